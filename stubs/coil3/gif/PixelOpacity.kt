// Stand-in for coil's pixel opacity.
package coil3.gif

enum class PixelOpacity { UNCHANGED }
