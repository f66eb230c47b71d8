// Stand-in for Firebase Remote Config's metadata store (firebase-config is not served here): the settings
// and the last fetch time, kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ConfigMetadataClient {
    private final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public SharedPreferences getFrcMetadata() { return frcMetadata; }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        frcMetadata.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds())
                .commit();
    }

    public long getLastSuccessfulFetchTime() {
        return frcMetadata.getLong("last_fetch_time_in_millis", -1L);
    }

    void setLastSuccessfulFetchTime(long millis) {
        frcMetadata.edit().putLong("last_fetch_time_in_millis", millis).commit();
    }
}
