/*
 * Tells the pack service that one chunk of a slice has been transferred. The Bundle carries
 * session id, pack name under module_name, slice id and chunk number, and the reply goes to a
 * ChunkCallback built from the owning client and callback. The base TaskRunnable receives
 * completionSource, separate from callback.
 */
package app.util2;

import android.os.Bundle;
import android.os.RemoteException;
import core.PackService;
import core.TaskRunnable;
import tasks.TaskCompletionSource;

public final class NotifyChunkTransferredTask extends TaskRunnable {

    public final String packName;
    public final int chunkNumber;
    public final String sliceId;
    public final TaskCompletionSource callback;
    public final PackServiceClient owner;
    public final int sessionId;

    public NotifyChunkTransferredTask(PackServiceClient packServiceClient, TaskCompletionSource completionSource, int sessionId, String packName, String sliceId, int chunkNumber, TaskCompletionSource callbackSource) {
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
            // The bound service is taken from the owner's connection; the cast assumes it has been
            // set.
            PackService service = (PackService) this.owner.connection.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.packName);
            bundle.putString("slice_id", this.sliceId);
            bundle.putInt("chunk_number", this.chunkNumber);
            service.notifyChunkTransferred(this.owner.packageName,
                    bundle,
                    PackServiceClient.defaultOptions(),
                    new ChunkCallback(this.owner, this.callback));
        } catch (RemoteException e) {
            // A remote failure is only logged here; this method does not touch callback on that
            // path, unlike the chunk-descriptor request.
            PackServiceClient.logger.error(e, "notifyChunkTransferred");
        }
    }
}
