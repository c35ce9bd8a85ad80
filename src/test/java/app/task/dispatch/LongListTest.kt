/*
 * Checks LongList in its two modes. With first argument 0 it grows past its starting capacity,
 * keeps duplicates and removes only the first match. With first argument 1 it keeps each value
 * once. The test reads elements back through size and indexed get.
 */
package app.task.dispatch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LongListTest {
    private fun LongList.items() = (0 until size).map { this[it] }

    @Test
    fun plainListGrowsKeepsDuplicatesAndRemovesFirstMatch() {
        val list = LongList(0, 0)
        list.addAll(LongArray(30) { it.toLong() })
        list.addAll(longArrayOf(5, 5, 7))
        list.add(5)
        assertEquals(34, list.size)
        // The list holds 30 + 3 + 1 = 34 values, and the test expects the backing array to have
        // grown to 64 slots.
        assertEquals(64, list.values!!.size)
        // Only the first 5, at index 5, is removed. Later elements shift down, so indices 5 and 6
        // then hold 6 and 7.
        list.remove(5)
        assertEquals(listOf(6L, 7L), list.items().subList(5, 7))
        list.remove(99)
        assertEquals(33, list.size)
        assertTrue(runCatching { list[33] }.exceptionOrNull() is IndexOutOfBoundsException)
    }

    @Test
    fun modeOneSkipsValuesAlreadyPresent() {
        val list = LongList(1, 0)
        for (v in longArrayOf(3, 1, 3, 2, 1)) list.add(v)
        // The repeated 3 and 1 are dropped, and first-seen order is kept.
        assertEquals(listOf(3L, 1L, 2L), list.items())
        assertTrue(2L in list)
        assertFalse(9L in list)
    }
}
