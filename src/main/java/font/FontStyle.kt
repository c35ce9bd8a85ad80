package font

/** 0 upright, 1 italic. */
class FontStyle(val value: Int)

/** Bits of what may be faked when a font lacks it: 1 the weight, 2 the style. */
class FontSynthesis(val value: Int)
