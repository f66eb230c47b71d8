/*
 * IOException with a fixed message, raised when no network is connected.
 */
package com.solnolix.network

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() =  "Internet Connection Not Available"
}
