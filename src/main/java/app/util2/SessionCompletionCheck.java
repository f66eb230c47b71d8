/*
 * Session task answering, for a status update Bundle, whether it should go ahead; it returns a
 * Boolean. Updates with no known session pass, a session whose stored record has status 6 blocks
 * them, and otherwise the outcome is the negation of PackStatus.check on the stored and reported
 * statuses.
 */
package app.util2;

import android.os.Bundle;

import java.util.HashMap;

import util.ResourceUtil;

public final class SessionCompletionCheck implements SessionTask {

    public final SessionManager manager;
    public final Bundle extras;

    public SessionCompletionCheck(SessionManager sessionManager, Bundle bundle) {
        this.manager = sessionManager;
        this.extras = bundle;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = this.manager;
        Bundle bundle = this.extras;
        int sessionId = bundle.getInt("session_id");
        Boolean result;
        // Bundle.getInt returns 0 when the key is missing, so a bundle without session_id takes
        // this branch.
        if (sessionId == 0) {
            result = Boolean.TRUE;
        } else {
            HashMap sessions = sessionManager.sessions;
            Integer key = sessionId;
            // An id the manager has no record for is let through as well.
            if (!sessions.containsKey(key)) {
                result = Boolean.TRUE;
            } else {
                PackRecord packRecord = (PackRecord) sessions.get(key);
                // Status 6 on the stored record rejects every further update for that session.
                if (packRecord.state.status == 6) {
                    result = Boolean.FALSE;
                } else {
                    // compare the stored status with the one reported in the bundle
                    int status = bundle.getInt(ResourceUtil.keyFor("status", SessionManager.packNameOf(bundle)));
                    result = !PackStatus.check(packRecord.state.status, status);
                }
            }
        }
        return result;
    }
}
