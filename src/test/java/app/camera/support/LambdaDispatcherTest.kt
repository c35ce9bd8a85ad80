/*
 * Checks more LambdaDispatcher kinds, each built with a target object and run through invoke. Kind
 * 15 resumes a frame-clock waiter on F0_2, 16 flushes SnapshotStateObserver's pending changes, 2,
 * 27 and 99 return small results, and 26 maps class-path roots to okio file systems.
 */
package app.camera.support

import androidx.camera.core.featuregroup.FeatureTypeInternal
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.snapshots.ObservedScopeMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.z0_2
import io.trtc.tuikit.atomicx.albumpicker.ui.previewer.o
import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files
import java.util.concurrent.CancellationException
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import java.util.jar.Manifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.FileSystem
import okio.Path.Companion.toPath
import org.junit.Assert.*
import org.junit.Test

class LambdaDispatcherTest {
    @Test
    fun frameClockWaiterResumesUntilShutdown() {
        val recomposer = F0_2()
        var resumed = false
        // Dispatchers.Unconfined runs the coroutine at once up to its suspension, so the waiter is
        // set before invoke. Resuming it then runs the rest inline.
        CoroutineScope(Dispatchers.Unconfined).launch { suspendCancellableCoroutine { recomposer.waiter = it }; resumed = true }
        LambdaDispatcher(15, recomposer).invoke()
        assertTrue(resumed)
        recomposer.t.value = z0_2.ShuttingDown
        recomposer.d = IllegalStateException()
        // Once t is ShuttingDown, invoke throws a CancellationException whose cause is the
        // exception stored in d.
        val e = assertThrows(CancellationException::class.java) { LambdaDispatcher(15, recomposer).invoke() }
        assertSame(recomposer.d, e.cause)
    }

    @Test
    fun filledSlotsReachTheApplyCallback() {
        val seen = ArrayList<Any?>()
        val map = ObservedScopeMap { seen += it }
        val observer = SnapshotStateObserver()
        observer.observedScopeMaps.add(map)
        // Nine scopes take two metadata words: eight slots, then seven.
        for (scope in 1..9) map.invalidated.add(scope)
        observer.pending += map to 10
        LambdaDispatcher(16, observer).invoke()
        // The nine invalidated scopes reach the callback first, then the 10 queued in pending.
        assertEquals((1..10).toList(), seen)
    }

    @Test
    fun smallKindsGiveTheirResults() {
        assertEquals(3, LambdaDispatcher(2, GroupableFeature(FeatureTypeInternal.IMAGE_FORMAT)).invoke())
        // Kind 27 returns an iterator over the array's elements.
        assertEquals(listOf(1, 2), (LambdaDispatcher(27, arrayOf(1, 2)).invoke() as Iterator<*>).asSequence().toList())
        assertEquals(listOf(listOf("o", listOf("x"))), (LambdaDispatcher(99, listOf("x")).invoke() as o).calls)
        // Class-path roots: a directory, and a jar shown without its class files.
        val dir = Files.createTempDirectory("roots").toFile()
        val jar = File(dir, "lib.jar")
        // JarOutputStream writes the Manifest as META-INF/MANIFEST.MF, which is why META-INF shows
        // up in the listing.
        JarOutputStream(jar.outputStream(), Manifest()).use { for (name in listOf("a.txt", "A.class")) it.putNextEntry(JarEntry(name)) }
        val loader = URLClassLoader(arrayOf(dir.toURI().toURL(), jar.toURI().toURL()), null)
        val roots = LambdaDispatcher(26, e8.e_2(loader, FileSystem.SYSTEM)).invoke() as List<*>
        val (dirRoot, jarRoot) = roots
        // A directory root becomes the system file system at that path. A jar root becomes a pair:
        // a separate FileSystem over the jar and the path to list from.
        assertEquals(FileSystem.SYSTEM to dir.path.toPath(), dirRoot)
        val (zip, root) = jarRoot as Pair<*, *>
        assertEquals(listOf("META-INF", "a.txt"), (zip as FileSystem).list(root as okio.Path).map { it.name }.sorted())
    }
}
