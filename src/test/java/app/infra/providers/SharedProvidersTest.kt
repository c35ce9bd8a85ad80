/*
 * Calling SharedProviders(kind) returns a different shared value for each kind, and each test
 * checks one of them. They cover backported fix ids read from a system property, the Unit object
 * descriptor, camera surface combination lists, a disk cache sized from volume space, a kind with
 * no default, and a one-entry fetcher list.
 */
package app.infra.providers

import androidx.camera.core.impl.K0_2
import androidx.camera.core.impl.L0_2.S720P_16_9
import androidx.camera.core.impl.N0_2.PRIV
import androidx.camera.core.impl.N0_2.YUV
import androidx.camera.core.impl.P0_2
import coil3.disk.RealDiskCache
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import descriptors.DescriptorImpl
import descriptors.DescriptorKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class SharedProvidersTest {
    private fun get(kind: Int) = SharedProviders(kind)()

    @Test
    fun parsesBackportedFixIdsUpToTheFirstNonNumber() {
        // Each comma-separated number is a 64-bit word of a bitset: 5 in the first word gives ids
        // 0 and 2, and 1 in the second gives 64. Parsing stops at the first non-number, and empty,
        // non-numeric or zero text gives no ids.
        val cases = mapOf("5,1" to setOf(0, 2, 64), "5,x,1" to setOf(0, 2), "" to setOf(), "x" to setOf(), "0" to setOf())
        for ((text, ids) in cases) {
            ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", text)
            assertEquals(text, ids, get(23))
        }
    }

    @Test
    fun buildsTheUnitObjectDescriptor() {
        val unit = get(2) as DescriptorImpl
        assertEquals("kotlin.Unit", unit.serialName())
        assertEquals(DescriptorKind.OBJECT, unit.kind)
        assertEquals(0, unit.elementsCount)
    }

    @Test
    fun buildsSurfaceCombinationLists() {
        fun configs(kind: Int) = (get(kind) as List<*>).map { (it as K0_2).configs }
        val guaranteed = configs(15)
        assertEquals(20, guaranteed.size)
        assertEquals(listOf(P0_2(PRIV, S720P_16_9, P0_2.e)), guaranteed[1])
        val split = configs(16)
        // The split lists hold 2, 2, 2 and 3 configs, and the last one is PRIV, YUV, PRIV in that
        // order.
        assertEquals(listOf(2, 2, 2, 3), split.map { it.size })
        assertEquals(listOf(PRIV, YUV, PRIV), split[3].map { it.type })
    }

    @Test
    fun sizesTheDiskCacheFromTheVolumeWithinItsBounds() {
        fun cache() = get(27) as RealDiskCache
        val dir = cache().directory.toFile()
        assertEquals("coil3_disk_cache", dir.name)
        assertTrue(dir.isDirectory)
        // With no volume stats registered, the size sits at the 10 MiB floor.
        assertEquals(10L shl 20, cache().maxSize)
        ShadowStatFs.registerStats(dir, 1 shl 20, 0, 0)
        // 1,048,576 blocks of 4096 bytes is 4096 MiB, and 2% of that is within bounds; a huge
        // volume is capped at the 250 MiB ceiling.
        assertEquals((4096L shl 20) / 50, cache().maxSize)
        ShadowStatFs.registerStats(dir, Int.MAX_VALUE, 0, 0)
        assertEquals(250L shl 20, cache().maxSize)
    }

    @Test
    fun defaultsThatAreMissingThrowAndTheFallbackListsOneFetcher() {
        // Kind 14 has no default and throws IllegalStateException; kind 29 gives a list holding a
        // single OkHttp-based network fetcher.
        assertThrows(IllegalStateException::class.java) { get(14) }
        val fetchers = get(29) as List<*>
        assertEquals(1, fetchers.size)
        assertTrue(fetchers[0] is OkHttpNetworkFetcherServiceLoaderTarget)
    }
}
