/*
 * Drives a sign-in client through its connection. Once connected it starts sign-in with itself as
 * the callback, and on suspension it disconnects the client. On connection failure it hands the
 * result to callbacks, cast to SignInFailureHandler, and it posts each sign-in response to the
 * handler. The client and callbacks fields are assigned outside the constructor and must be set
 * before these callbacks fire.
 */
package app.tasks;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ApiClient;
import signin.SignInCallbacks;
import signin.SignInResponse;
import signinapi.ClientFactory;
import signinapi.SignInClient;
import signinapi.SignInDefaults;
import support.ClientSettings;

public final class SignInCoordinator extends SignInCallbacks implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    public static final ClientFactory defaultClientFactory = SignInDefaults.clientFactory;
    public SignInClient client;
    public GroupMemberToProfileDirections callbacks;
    public final Context context;
    public final Handler handler;
    public final ClientFactory clientFactory;
    public final ClientSettings clientSettings;
    public final Set<Scope> scopes;

    public SignInCoordinator(Context context, Handler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        // The settings must be non-null because the scopes are read from them right after.
        if (clientSettings == null) {
            throw new NullPointerException("ClientSettings must not be null");
        }
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.clientFactory = defaultClientFactory;
    }

    @Override
    public final void onConnected() {
        this.client.signIn(this);
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.b_2 result) {
        ((SignInFailureHandler) this.callbacks).handleConnectionFailure(result);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.disconnect();
    }

    @Override
    public final void onSignInComplete(SignInResponse response) {
        // Moves handling of the response onto the handler's thread; DispatchRunnable code 0
        // selects the action it performs.
        this.handler.post(new DispatchRunnable(0, this, response));
    }
}
