package paragraph

import font.FontFamilyResolver
import tracking.TypefaceHolder

/** What a paragraph resolves its fonts with, and the list of its typeface results that may still change. */
class ParagraphIntrinsics(val fontResolver: FontFamilyResolver) {
    var resolvedTypefaces: TypefaceHolder? = null
}
