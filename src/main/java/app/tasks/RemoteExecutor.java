/*
 * Operation whose remote step passes the client and the task source to the builder's remoteCall.
 * The features, the auto-resolve flag and the int go to the FeedNavDirections constructor.
 */
package app.tasks;

import android.os.RemoteException;

import api.ApiSpec;
import completion.TaskSource;

public final class RemoteExecutor extends FeedNavDirections {
    public final FeedNavDirections.Builder delegate;

    public RemoteExecutor(FeedNavDirections.Builder builder, com.google.android.gms.common.d_2[] features, boolean autoResolve, int i) {
        super(features, autoResolve, i);
        this.delegate = builder;
    }

    @Override
    public final void runRemote(ApiSpec.Client client, TaskSource taskSource) throws RemoteException {
        delegate.remoteCall.accept(client, taskSource);
    }
}
