/*
 * Drives SpanTypefaceAction over the spannable "abc". Kind 0 resolves a TextSpanStyle through the
 * owner's ParagraphIntrinsics font resolver and sets a FontSpan on the given range. Kinds 1 and 2
 * hand an element to a callback, and a callback failure goes to the coroutine exception handler.
 */
package app.text.span

import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import coroutines.UndeliveredElementHandler
import font.FontFamilyResolver
import font.FontStyle
import font.FontWeight
import font.TypefaceResult
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paragraph.ParagraphIntrinsics
import paragraph.ParagraphOwner
import spans.FontSpan
import style.TextSpanStyle

@RunWith(RobolectricTestRunner::class)
class SpanTypefaceActionTest {
    private val text = SpannableString("abc")

    /**
     * Expects exactly one FontSpan covering [index, index + 1) with flags 33. It then applies that
     * span to a fresh TextPaint to read the typeface the span sets.
     */
    private fun typefaceAt(index: Int): Typeface? {
        val span = text.getSpans(index, index + 1, FontSpan::class.java).single()
        assertEquals(listOf(index, index + 1, 33), listOf(text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span)))
        return TextPaint().also { span.updateDrawState(it) }.typeface
    }

    @Test
    fun kindZeroSetsResolvedTypefaceSpan() {
        val fixed = ParagraphIntrinsics(FontFamilyResolver())
        // Asks for serif at weight 700 with FontStyle(1). The expected style is that of
        // Typeface.create(serif, 700, true).
        SpanTypefaceAction(0, text, ParagraphOwner(fixed))(TextSpanStyle("serif", FontWeight(700), FontStyle(1)), 0, 1)
        val serif = Typeface.create("serif", Typeface.NORMAL)
        assertEquals(Typeface.create(serif, 700, true).style, typefaceAt(0)!!.style)
        // With the default resolver, no resolved typeface is recorded on the intrinsics.
        assertNull(fixed.resolvedTypefaces)

        // The result is mutable so the test can change what a finished resolution holds between
        // the two calls.
        val result = object : TypefaceResult { override var value: Any = Typeface.MONOSPACE }
        val asked = ArrayList<Any?>()
        val loading = ParagraphIntrinsics(object : FontFamilyResolver() {
            override fun resolve(fontFamily: String?, fontWeight: FontWeight, style: Int, synthesis: Int): TypefaceResult {
                asked.add(listOf(fontFamily, fontWeight.weight, style, synthesis))
                return result
            }
        })
        val action = SpanTypefaceAction(0, text, ParagraphOwner(loading))
        action(TextSpanStyle(), 1, 2)
        val first = loading.resolvedTypefaces!!
        // The span set by the first call must keep MONOSPACE after this change, so the typeface is
        // read when the action runs.
        result.value = Typeface.SERIF
        action(TextSpanStyle(), 2, 3)
        // A default TextSpanStyle asks the resolver for no family, weight 400, style 0 and
        // synthesis 0xFFFF.
        assertEquals(listOf(null, 400, 0, 0xFFFF), asked[1])
        // Each resolution is put in front of the earlier ones: the new head's next is the first
        // entry.
        assertSame(first, loading.resolvedTypefaces!!.next)
        assertSame(Typeface.MONOSPACE, typefaceAt(1))
        assertSame(Typeface.SERIF, typefaceAt(2))
    }

    @Test
    fun otherKindsReportUndeliveredElement() {
        val got = ArrayList<Any?>()
        val handler = object : UndeliveredElementHandler.ExceptionHandler() {
            override fun handleException(context: CoroutineContext, exception: Throwable) { got += exception }
        }
        // Kind 1 passes the element to the callback and returns Unit.
        assertEquals(Unit, SpanTypefaceAction(1, { e: Any? -> got += e }, "element")(Exception(), null, handler))
        val failure = IllegalStateException()
        // Kind 2's callback throws. The handler must receive a wrapper whose message names the
        // element and whose cause is the thrown failure.
        SpanTypefaceAction(2, { _: Any? -> throw failure }, "element")(Exception(), null, handler)
        assertEquals("element", got[0])
        val reported = got[1] as Throwable
        assertEquals("Exception in undelivered element handler for element", reported.message)
        assertSame(failure, reported.cause)
    }
}
