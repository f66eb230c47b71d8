/*
 * onActive registers a callback for the default network and onInactive unregisters it, so nothing
 * is watched without observers. onAvailable probes that network on the IO dispatcher and posts the
 * result, and onLost posts false. Values go through postValue because they arrive from callback
 * and coroutine threads.
 */
package com.solnolix.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.Socket

/**
 * True while the device has a network that reaches the app's server, false when it has none;
 * watched only while observed.
 */
class ConnectivityWatcher(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val scope = CoroutineScope(Dispatchers.IO)

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The socket comes from the network's own factory, so the probe travels over the
            // network that just became available.
            scope.launch { postValue(DoesNetworkHaveInternet.execute(network.socketFactory.createSocket() ?: Socket())) }
        }

        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        // With no active network, no onAvailable would follow, so false is posted at once.
        if (connectivityManager.activeNetwork == null) postValue(false)
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)
}
