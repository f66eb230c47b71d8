/*
 * Adapts a pending-result call (apiCall) to ApiCall. runTask hands it the client held by the
 * listener through j, failures reach it through k as a Status, and addRegistration records it in a
 * tracker's pendingResults.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import api.ApiSpec;
import api.Result;

public final class ApiCallRunner<A extends com.google.android.gms.common.api.internal.a_2<? extends Result, Object>> extends ApiCall {
    public final A apiCall;

    /**
     * A null call is rejected at once, so every other method may use apiCall without checks.
     */
    public ApiCallRunner(int i, A apiCall) {
        super(i);
        if (apiCall != null) {
            this.apiCall = apiCall;
            return;
        }
        throw new NullPointerException("Null methods are not runnable.");
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        StringBuilder stringBuilder = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        stringBuilder.append(simpleName);
        stringBuilder.append(": ");
        stringBuilder.append(localizedMessage);
        Status status = new Status(10, stringBuilder.toString());
        // k may throw IllegalStateException; that exception is logged as a warning and not
        // propagated, so reporting a failure does not fail in turn.
        try {
            this.apiCall.k(status);
        }
        catch(IllegalStateException illegalStateException) {
            Log.w((String)"ApiCallRunner", (String)"Exception reporting failure", (Throwable)illegalStateException);
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        try {
            this.apiCall.k(status);
        }
        catch(IllegalStateException illegalStateException) {
            Log.w((String)"ApiCallRunner", (String)"Exception reporting failure", (Throwable)illegalStateException);
        }
    }

    @Override
    public final void runTask(FragmentClickListener<?> clientListener) throws DeadObjectException {
        try {
            A apiCall = this.apiCall;
            ApiSpec.Client client = clientListener.client;
            try {
                apiCall.j((ApiSpec.Client) client);
            } catch (DeadObjectException deadObjectException) {
                apiCall.k(new Status(8, deadObjectException.getLocalizedMessage(), null));
                throw deadObjectException;
            } catch (RemoteException remoteException) {
                apiCall.k(new Status(8, remoteException.getLocalizedMessage(), null));
            }
        } catch (RuntimeException runtimeException) {
            failWithException(runtimeException);
        }
    }

    @Override
    public final void addRegistration(PendingResultTracker tracker, boolean notifyOnFailure) {
        // The flag decides whether failPending(false, ...) fails this call; a PendingResultRemover
        // holding the tracker and the call is then handed to b.
        tracker.pendingResults.put(this.apiCall, notifyOnFailure);
        this.apiCall.b(new PendingResultRemover(tracker, apiCall));
    }
}
