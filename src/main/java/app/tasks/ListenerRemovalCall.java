/*
 * Task-based call with request code 4 that removes the ListenerRegistration stored under its key
 * from the listener's registrations and completes the task. When no registration is stored, the
 * hooks find nothing: auto-resolve is off, there are no required features, and the task result is
 * false.
 */
package app.tasks;

import android.os.RemoteException;

import completion.TaskSource;

public final class ListenerRemovalCall extends TaskBasedApiCall<Boolean> {
    public final GroupChatNavDirections<?> apiKey;
    public ListenerRemovalCall(GroupChatNavDirections<?> apiKey, TaskSource<Boolean> taskSource) {
        super(4, taskSource);
        this.apiKey = apiKey;
    }
    @Override
    public final void addRegistration(PendingResultTracker tracker, boolean notifyOnFailure) {
    }
    @Override
    public final boolean allowsAutoResolve(FragmentClickListener<?> clientListener) {
        ListenerRegistration registration = (ListenerRegistration)clientListener.registrations.get(this.apiKey);
        if (registration != null) {
            throw null;
        }
        return false;
    }
    @Override
    public final com.google.android.gms.common.d_2[] getRequiredFeatures(FragmentClickListener<?> clientListener) {
        ListenerRegistration registration = (ListenerRegistration)clientListener.registrations.get(this.apiKey);
        if (registration != null) {
            throw null;
        }
        return null;
    }
    @Override
    public final void doExecute(FragmentClickListener<?> clientListener) throws RemoteException {
        // Uses remove rather than get, so the entry is gone from the map before the task
        // completes.
        ListenerRegistration registration = (ListenerRegistration)clientListener.registrations.remove(this.apiKey);
        if (registration != null) {
            throw null;
        }
        this.taskSource.setResult(Boolean.FALSE);
    }
}
