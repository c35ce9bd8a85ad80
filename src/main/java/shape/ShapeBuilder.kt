/*
 * Copies a shape model's four corners into mutable fields so that any can be swapped, then builds
 * a new model from them.
 */
package shape

class ShapeBuilder(model: ShapeModel) {
    @JvmField var topLeftCorner = model.topLeftCorner
    @JvmField var topRightCorner = model.topRightCorner
    @JvmField var bottomRightCorner = model.bottomRightCorner
    @JvmField var bottomLeftCorner = model.bottomLeftCorner

    fun build() = ShapeModel(topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner)
}
