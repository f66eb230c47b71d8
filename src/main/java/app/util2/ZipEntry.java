/*
 * Immutable description of one zip entry as read: name, size, compression method, whether it is
 * only partly present, whether it marks the end of the archive, and its raw header bytes. equals
 * accepts any ZipEntryBase and compares header bytes by content, and hashCode uses content hashing
 * of the same array, so the two stay consistent.
 */
package app.util2;

import java.util.Arrays;

public final class ZipEntry extends  ZipEntryBase {

    public final int compressionMethod;
    public final boolean isPartial;
    /**
     * The array reference is stored and returned as is, so a change made by any holder shows up in
     * equals, hashCode and toString.
     */
    public final byte[] headerBytes;
    public final String name;
    public final boolean isEndOfArchive;
    public final long size;

    public ZipEntry(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final int getCompressionMethod() {
        return this.compressionMethod;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final boolean isEndOfArchive() {
        return this.isEndOfArchive;
    }

    @Override
    public final boolean isPartial() {
        return this.isPartial;
    }

    @Override
    public final byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    @Override
    public final String toString() {
        String headerText = Arrays.toString(this.headerBytes);
        String entryName = this.name;
        long entrySize = this.size;
        int method = this.compressionMethod;
        boolean partial = this.isPartial;
        boolean endOfArchive = this.isEndOfArchive;
        // 126 is the 85 characters of fixed text plus 20 for the long size, 11 for the int method
        // and 5 for each boolean, the length of "false".
        StringBuilder sb = new StringBuilder(String.valueOf(entryName).length() + 126 + String.valueOf(headerText).length());
        sb.append("ZipEntry{name=");
        sb.append(entryName);
        sb.append(", size=");
        sb.append(entrySize);
        sb.append(", compressionMethod=");
        sb.append(method);
        sb.append(", isPartial=");
        sb.append(partial);
        sb.append(", isEndOfArchive=");
        sb.append(endOfArchive);
        sb.append(", headerBytes=");
        sb.append(headerText);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntryBase) {
            ZipEntryBase zipEntryBase = (ZipEntryBase) obj;
            // Names are compared null-safely first; any mismatch falls through to false.
            if (this.name == null ? zipEntryBase.getName() == null : this.name.equals(zipEntryBase.getName())) {
                // The cheap scalar fields are checked before the byte array is compared.
                if (this.size != zipEntryBase.getSize() || this.compressionMethod != zipEntryBase.getCompressionMethod() || this.isPartial != zipEntryBase.isPartial() || this.isEndOfArchive != zipEntryBase.isEndOfArchive()) {
                    return false;
                }
                // Another ZipEntry's array is read directly from its field; other implementations
                // go through the getter.
                byte[] other = obj instanceof ZipEntry ? ((ZipEntry) obj).headerBytes : zipEntryBase.getHeaderBytes();
                // Arrays.equals compares contents, and treats two null arrays as equal.
                if (Arrays.equals(this.headerBytes, other)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ((this.name == null ? 0 : this.name.hashCode()) ^ 1000003) * 1000003;
        long entrySize = this.size;
        // The booleans contribute 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses, and Arrays.hashCode hashes the header by content to match
        // Arrays.equals.
        return ((((((((result ^ ((int) (entrySize ^ (entrySize >>> 32)))) * 1000003) ^ this.compressionMethod) * 1000003) ^ (true != this.isPartial ? 1237 : 1231)) * 1000003) ^ (true != this.isEndOfArchive ? 1237 : 1231)) * 1000003) ^ Arrays.hashCode(this.headerBytes);
    }
}
