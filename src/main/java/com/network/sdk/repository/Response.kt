/*
 * Wraps a repository result as a status, a payload, a message and a numeric code; the companion
 * builders set the status, and callers react through onSuccess or onFailure.
 */
package com.network.sdk.repository

data class Response<out T>(
    val status: Status,
    val payload: T,
    val message: String,
    val code: Int
) {
    /**
     * Runs the callback only when status is ERROR; it returns Unit, so the two handlers are called
     * as separate statements rather than chained.
     */
    fun onFailure(function: (code: Int, msg: String, payload: T) -> Unit) {
        if (status === Status.ERROR) {
            function.invoke(this.code, this.message, this.payload)
        }
    }

    fun onSuccess(function: (code: Int, msg: String, payload: T) -> Unit) {
        if (status === Status.SUCCESS) {
            function.invoke(this.code, this.message, this.payload)
        }
    }

    companion object {
        // The payload may be null whatever T is: callers read it with ?. (an error carries none).
        @Suppress("UNCHECKED_CAST")
        fun <T> success(code:Int = 0,msg:String ="Success",payload:T?): Response<T> {
            return Response(Status.SUCCESS,payload ,msg,code) as Response<T>
        }
        /**
         * Fills in code 0 and message "Success", the same defaults as the three-argument form.
         */
        fun <T> success(payload:T?): Response<T> {
            return success(0,"Success",payload)
        }
        @Suppress("UNCHECKED_CAST")
        fun <T> error(code:Int ,msg:String,payload:T?): Response<T> {
            return  Response(Status.ERROR,payload,msg,code) as Response<T>
        }

    }
}
