/*
 * Runs an operation remotely against the connected client and completes a TaskSource with its
 * result or with an exception. Features and the auto-resolve flag come from the operation.
 * Failures become exceptions on the task, and a Status is turned into one through
 * StatusExceptions. addRegistration records the task in a tracker's pendingTasks and attaches a
 * TaskRemovalListener.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ApiSpec;
import api.StatusException;
import completion.TaskSource;
import listeners.TaskRemovalListener;
import support.StatusExceptions;

public final class OperationApiCall<ResultT> extends FeatureAwareApiCall {
    public final FeedNavDirections<Object, ResultT> operation;
    public final ExceptionMapper filter;
    public final TaskSource<ResultT> taskSource;
    public OperationApiCall(int i, FeedNavDirections<Object, ResultT> operation, TaskSource<ResultT> taskSource, ExceptionMapper filter) {
        super(i);
        this.taskSource = taskSource;
        this.operation = operation;
        this.filter = filter;
        // Request code 2 marks a best-effort write, and such calls must not carry operations that
        // auto-resolve missing features. The check runs after the fields are set.
        if (i == 2 && operation.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
    @Override
    public final boolean allowsAutoResolve(FragmentClickListener<?> clientListener) {
        return this.operation.autoResolveMissingFeatures;
    }
    @Override
    public final com.google.android.gms.common.d_2[] getRequiredFeatures(FragmentClickListener<?> clientListener) {
        return this.operation.features;
    }
    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }
    @Override
    public final void failWithStatus(Status status) {
        // Serves as a null check on filter, throwing NullPointerException if it is null.
        this.filter.getClass();
        StatusException exception = StatusExceptions.fromStatus(status);
        this.taskSource.setException(exception);
    }
    @Override
    public final void runTask(FragmentClickListener<?> clientListener) throws DeadObjectException {
        TaskSource<ResultT> taskSource = this.taskSource;
        try {
            this.operation.runRemote((ApiSpec.Client) clientListener.client, taskSource);
            return;
        }
        catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        }
        catch (RemoteException remoteException) {
            failWithStatus(ApiCall.statusFromException(remoteException));
            return;
        }
        catch (RuntimeException runtimeException) {
            taskSource.setException(runtimeException);
            return;
        }
    }
    @Override
    public final void addRegistration(PendingResultTracker tracker, boolean notifyOnFailure) {
        // The flag decides whether failPending(false, ...) fails this task.
        tracker.pendingTasks.put(this.taskSource, notifyOnFailure);
        TaskSource<ResultT> task = this.taskSource;
        task.task.addCompleteListener(new TaskRemovalListener(tracker, task));
    }
}
