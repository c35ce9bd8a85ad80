// Stand-in for a CameraX feature of a feature group: it reports its feature type.
package C

class b_2(private val type: E.b_2) {
    fun a(): E.b_2 = type
}
