/*
 * Checks internet reachability, handing DoesNetworkHaveInternet a new unconnected Socket on every
 * call.
 */
package com.solnolix.unluclass.fragments.videoplayer

import com.solnolix.utils.connectivity.DoesNetworkHaveInternet
import java.net.Socket

class NetworkInternetProbe {

    suspend fun probe(): Boolean = DoesNetworkHaveInternet.execute(Socket())
}
