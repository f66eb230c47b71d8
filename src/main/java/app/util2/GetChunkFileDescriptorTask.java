/*
 * Remote call that asks the pack service for the file descriptor of one chunk. execute() reads the
 * bound service from the owning client, packs session id, pack name under module_name, slice id
 * and chunk number into a Bundle, and passes the client's package name, default options and a
 * ChunkFileCallback holding callback. Two completion sources are involved: completionSource goes
 * to the TaskRunnable base, while callback is the one handed to the remote callback.
 */
package app.util2;

import android.os.Bundle;
import android.os.RemoteException;
import core.PackService;
import core.TaskRunnable;
import tasks.TaskCompletionSource;

public final class GetChunkFileDescriptorTask extends TaskRunnable {

    public final String packName;
    public final int chunkNumber;
    public final String sliceId;
    public final TaskCompletionSource callback;
    public final PackServiceClient owner;
    public final int sessionId;

    public GetChunkFileDescriptorTask(PackServiceClient packServiceClient, TaskCompletionSource completionSource, int sessionId, String packName, String sliceId, int chunkNumber, TaskCompletionSource callbackSource) {
        // completionSource belongs to the base runner and is kept apart from callback, which
        // receives the chunk result.
        super(completionSource);
        this.owner = packServiceClient;
        this.sessionId = sessionId;
        this.packName = packName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callbackSource;
    }

    @Override
    public final void execute() {
        try {
            // Assumes the client's connection is already bound; the service object is cast, not
            // checked.
            PackService service = (PackService) this.owner.connection.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.packName);
            bundle.putString("slice_id", this.sliceId);
            bundle.putInt("chunk_number", this.chunkNumber);
            service.getChunkFileDescriptor(this.owner.packageName, bundle,
                    PackServiceClient.defaultOptions(),
                    new ChunkFileCallback(this.owner, this.callback));
        } catch (RemoteException e) {
            PackServiceClient.logger.warn("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.packName, this.sliceId, this.chunkNumber, this.sessionId);
            // Failing callback here means a caller waiting on its task sees the remote error
            // instead of waiting for a reply that will not come.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
