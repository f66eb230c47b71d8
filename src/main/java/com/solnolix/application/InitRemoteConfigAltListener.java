/*
 * Completion listener that hands the finished task to the alternative static remote-config
 * handler, together with the config, application and callback captured at construction. It adds no
 * logic of its own.
 */
package com.solnolix.application;

import fa.Task;
import fa.e_2;

import kotlin.jvm.functions.Function0;

import md.a_2;

public final class InitRemoteConfigAltListener implements e_2 {
    public final a_2 config;
    public final UnloApplication application;
    public final Function0 callback;

    public InitRemoteConfigAltListener(UnloApplication application, a_2 config, Function0 callback) {
        this.config = config;
        this.application = application;
        this.callback = callback;
    }

    @Override // fa.e_2
    public final void onComplete(Task task) {
        // Arguments go in a different order from the constructor, with config before application.
        UnloApplication$initFirebaseRemoteConfig$2.onRemoteConfigCompleteAlt(this.config, this.application, this.callback, task);
    }
}
