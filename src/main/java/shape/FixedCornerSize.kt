package shape

/** A corner radius of [size] pixels, whatever the bounds. */
class FixedCornerSize(val size: Float)
