/*
 * Lifecycle callback that holds a set of pending ApiKeys and registers itself with the ApiManager
 * when started or resumed while keys are pending. On stop it clears started. Then, under
 * ApiManager.lock, it stops being the manager's active fragment and clears the active keys, but
 * only if it is still the active one.
 */
package app.tasks;

import collection.CompactSet;

public final class PendingApiFragment extends LifecycleApiCallback {
    public final ApiManager manager;
    public final CompactSet<ApiKey<?>> pendingKeys;

    public PendingApiFragment(LifecycleHost host, ApiManager apiManager, com.google.android.gms.common.e_2 availability) {
        super(host, availability);
        this.pendingKeys = new CompactSet<>();
        this.manager = apiManager;
        // Adds itself to the host's callbacks inside the constructor, after all fields are set.
        host.addCallback(this);
    }

    @Override
    public final void onResume() {
        if (!this.pendingKeys.isEmpty()) {
            this.manager.registerFragment(this);
        }
    }

    @Override
    public final void onStart() {
        this.started = true;
        if (!this.pendingKeys.isEmpty()) {
            this.manager.registerFragment(this);
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        ApiManager manager = this.manager;
        synchronized (ApiManager.lock) {
            if (manager.activeFragment == this) {
                manager.activeFragment = null;
                manager.activeFragmentKeys.clear();
            }
        }
    }
}
