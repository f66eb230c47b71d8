/*
 * Immutable Checkpoint recording where extraction of a slice stopped: extraction status, previous
 * chunk, offset within the file, bytes remaining and the file path. equals accepts any Checkpoint
 * and compares through its getters; hashCode mixes the same five fields, so equal checkpoints hash
 * alike.
 */
package app.util2;

public final class SliceCheckpoint extends Checkpoint {

    public final int fileExtractionStatus;
    public final long fileOffset;
    public final String filePath;
    public final long remainingBytes;
    public final int previousChunk;

    /**
     * The constructor's parameter order differs from the getters: status, previous chunk, offset,
     * remaining bytes, then path.
     */
    public SliceCheckpoint(int fileExtractionStatus, int previousChunk, long fileOffset,
                           long remainingBytes, String filePath) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int getFileExtractionStatus() {
        return this.fileExtractionStatus;
    }

    @Override
    public final long getFileOffset() {
        return this.fileOffset;
    }

    @Override
    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final long getRemainingBytes() {
        return this.remainingBytes;
    }

    @Override
    public final int getPreviousChunk() {
        return this.previousChunk;
    }

    @Override
    public final String toString() {
        int status = this.fileExtractionStatus;
        String path = this.filePath;
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        int chunk = this.previousChunk;
        // 157 is the 95 characters of fixed text plus up to 11 for each of the two ints and 20 for
        // each of the two longs; a null path prints as "null", four characters.
        StringBuilder sb = new StringBuilder(String.valueOf(path).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(status);
        sb.append(", filePath=");
        sb.append(path);
        sb.append(", fileOffset=");
        sb.append(offset);
        sb.append(", remainingBytes=");
        sb.append(remaining);
        sb.append(", previousChunk=");
        sb.append(chunk);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Checkpoint) {
            Checkpoint checkpoint = (Checkpoint) obj;
            // The path comparison is null-safe: two null paths count as equal, while a null
            // against a non-null path does not.
            if (this.fileExtractionStatus == checkpoint.getFileExtractionStatus() && ((this.filePath == null ? checkpoint.getFilePath() == null : this.filePath.equals(checkpoint.getFilePath())) && this.fileOffset == checkpoint.getFileOffset() && this.remainingBytes == checkpoint.getRemainingBytes() && this.previousChunk == checkpoint.getPreviousChunk())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value and multiplied by 1000003; a null path
        // contributes 0.
        int result = ((this.fileExtractionStatus ^ 1000003) * 1000003) ^ (this.filePath == null ? 0 : this.filePath.hashCode());
        long offset = this.fileOffset;
        // Longs are folded by XORing their halves: an offset of 0x100000005 becomes 0x100000005 ^
        // 0x1, whose low 32 bits give 4.
        int combined = (((result * 1000003) ^ ((int) (offset ^ (offset >>> 32)))) * 1000003);
        long remaining = this.remainingBytes;
        return (((combined ^ ((int) (remaining ^ (remaining >>> 32)))) * 1000003) ^ this.previousChunk);
    }
}
