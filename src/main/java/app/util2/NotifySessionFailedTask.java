/*
 * Tells the pack service that a whole session has failed, sending only the session id and routing
 * the reply through the same ChunkCallback type used for chunk notices.
 */
package app.util2;

import android.os.Bundle;
import android.os.RemoteException;
import core.PackService;
import core.TaskRunnable;
import tasks.TaskCompletionSource;

public final class NotifySessionFailedTask extends TaskRunnable {

    public final TaskCompletionSource callback;
    public final PackServiceClient owner;
    public final int sessionId;

    public NotifySessionFailedTask(PackServiceClient packServiceClient, TaskCompletionSource completionSource, int sessionId, TaskCompletionSource callbackSource) {
        super(completionSource);
        this.owner = packServiceClient;
        this.sessionId = sessionId;
        this.callback = callbackSource;
    }

    @Override
    public final void execute() {
        try {
            PackService service = (PackService) this.owner.connection.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            // Package name and default options come from the owning client, as in the other remote
            // tasks.
            service.notifySessionFailed(this.owner.packageName, bundle, PackServiceClient.defaultOptions(), new ChunkCallback(this.owner, this.callback));
        } catch (RemoteException e) {
            // A remote failure is logged only; callback is left as it is.
            PackServiceClient.logger.error(e, "notifySessionFailed");
        }
    }
}
