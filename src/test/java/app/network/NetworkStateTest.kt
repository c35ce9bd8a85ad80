/*
 * Checks NetworkState's value behaviour. Equality compares all four flags, hashCode is pinned to
 * exact values for two flag sets, and toString names each flag.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class NetworkStateTest {
    @Test
    fun equalityHashAndText() {
        val state = NetworkState(true, false, true, false)
        assertEquals(NetworkState(true, false, true, false), state)
        assertNotEquals(NetworkState(true, false, true, true), state)
        assertEquals(30784, NetworkState(true, true, true, true).hashCode())
        assertEquals(29822, state.hashCode())
        assertEquals("NetworkState(isConnected=true, isValidated=false, isMetered=true, isNotRoaming=false)", state.toString())
    }
}
