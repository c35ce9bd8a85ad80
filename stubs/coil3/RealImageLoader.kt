// Stand-in for coil's image loader: its options' diskCacheLazy creates the disk cache on first use.
package coil3

class RealImageLoader(@JvmField val options: Options) {
    class Options(@JvmField val diskCacheLazy: Lazy<*>)
}
