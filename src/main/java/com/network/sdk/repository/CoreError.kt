package com.network.sdk.repository

class CoreError : Exception {
    var errorCode: Int
    /**
     * Reads of message return this field, not the value given to super.
     */
    override var message: String = "Something Went Wrong"
    var payload: Any? = null

    constructor(errorCode: Int, message: String, payload: Any? = null) : super(message) {
        this.errorCode = errorCode
        this.message = message
        this.payload = payload
    }

    // Leaves the underlying Throwable message unset; only the overridden property carries it.
    constructor(message: String) : super() {
        // Message-only errors always report code -234.
        errorCode = -234
        this.message = message
    }
}
