package font

/** A resolved typeface in [value]; it may change while a font loads, unless the result is immutable. */
interface TypefaceResult {
    val value: Any
}

class ImmutableTypefaceResult(override val value: Any) : TypefaceResult
