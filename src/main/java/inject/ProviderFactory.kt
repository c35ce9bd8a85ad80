package inject

object ProviderFactory {
    /** A [CachedProvider] that has not yet asked [delegate] for its object. */
    @JvmStatic
    fun cached(delegate: InstanceProvider): InstanceProvider = CachedProvider().also {
        it.instance = CachedProvider.UNINITIALIZED
        it.delegate = delegate
    }
}
