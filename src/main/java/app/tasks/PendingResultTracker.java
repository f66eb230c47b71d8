/*
 * Tracks in-flight calls, both BasePendingResults and TaskSources, each with a flag, in
 * synchronized weak-keyed maps. Entries whose calls are no longer referenced can therefore be
 * dropped by garbage collection. failPending fails the chosen entries with a Status.
 */
package app.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import api.StatusException;
import completion.TaskSource;

public final class PendingResultTracker {
    public final Map<TaskSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());

    // Fails the tracked calls; unless failAll is set, only entries registered with true are failed.
    public final void failPending(boolean failAll, Status status) {
        Map<BasePendingResult<?>, Boolean> results = this.pendingResults;
        // Copies each map while holding its lock, so the loops below run on snapshots. Callbacks
        // that remove entries during failure cannot then disturb the iteration.
        synchronized (results) {
            results = new HashMap<>(results);
        }
        Map<TaskSource<?>, Boolean> tasks = this.pendingTasks;
        synchronized (tasks) {
            tasks = new HashMap<>(tasks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
            if (!failAll && !(Boolean) entry.getValue()) continue;
            ((BasePendingResult) entry.getKey()).d(status);
        }
        // Tasks receive a StatusException wrapping the same Status that results get through d.
        for (Map.Entry<TaskSource<?>, Boolean> entry : tasks.entrySet()) {
            if (!failAll && !(Boolean) entry.getValue()) continue;
            ((TaskSource) entry.getKey()).setException(new StatusException(status));
        }
    }
}
