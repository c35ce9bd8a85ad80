/*
 * Holds a growable list of primitive longs. In mode 1 it skips values already present, so it
 * behaves like a small set; every other mode is a plain list. Capacity grows by doubling, and
 * elements stay packed in values[0, size).
 */
package app.task.dispatch

import java.util.Arrays

class LongList {
    @JvmField var size = 0
    @JvmField var mode = 0
    @JvmField var values: LongArray? = LongArray(0)

    constructor(capacity: Int) {
        this.mode = 0
        this.values = LongArray(capacity)
    }

    /**
     * Mode 1 starts from the empty array, so its first adds grow it to 1, then 2, then 4 slots.
     */
    constructor(mode: Int, marker: Byte) {
        this.mode = mode
        if (mode != 1) {
            // every mode other than 1 becomes a plain list with room for 32 values
            this.mode = 0
            this.values = LongArray(32)
        }
    }

    fun add(value: Long) {
        if (mode == 0) {
            if (size == values!!.size) {
                // A full list of 32 grows to max(33, 64) = 64 slots; a list with zero capacity
                // grows to 1.
                this.values = Arrays.copyOf(this.values, Math.max(size + 1, size shl 1))
            }

            values!![size++] = value
        } else if (!contains(value)) {
            if (size >= this.values!!.size) {
                this.values = Arrays.copyOf(this.values, Math.max(size + 1, this.values!!.size shl 1))
            }

            values!![size] = value

            if (size >= this.size) {
                size++
            }
        }
    }

    fun addAll(src: LongArray) {
        val newSize = size + src.size
        // For example, with capacity 4 and size 3, adding 5 values gives newSize 8, and the array
        // grows to max(8, 8) = 8.
        if (newSize > values!!.size) this.values = Arrays.copyOf(this.values, Math.max(this.values!!.size shl 1, newSize))
        System.arraycopy(src, 0, this.values, size, src.size)
        this.size = newSize
    }

    operator fun contains(value: Long): Boolean {
        for (i in 0..<size) if (this.values!![i] == value) return true

        return false
    }

    operator fun get(offset: Int): Long {
        // Bounds are checked against size, not the array length, so spare slots cannot be read.
        if (offset < 0 || offset >= size) throw IndexOutOfBoundsException("Invalid index " + offset + ", size is " + this.size)
        return values!![offset]
    }

    /**
     * Only the first match is removed, by shifting the later values left; an absent value leaves
     * the list unchanged.
     */
    fun remove(needle: Long) {
        for (i in 0..<size) {
            if (needle == this.values!![i]) {
                for (ii in i..<size - 1) this.values!![ii] = this.values!![ii + 1]
                size--
                break
            }
        }
    }
}
