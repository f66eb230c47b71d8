// Stand-in for Firebase Remote Config's fetch (firebase-config is not served here). No Remote Config backend
// or console exists for this app, so a fetch that is due finds no remote parameters: it stores an empty
// config with the fetch time, and activation then leaves the bundled defaults in force.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Date;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    private final Executor executor;
    private final ConfigCacheClient fetchedConfigsCache;
    private final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    public Executor getExecutor() { return executor; }

    public ConfigCacheClient getFetchedConfigsCache() { return fetchedConfigsCache; }

    public ConfigMetadataClient getFrcMetadata() { return frcMetadata; }

    /** Fetches unless the cached fetch is younger than the interval; the task holds the cached or new config. */
    public Task<ConfigContainer> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetch, long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        ConfigContainer cached = cachedFetch.isSuccessful() ? cachedFetch.getResult() : null;
        long last = frcMetadata.getLastSuccessfulFetchTime();
        if (cached != null && last >= 0 && now - last < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        ConfigContainer fetched = new ConfigContainer(new JSONObject(), new Date(now), new JSONArray(), new JSONObject());
        frcMetadata.setLastSuccessfulFetchTime(now);
        return fetchedConfigsCache.put(fetched);
    }
}
