/*
 * Runs an operation repeatedly with exponential backoff capped at a maximum wait. retry retries on
 * thrown exceptions and blocks the thread while waiting, while retryIO retries on a non-SUCCESS
 * Response status and suspends instead.
 */
package com.solnolix.utils

import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import kotlinx.coroutines.delay

inline fun <T> retry(times: Int = Int.MAX_VALUE, initialDelay: Long = 100, maxDelay: Long = 1000, factor: Double = 2.0, lastMinuteFilter : (T) -> Boolean = { false }, crossinline block: () -> T): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            Thread.sleep(currentDelay)
            // With the defaults the waits run 100, 200, 400 and 800 ms, then 1000 ms from there
            // on.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    return block()
}

suspend fun <T>retryIO(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 500,
    maxDelay: Long = 2000,
    factor: Double = 2.0,
    lastMinuteFilter : (Response<T>) -> Boolean = { false },
    block: suspend () -> Response<T>): Response<T> {
    var currentDelay = initialDelay
    repeat(times - 1) {
        val response = block()
        if (response.status == Status.SUCCESS || lastMinuteFilter(response)) return response
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // The final attempt is returned whatever its status.
    return block()
}
