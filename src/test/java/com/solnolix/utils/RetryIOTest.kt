/*
 * Tests retryIO with scripted answers. Each block call hands out the next prepared response and
 * records itself, so a test can count how many tries ran before retrying stopped.
 */
package com.solnolix.utils

import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryIOTest {

    private fun answers(vararg responses: Response<String?>): Pair<MutableList<Int>, suspend () -> Response<String?>> {
        val calls = mutableListOf<Int>()
        // The index is appended before the lookup, so calls.size is the 1-based call number and
        // selects the matching response.
        return calls to suspend { calls += calls.size; responses[calls.size - 1] }
    }

    private fun failure(code: Int) = Response<String?>(Status.ERROR, null, "failed", code)

    @Test
    fun retriesUntilSuccessAndReturnsTheLastAnswerWhenTriesRunOut() = runBlocking {
        val (calls, block) = answers(failure(500), Response.success("ok"), Response.success("late"))
        // The first try fails with 500 and the second succeeds, so the third answer is never
        // fetched.
        assertEquals("ok", retryIO(times = 3, initialDelay = 1, block = block).payload)
        assertEquals(2, calls.size)

        val (allCalls, failing) = answers(failure(500), failure(501), failure(502))
        assertEquals(502, retryIO(times = 3, initialDelay = 1, block = failing).code)
        assertEquals(3, allCalls.size)
    }

    @Test
    fun aFailureTheFilterAcceptsEndsTheRetries() = runBlocking {
        val (calls, block) = answers(failure(-1), Response.success("never"))
        // The filter accepts code -1, so the first failure comes back at once and the success
        // behind it is never requested.
        val response = retryIO(times = 3, initialDelay = 1, lastMinuteFilter = { it.code == -1 }, block = block)
        assertEquals(-1, response.code)
        assertEquals(1, calls.size)
    }
}
