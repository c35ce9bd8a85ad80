package font

import android.graphics.Typeface
import android.os.Build

/**
 * Resolves a system family name (null: the default family) to a typeface at once; a resolver that loads
 * fonts overrides [resolve] and answers a result that changes when they arrive.
 */
open class FontFamilyResolver {
    open fun resolve(fontFamily: String?, fontWeight: FontWeight, style: Int, synthesis: Int): TypefaceResult {
        val family = Typeface.create(fontFamily, Typeface.NORMAL)
        val italic = style == 1
        // The platform fakes the bold or italic that a system family lacks.
        return ImmutableTypefaceResult(
            if (Build.VERSION.SDK_INT >= 28) {
                Typeface.create(family, fontWeight.weight, italic)
            } else {
                Typeface.create(family, (if (fontWeight.weight >= 600) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
            }
        )
    }
}
