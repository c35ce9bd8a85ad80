/*
 * Exercises the static helpers in CommonUtils one group at a time: hashing and string building,
 * closing and null checks, failure reporting, listener registration and map writes, and the adding
 * of P0_2 entries to K0_2 lists.
 */
package app.camera.support

import androidx.camera.core.impl.K0_2
import androidx.camera.core.impl.L0_2
import androidx.camera.core.impl.N0_2
import androidx.camera.core.impl.P0_2
import listeners.ListenerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import reporting.ErrorReport
import values.ValueHolder
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred

class CommonUtilsTest {
    @Test
    fun stringAndHashHelpers() {
        // 465 is (5 + 10) * 31. 38161 is 1231 * 31, and 1231 is what java.lang.Boolean.hashCode
        // gives for true.
        assertEquals(465, CommonUtils.combineHash(5, 10, 31))
        assertEquals(38161, CommonUtils.combineHashWithFlag(0, 31, true))
        assertEquals("x1y2z", CommonUtils.buildString5("x", 1, "y", 2, "z"))
        val builder = StringBuilder("pre")
        assertEquals("pre12", CommonUtils.appendTwoAndGet("1", "2", builder))
        // The same builder is reused, so the float and the char land after the earlier pre12.
        assertEquals("pre121.5)", CommonUtils.appendFloatChar(builder, 1.5f, ')'))
        val map = HashMap<String, Int>()
        // Both puts go to key k, so the later value 2 replaces 1.
        CommonUtils.putTwo(1, map, "k", 2, "k")
        assertEquals(mapOf("k" to 2), map)
    }

    @Test
    fun closeAndRequireNull() {
        var closed = false
        CommonUtils.close { closed = true }
        assertTrue(closed)
        val failure = IOException("closing")
        // The exception thrown while closing propagates as the same instance, not wrapped.
        assertSame(failure, assertThrows(IOException::class.java) { CommonUtils.close { throw failure } })
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.close(null) }
        CommonUtils.requireNull(null)
        assertThrows(ClassCastException::class.java) { CommonUtils.requireNull("x") }
    }

    @Test
    fun failures() {
        CommonUtils.reportFailure("missing-instance-error", "gone", "")
        val report = CommonUtils.createFailure("missing-instance-error", "gone", "details").error as ErrorReport
        assertEquals(listOf("missing-instance-error", "gone", "details"), listOf(report.code, report.message, report.details))
        val deferred = CompletableDeferred<Unit>()
        // The deferred is completed exceptionally with a FailureMessage that carries the text.
        CommonUtils.failWithMessage("stopped", deferred)
        assertEquals("stopped", (deferred.getCompletionExceptionOrNull() as FailureMessage).message)
    }

    @Test
    fun registerListenerAndPutValue() {
        val events = ArrayList<Any?>()
        var callback: ListenerAdapter? = null
        // The first lambda receives events. The second receives the ListenerAdapter created for
        // them, whose onEvent forwards to the first.
        CommonUtils.registerListener({ events.add(it) }, { callback = it })
        callback!!.onEvent("ready")
        assertEquals(listOf("ready"), events)

        val fields = HashMap<String, Any?>()
        CommonUtils.putValue(ValueHolder.of(fields), "code", 3)
        assertEquals(mapOf("code" to 3), fields)
    }

    @Test
    fun surfaceCombinations() {
        val first = K0_2()
        val queued = K0_2()
        val list = ArrayList<Any?>()
        // Adds a YUV/UHD P0_2 to first, appends queued to list, and returns an empty K0_2 other
        // than queued.
        val next = CommonUtils.addToBuilderAndReturnNew(N0_2.YUV, L0_2.UHD, first, list, queued)
        val given = P0_2(N0_2.YUV, L0_2.UHD, P0_2.e)
        assertEquals(listOf(given), first.configs)
        assertEquals(listOf(queued), list)
        assertTrue(next !== queued && next.configs.isEmpty())

        CommonUtils.addTwo(next, given, N0_2.PRIV, L0_2.X_VGA, P0_2.e)
        // addTwo appends the given entry and then a PRIV/X_VGA one. addTwoPairs appends one entry
        // per pair, so the list holds given, other twice.
        CommonUtils.addTwoPairs(N0_2.YUV, L0_2.UHD, next, N0_2.PRIV, L0_2.X_VGA)
        val other = P0_2(N0_2.PRIV, L0_2.X_VGA, P0_2.e)
        assertEquals(listOf(given, other, given, other), next.configs)
    }
}
