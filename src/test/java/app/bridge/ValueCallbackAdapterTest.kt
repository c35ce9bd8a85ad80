/*
 * Checks that ValueCallbackAdapter hands a JavaScript result to its callback as a Result: kind 0
 * takes a Boolean, and kind 1 takes a String or null.
 */
package app.bridge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ValueCallbackAdapterTest {
    @Test
    fun handsTheJavaScriptResultOnByKind() {
        val results = mutableListOf<Result<Any?>>()
        ValueCallbackAdapter(0) { results += it }.onReceiveValue(true)
        ValueCallbackAdapter(1) { results += it }.onReceiveValue("text")
        ValueCallbackAdapter(1) { results += it }.onReceiveValue(null)
        assertEquals(listOf(true, "text", null), results.map { it.getOrThrow() })
        // A String under kind 0 makes onReceiveValue itself throw.
        assertTrue(runCatching { ValueCallbackAdapter(0) { results += it }.onReceiveValue("x") }.isFailure)
    }
}
