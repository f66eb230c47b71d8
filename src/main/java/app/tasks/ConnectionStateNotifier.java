/*
 * Forwards connection state changes to the ApiManager's handler as a message with what = 1 and the
 * state boxed as a Boolean in obj. Handling therefore happens on that handler's thread, not on the
 * caller's.
 */
package app.tasks;

import android.os.Handler;

public final class ConnectionStateNotifier implements ConnectionStateMonitor.Listener {
    public final ApiManager client;

    public ConnectionStateNotifier(ApiManager apiManager) {
        this.client = apiManager;
    }

    @Override
    public final void onConnectionStateChanged(boolean state) {
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
