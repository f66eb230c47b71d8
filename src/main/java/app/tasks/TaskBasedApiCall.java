/*
 * Base for calls that complete a TaskSource. Subclasses implement doExecute, and runTask turns its
 * failures into exceptions on the task. A Status failure is wrapped in a StatusException.
 * addRegistration is an empty default that subclasses may override.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import completion.TaskSource;

public abstract class TaskBasedApiCall<T> extends FeatureAwareApiCall {
    public final TaskSource<T> taskSource;
    public TaskBasedApiCall(int i, TaskSource<T> taskSource) {
        super(i);
        this.taskSource = taskSource;
    }
    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }
    @Override
    public final void failWithStatus(Status status) {
        StatusException exception = new StatusException(status);
        this.taskSource.setException(exception);
    }
    @Override
    public final void runTask(FragmentClickListener<?> clientListener) throws DeadObjectException {
        try {
            this.doExecute(clientListener);
            return;
        }
        catch (DeadObjectException deadObjectException) {
            failWithStatus(ApiCall.statusFromException(deadObjectException));
            throw deadObjectException;
        }
        catch (RemoteException remoteException) {
            failWithStatus(ApiCall.statusFromException(remoteException));
            return;
        }
        catch (RuntimeException runtimeException) {
            this.taskSource.setException(runtimeException);
        }
    }
    public abstract void doExecute(FragmentClickListener<?> clientListener) throws RemoteException;
    @Override
    public void addRegistration(PendingResultTracker tracker, boolean notifyOnFailure) {
    }
}
