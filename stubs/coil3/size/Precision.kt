// Stand-in for coil's precision.
package coil3.size

enum class Precision { EXACT, INEXACT }
