// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// It holds what UnloApplication calls: bundled defaults, a fetch that finds no remote parameters (no
// console exists to publish any), activation, and typed reads of the active values over the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONObject;

/**
 * Reads the activated values first and the bundled defaults second, then converts the text to the
 * asked type. Each call runs synchronously, and activate() hands back a Task that is already
 * complete.
 */
public class FirebaseRemoteConfig {
    private final Context context;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigMetadataClient metadataClient;
    private final ConfigFetchHandler fetchHandler;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        metadataClient = new ConfigMetadataClient(
                context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
        fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, metadataClient);
    }

    public Context getContext() { return context; }

    public Executor getExecutor() { return executor; }

    public ConfigCacheClient getDefaultConfigsCache() { return defaultConfigsCache; }

    public ConfigMetadataClient getMetadataClient() { return metadataClient; }

    public ConfigFetchHandler getFetchHandler() { return fetchHandler; }

    /** Makes the last fetched values active; true when they are newer than the active ones. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        ConfigContainer active = activatedConfigsCache.getBlocking();
        if (fetched == null || (active != null && !fetched.getFetchTime().after(active.getFetchTime()))) {
            return Tasks.forResult(false);
        }
        activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer container = cache.getBlocking();
            JSONObject configs = container == null ? null : container.getConfigs();
            if (configs != null && configs.has(key)) return configs.optString(key);
        }
        return "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Accepts fewer spellings than Firebase, which also reads "t" and "y" as true.
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes")
                || value.equalsIgnoreCase("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
