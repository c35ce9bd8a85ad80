// Stand-in for coil's precision.
package R3

enum class d_2 { EXACT, INEXACT }
