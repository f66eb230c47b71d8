// Stand-in for Firebase Remote Config's component registrar (firebase-config is not served here); the
// manifest's ComponentDiscoveryService names it, so FirebaseApp.get(RemoteConfigComponent.class) finds it.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new RemoteConfigComponent(c.get(Context.class)))
                .build());
    }
}
