// Stand-in for Huawei's AppGallery install-referrer API (not served by the registries), which the Branch SDK names:
// the callbacks of a connection to the store's referrer service.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
