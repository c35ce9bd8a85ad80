// Stand-in for coil's pixel opacity.
package coil3.gif

enum class k_2 { UNCHANGED }
