/*
 * Completion listener that passes the finished task, with the stored application, config and
 * callback, to the main static remote-config handler.
 */
package com.solnolix.application;

import fa.Task;
import fa.e_2;

import kotlin.jvm.functions.Function0;

import md.a_2;

public final class InitRemoteConfigListener implements e_2 {
    public final UnloApplication application;
    public final a_2 config;
    public final Function0 callback;

    public InitRemoteConfigListener(UnloApplication application, a_2 config, Function0 callback) {
        this.application = application;
        this.config = config;
        this.callback = callback;
    }

    @Override // fa.e_2
    public final void onComplete(Task task) {
        // It is the same as InitRemoteConfigAltListener except for the target handler, and both
        // pass config first.
        UnloApplication$initFirebaseRemoteConfig$2.onRemoteConfigComplete(this.config, this.application, this.callback, task);
    }
}
