/*
 * Turns a request for one chunk of a pack slice into a readable stream. It asks a lazily resolved
 * ChunkFileService for the chunk's file descriptor, blocks until that task finishes, and wraps the
 * descriptor in a stream. Every failure path is rethrown as a ChunkException carrying the session
 * id, so callers handle one exception type per session.
 */
package app.util2;

import android.os.ParcelFileDescriptor;
import core.LazyProvider;
import java.util.concurrent.ExecutionException;
import tasks.Task2;
import tasks.Tasks;

public final class ChunkFileOpener {

    public final LazyProvider chunkProvider;

    public ChunkFileOpener(LazyProvider provider) {
        this.chunkProvider = provider;
    }

    public final ParcelFileDescriptor.AutoCloseInputStream openChunkFile(int sessionId, int chunkNumber, String packName, String sliceId) {
        ParcelFileDescriptor pf = null;
        // The provider is resolved only when a chunk is first opened, not when this opener is
        // built.
        Task2 task = ((ChunkFileService) this.chunkProvider.get()).requestChunkFile(sessionId, chunkNumber, packName, sliceId);
        try {
            // Blocks the calling thread; a failed task surfaces below as ExecutionException and an
            // interrupt as InterruptedException.
            pf = (ParcelFileDescriptor) Tasks.await(
                    task);
            // A task that completes without a usable descriptor is treated as corruption rather
            // than handed on as a stream that cannot be read.
            if (pf == null || pf.getFileDescriptor() == null) {
                throw new ChunkException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)}), sessionId);
            }
            // Closing the returned stream also closes the descriptor, so the caller owns it from
            // here on.
            return new ParcelFileDescriptor.AutoCloseInputStream(pf);
        } catch (ExecutionException e) {
            throw new ChunkException(
                    String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)}),

                    e, sessionId);
        } catch (InterruptedException e) {
            throw new ChunkException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
        }
    }
}
