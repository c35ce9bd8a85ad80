// Stand-in for coil's image loader builder: `c` is the application context it was made with.
package D3

class i(@JvmField val c: Any?)
