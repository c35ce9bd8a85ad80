// Stand-in for kotlinx.coroutines' cancellable continuation.
package kotlinx.coroutines

interface k_2
