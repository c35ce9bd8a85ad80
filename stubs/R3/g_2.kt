// Stand-in for coil's scale.
package R3

enum class g_2 { FILL, FIT }
