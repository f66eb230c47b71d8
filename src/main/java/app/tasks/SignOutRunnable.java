/*
 * Disconnects the client reached through the owner's listener, giving a reason built from the
 * client's class name, e.g. "x.Y disconnecting because it was signed out."
 */
package app.tasks;

import api.ApiSpec;

public final class SignOutRunnable implements Runnable {
    public final CommunityVideoPlayArgs owner;
    public SignOutRunnable(CommunityVideoPlayArgs args) {
        this.owner = args;
    }
    @Override
    public final void run() {
        ApiSpec.Client client = this.owner.listener.client;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
