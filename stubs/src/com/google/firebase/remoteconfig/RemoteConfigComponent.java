// Stand-in for Firebase Remote Config's per-app component (firebase-config is not served here): FirebaseApp
// hands it out through RemoteConfigRegistrar, and it keeps one FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultInstance == null) defaultInstance = new FirebaseRemoteConfig(context);
        return defaultInstance;
    }
}
