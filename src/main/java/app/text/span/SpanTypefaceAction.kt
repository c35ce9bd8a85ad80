/*
 * Runs one of two actions chosen by kind. Kind 0 resolves a typeface from a text style's font
 * family, weight, style and synthesis through the paragraph's resolver, then sets it as a font
 * span over a range of a spannable. Every other kind passes a callback, an element and a coroutine
 * context to the undelivered-element handler. Both branches return Unit.
 */
package app.text.span

import android.graphics.Typeface
import android.text.Spannable

import coroutines.UndeliveredElementHandler

import font.FontFamilyResolver
import font.FontWeight
import font.ImmutableTypefaceResult

import kotlin.coroutines.CoroutineContext

import paragraph.ParagraphIntrinsics
import paragraph.ParagraphOwner

import spans.FontSpan

import style.TextSpanStyle

import tracking.TypefaceHolder

class SpanTypefaceAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(base: Any?, start: Any?, end: Any?): Any {
        when (kind) {
            0 -> {
                val spannable = target as Spannable
                val owner = argument as ParagraphOwner
                val action = base as TextSpanStyle
                val spanStart = start as Int
                val spanEnd = end as Int
                val fontFamily = action.fontFamily
                // Missing values fall back to normal weight, style 0 and synthesis 0xFFFF.
                val fontWeight = action.fontWeight ?: FontWeight.Normal
                val fontStyle = action.fontStyle
                val style = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = action.fontSynthesis
                val synthesis = if (fontSynthesis != null) fontSynthesis.value else 0xFFFF
                val intrinsics = owner.intrinsics as ParagraphIntrinsics
                val result = (intrinsics.fontResolver as FontFamilyResolver).resolve(
                    fontFamily,
                    fontWeight,
                    style,
                    synthesis
                )
                val typeface: Typeface
                // An immutable result's value is used directly. For other results, the holder
                // takes the previous list head and replaces it, and its current typeface is used
                // for this span.
                if (result !is ImmutableTypefaceResult) {
                    // results that may still change are chained onto the tracked list
                    val holder = TypefaceHolder(result, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = holder
                    typeface = holder.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // The span covers the spannable from start, inclusive, to end, exclusive.
                spannable.setSpan(FontSpan(1, typeface), spanStart, spanEnd, 33)
            }
            else -> {
                // In this branch target is the callback, argument the element and end the
                // coroutine context; start is not used.
                val callback = target as Function1<*, *>
                base as Throwable
                val context = end as CoroutineContext
                UndeliveredElementHandler.notifyUndelivered(callback, argument, context)
            }
        }
        return Unit
    }
}
