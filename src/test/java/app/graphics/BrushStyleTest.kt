/*
 * Pins BrushStyle's value behaviour. Equals and hashCode look only at alpha, comparing floats as
 * boxed Float does, so NaN equals NaN and 0f differs from -0f. getBrush returns null, and toString
 * shows value=null.
 */
package app.graphics

import androidx.compose.ui.graphics.q_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BrushStyleTest {
    @Test
    fun equalityLooksOnlyAtAlpha() {
        val brush = object : q_2() {}
        assertEquals(BrushStyle(brush, 0.5f), BrushStyle(object : q_2() {}, 0.5f))
        assertEquals(BrushStyle(brush, Float.NaN), BrushStyle(brush, Float.NaN))
        assertNotEquals(BrushStyle(brush, 0f), BrushStyle(brush, -0f))
        assertEquals(1, hashSetOf(BrushStyle(brush, 0.5f), BrushStyle(object : q_2() {}, 0.5f)).size)
        assertNull(BrushStyle(brush, 1f).getBrush())
        assertEquals("BrushStyle(value=null, alpha=0.25)", BrushStyle(brush, 0.25f).toString())
    }
}
