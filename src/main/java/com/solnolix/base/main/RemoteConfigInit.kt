/*
 * Starts the application's Firebase Remote Config setup and ignores completion through a no-op
 * callback.
 */
package com.solnolix.base.main

import com.solnolix.application.UnloApplication

internal suspend fun initRemoteConfig() {
    UnloApplication.instance.initFirebaseRemoteConfig(RemoteConfigCallback)
}
