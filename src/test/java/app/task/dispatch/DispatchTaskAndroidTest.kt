/*
 * Drives DispatchTask under Robolectric in two ways. A failed IntentSender launch reaches the
 * registered result callback, and a PDF platform view is moved to a page with the outcome answered
 * through a method result.
 */
package app.task.dispatch

import activity.ActivityRegistry
import android.app.Instrumentation
import android.content.Intent
import android.content.IntentSender
import channel.MethodResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pdf.PdfPlatformView
import pdf.PdfView
import result.CallbackEntry
import result.ResultCallback

@RunWith(RobolectricTestRunner::class)
class DispatchTaskAndroidTest {
    @Test
    fun reportsAFailedIntentSendAsCancelled() {
        val registry = ActivityRegistry()
        val got = ArrayList<Any?>()
        registry.requestKeys[3] = "k"
        registry.callbacks["k"] = CallbackEntry(ResultCallback { got.add(it) })
        registry.launchedKeys.add("k")
        val failure = IntentSender.SendIntentException("gone")
        // Request code 3 maps to key k, which has a callback and is marked launched, so the
        // failure arrives as a cancelled result with code 0 that carries the exception as an
        // extra.
        DispatchTask(registry, 3, failure, 5).run()
        val result = got.single() as Instrumentation.ActivityResult
        assertEquals(0, result.resultCode)
        assertSame(failure, result.resultData.getSerializableExtra(
            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"))
    }

    @Test
    fun setsThePdfPageAndAnswers() {
        val answers = ArrayList<Any?>()
        val res = MethodResult { answers.add(it) }
        val view = PdfPlatformView(PdfView(RuntimeEnvironment.getApplication(), 3))
        DispatchTask(view, 2, res, 8).run()
        // Only the first call succeeds. Page 5, a platform view without a PdfView and a disposed
        // view each answer false, and none of the refused calls move the page off 2.
        DispatchTask(view, 5, res, 8).run()
        assertEquals(2, view.pdfView!!.currentPage)
        DispatchTask(PdfPlatformView(null), 1, res, 8).run()
        view.disposed = true
        DispatchTask(view, 0, res, 8).run()
        assertEquals(listOf(true, false, false, false), answers)
        assertEquals(2, view.pdfView!!.currentPage)
    }
}
