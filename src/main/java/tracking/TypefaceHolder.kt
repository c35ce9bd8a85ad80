package tracking

import font.TypefaceResult

/** A node of a newest-first list of changing typeface results, with the typeface a result had when resolved. */
class TypefaceHolder(result: TypefaceResult, val next: TypefaceHolder?) {
    val typeface: Any = result.value
}
