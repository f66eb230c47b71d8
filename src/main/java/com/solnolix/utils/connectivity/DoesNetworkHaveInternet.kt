package com.solnolix.utils.connectivity

import com.solnolix.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI

/** Whether the network reaches the app's server: a socket connects to its host within 1.5 s. */
object DoesNetworkHaveInternet {
    suspend fun execute(socket: Socket): Boolean = withContext(Dispatchers.IO) {
        try {
            val server = URI(Constants.serverBaseURL)
            val port = if (server.port != -1) server.port else if (server.scheme == "http") 80 else 443
            socket.use { it.connect(InetSocketAddress(server.host, port), 1500) }
            true
        } catch (e: IOException) {
            false
        }
    }
}
