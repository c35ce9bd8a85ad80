package style

import font.FontStyle
import font.FontSynthesis
import font.FontWeight

/** The font part of a text span's style; null parts take the defaults. */
class TextSpanStyle(
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
)
