// Stand-in for kotlinx.serialization's built descriptor: its name, element names and type parameters (`j_2`).
package N7

class h_2(
    private val serialName: String,
    override val elementNames: List<String>,
    @JvmField val j_2: Array<g_2>,
) : g_2 {
    override fun serialName() = serialName
}
