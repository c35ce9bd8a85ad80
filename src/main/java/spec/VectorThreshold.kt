package spec

import androidx.compose.animation.core.r
import androidx.compose.animation.core.s_2
import androidx.compose.animation.core.y_2
import androidx.compose.animation.core.z_2

/** One spring per dimension, all built from [value], each with the visibility threshold of its dimension in [vector]. */
class VectorThreshold(private val value: Float, private val vector: r) : s_2 {
    override fun get(index: Int): y_2 = z_2(value, vector.values[index])
}
