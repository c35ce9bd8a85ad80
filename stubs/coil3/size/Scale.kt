// Stand-in for coil's scale.
package coil3.size

enum class Scale { FILL, FIT }
