package shape

/** The corners of a [ShapedDrawable]'s shape; [toBuilder] starts a changed copy. */
class ShapeModel(
    val topLeftCorner: FixedCornerSize,
    val topRightCorner: FixedCornerSize,
    val bottomRightCorner: FixedCornerSize,
    val bottomLeftCorner: FixedCornerSize,
) {
    fun toBuilder() = ShapeBuilder(this)
}
