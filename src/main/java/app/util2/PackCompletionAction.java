/*
 * Session task that marks one pack as completed. It looks up the pack's record through the session
 * manager, deletes the pack's directory for the given version code and file size if it exists, and
 * sets the record's status to 4. A missing record only produces a warning; the directory cleanup
 * still runs.
 */
package app.util2;

import java.util.Arrays;
import java.util.Map;

public final class PackCompletionAction implements SessionTask {

    public final SessionManager manager;
    public final String packName;
    public final int versionCode;
    public final long fileSize;

    public PackCompletionAction(SessionManager sessionManager, String packName, int versionCode, long fileSize) {
        this.manager = sessionManager;
        this.packName = packName;
        this.versionCode = versionCode;
        this.fileSize = fileSize;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = this.manager;
        String name = this.packName;
        // The lookup runs as its own session task on a one-name list; its result is a map keyed by
        // pack name, so a pack with no record gives null.
        PackRecord packRecord = (PackRecord) ((Map) sessionManager.runTask(
                new PackRecordLookup(sessionManager, Arrays.asList(name))))
                .get(name);
        // warns if the pack is missing or its status is 4, 5 or 6
        if (packRecord == null
                || (packRecord.state.status == 5 || packRecord.state.status == 6 || packRecord.state.status == 4)) {
            // Only a warning: control goes on to the cleanup below in every case.
            SessionManager.logger.warn(String.format(
                    "Could not find pack %s while trying to complete it", name), new Object[0]);
        }

        PackLocations sessionStore = sessionManager.locations;
        int version = this.versionCode;
        long size = this.fileSize;
        // The directory is located by name, version code and size, so a pack completed with a
        // different size or version leaves this one in place.
        if (sessionStore.packDirectory(name, version, size).exists()) {
            PackLocations.delete(
                    sessionStore.packDirectory(name, version, size));
        }

        if (packRecord != null) {
            // Overwrites any previous status, so a record that was in 5 or 6 also ends up as 4.
            packRecord.state.status = 4;
        }

        return null;
    }
}
