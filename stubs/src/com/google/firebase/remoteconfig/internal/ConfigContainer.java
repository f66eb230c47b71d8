// Stand-in for Firebase Remote Config's config snapshot (firebase-config is not served here).
package com.google.firebase.remoteconfig.internal;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    private final JSONObject configs;
    private final Date fetchTime;

    /**
     * Both trailing arguments are dropped here, while Firebase's ConfigContainer keeps and returns
     * them.
     */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public JSONObject getConfigs() { return configs; }

    public Date getFetchTime() { return fetchTime; }
}
