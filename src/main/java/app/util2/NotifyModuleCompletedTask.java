/*
 * Reports to the pack service that a whole module of a session has finished. Only session id and
 * module name go into the Bundle; the chunk count, session id and module name travel to
 * ModuleCompletedCallback along with callback.
 */
package app.util2;

import android.os.Bundle;
import android.os.RemoteException;
import core.PackService;
import core.TaskRunnable;
import tasks.TaskCompletionSource;

public final class NotifyModuleCompletedTask extends TaskRunnable {

    public final TaskCompletionSource callback;
    public final PackServiceClient owner;
    public final int sessionId;
    public final String moduleName;
    public final int chunkCount;

    /**
     * The argument order differs from the sibling tasks: callbackSource comes before chunkCount.
     */
    public NotifyModuleCompletedTask(PackServiceClient packServiceClient, TaskCompletionSource completionSource, int sessionId, String moduleName, TaskCompletionSource callbackSource, int chunkCount) {
        super(completionSource);
        this.owner = packServiceClient;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callbackSource;
        this.chunkCount = chunkCount;
    }

    // runs task
    @Override
    public final void execute() {
        try {
            // The cast assumes the owner's connection already holds a bound service.
            PackService service = (PackService) this.owner.connection.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            service.notifyModuleCompleted(this.owner.packageName, bundle,
                    PackServiceClient.defaultOptions(),
                    new ModuleCompletedCallback(this.owner, this.callback, this.sessionId, this.moduleName, this.chunkCount));
        } catch (RemoteException e) {
            // A RemoteException is logged only; callback is not completed on this path.
            PackServiceClient.logger.error(e, "notifyModuleCompleted");
        }
    }
}
