/*
 * Base for a queued API call that carries an integer request code, with hooks to run it against a
 * connected client, to fail it by exception or Status, and to register it with a
 * PendingResultTracker.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int requestCode;
    public ApiCall(int i) {
        this.requestCode = i;
    }

    public abstract void failWithException(RuntimeException runtimeException);
    public abstract void failWithStatus(Status status);
    public abstract void runTask(FragmentClickListener<?> clientListener)
            throws DeadObjectException;

    public abstract void addRegistration(PendingResultTracker tracker, boolean notifyOnFailure);

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name, ": " and
     * its localized message. A null message is written as "null", e.g. "RemoteException: null".
     */
    public static Status statusFromException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        int capacity = simpleName.length();
        int padding = 2;
        capacity += padding;
        String separator = ": ";
        // The capacity adds two for padding as well as the separator's length, so the buffer
        // starts two characters larger than the text; it only affects initial sizing.
        StringBuilder stringBuilder = new StringBuilder(capacity + separator.length() + String.valueOf(localizedMessage).length());
        stringBuilder.append(simpleName);
        stringBuilder.append(separator);
        stringBuilder.append(localizedMessage);
        return new Status(19, stringBuilder.toString());
    }
}
