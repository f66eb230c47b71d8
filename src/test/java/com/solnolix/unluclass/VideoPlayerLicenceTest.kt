package com.solnolix.unluclass

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.solnolix.unluclass.fragments.videoplayer.DrmtodayCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPlayerLicenceTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(DrmtodayCallback.LICENCE_SERVER_SETTING, "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stopServer() {
        System.clearProperty(DrmtodayCallback.LICENCE_SERVER_SETTING)
        server.stop()
    }

    @Test
    fun aLessonsLicenceRequestIsRefused() {
        val callback = DrmtodayCallback(
            DefaultHttpDataSource.Factory(), "https://lic.drmtoday.com", "MERCHANT_ID", "user-1", "token-1", null, null
        )
        val error = assertThrows(MediaDrmCallbackException::class.java) {
            callback.executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), ""))
        }
        assertEquals(403, (error.cause as HttpDataSource.InvalidResponseCodeException).responseCode)
    }
}
