// Stand-in for coil's image loader builder: the application context it was made with.
package coil3

interface ImageLoader {
    class Builder(@JvmField val context: Any?)
}
