/*
 * Checks the paging source against a fake page lookup and checks the short count format. In the
 * lookup, pages 1 and 2 hold items, page 3 is empty, and any other page answers with a 500 error
 * response. Each load runs through runBlocking, so the suspend call finishes before the
 * assertions.
 */
package com.solnolix.utils

import androidx.paging.PagingSource
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the app's lists and counters rest on: the paging source's keys and the short number form. */
@RunWith(RobolectricTestRunner::class)
class PagingAndNumbersTest {
    private val pages = mapOf(1 to listOf("a", "b"), 2 to listOf("c"), 3 to emptyList<String>())

    /**
     * A null key stands for the first load and becomes page 1. Every load is sent as an Append
     * with size 10 and placeholders off.
     */
    private fun load(key: Int?) = runBlocking {
        NetworkCallsApi { page ->
            pages[page]?.let { Response.success(it) } ?: Response(Status.ERROR, emptyList(), "gone", 500)
        }.load(PagingSource.LoadParams.Append(key ?: 1, 10, false))
    }

    @Test
    fun pagesRunFromOneUntilAnEmptyPageAndAFailureIsAnError() {
        val first = load(null) as PagingSource.LoadResult.Page
        assertEquals(listOf(null, 2), listOf(first.prevKey, first.nextKey))
        val second = load(2) as PagingSource.LoadResult.Page
        assertEquals(listOf(1, 3), listOf(second.prevKey, second.nextKey))
        // The empty page 3 still comes back as a Page, and its null next key ends the list.
        assertEquals(null, (load(3) as PagingSource.LoadResult.Page).nextKey)
        assertTrue(load(4) is PagingSource.LoadResult.Error)
    }

    @Test
    fun countsShortenToThousandsAndMillions() {
        // The expected strings are 999 with a trailing space, 1500 as 1.5k, 1234567 as 1.2m, and
        // 12345 as a whole 12k with no fraction.
        assertEquals(listOf("999 ", "1.5k", "1.2m", "12k"), listOf(999.0, 1500.0, 1234567.0, 12345.0).map(::getNumberToKilo))
    }
}
