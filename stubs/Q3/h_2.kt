// Stand-in for coil's size extras: the largest bitmap to decode (`b`).
package Q3

import coil3.o_2.Key

object h_2 {
    val b = Key(R3.i(4096, 4096))
}
