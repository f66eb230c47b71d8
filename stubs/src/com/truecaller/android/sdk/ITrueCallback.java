// Stand-in for the Truecaller SDK (com.truecaller.android.sdk:truecaller-sdk, not served by any registry here):
// the callback that the app's phone forms implement.
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
