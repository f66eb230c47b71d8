package com.solnolix.unluclass.fragments.videoplayer

import android.util.Base64
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.solnolix.utils.Constants
import org.json.JSONObject
import java.util.UUID

/**
 * The players' DRM callback for the DRMtoday licence service: a key request goes to its Widevine licence
 * proxy with the merchant, user and session as DRMtoday custom data; provisioning goes where the device's
 * DRM asks. When the host setting app.server names a server, the licence requests go there
 * ([Constants.licenceServer]: the backend stand-in's licence route, which always refuses).
 */
class DrmtodayCallback(
    private val dataSourceFactory: HttpDataSource.Factory,
    licenseUrl: String,
    private val merchant: String,
    private val userId: String,
    private val sessionId: String?,
    private val authToken: String?,
    private val assetId: String?
) : MediaDrmCallback {
    private val licenseUrl = Constants.licenceServer ?: licenseUrl

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        HttpMediaDrmCallback(null, dataSourceFactory).executeProvisionRequest(uuid, request)

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val customData = JSONObject().put("merchant", merchant).put("userId", userId).put("sessionId", sessionId)
        assetId?.let { customData.put("assetId", it) }
        val callback = HttpMediaDrmCallback("$licenseUrl/license-proxy-widevine/cenc/?specConform=true", dataSourceFactory)
        callback.setKeyRequestProperty("x-dt-custom-data", Base64.encodeToString(customData.toString().toByteArray(), Base64.NO_WRAP))
        authToken?.let { callback.setKeyRequestProperty("x-dt-auth-token", it) }
        return callback.executeKeyRequest(uuid, request)
    }
}
