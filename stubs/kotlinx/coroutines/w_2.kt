// Stand-in for a kotlinx.coroutines job type.
package kotlinx.coroutines

interface w_2
