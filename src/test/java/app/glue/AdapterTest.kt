/*
 * Adapter wraps many unrelated delegates, chosen by its constructor arguments, and each test
 * drives one of them. They cover an event database and its expiry cleanup, a one-way binder call,
 * ContentInfo accessors, CoordinatorLayout insets and per-pointer event history. The rest cover a
 * copied long list, camera graph sessions, audio sink errors and fling physics. Robolectric
 * supplies the framework, and tests that post to the main looper idle it before asserting.
 */
package app.glue

import android.content.ClipData
import android.content.ContentValues
import android.database.DatabaseUtils
import android.graphics.Insets
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowInsets
import androidx.camera.camera2.pipe.compat.g0_2
import androidx.camera.camera2.pipe.graph.z_2
import androidx.collection.C_2
import androidx.compose.ui.input.pointer.l_2
import androidx.compose.ui.input.pointer.n_2
import androidx.compose.ui.platform.A_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import coordinator.ChildLayoutParams
import density.ScreenDensity
import dispatch.KindedPair
import fling.FlingParams
import media.AudioRenderer
import media.AudioRendererListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payload.ParcelablePayload
import persistence.EventDatabaseHelper
import persistence.EventStore
import provider.Provider
import service.ServiceClient
import tasks.TaskCompletion

@RunWith(RobolectricTestRunner::class)
class AdapterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eventsDatabaseOpensAndDeletesExpiredEvents() {
        val helper = Adapter(0, Provider { app }).get() as EventDatabaseHelper
        val db = helper.writableDatabase
        assertEquals(listOf("com.google.android.datatransport.events", 4), listOf(helper.databaseName, db.version))
        for (t in longArrayOf(399_999, 400_000, 1_000_000)) db.insert("events", null, ContentValues().apply { put("timestamp_ms", t) })
        // The clock reads 1,000,000 ms and the keep period is 600,000 ms, so the cutoff is
        // 400,000; only the row at 399,999 is older, so one row is deleted and 400,000 becomes the
        // minimum.
        assertEquals(1, Adapter(0, EventStore(helper, EventStore.Config(600_000)) { 1_000_000 }).deleteOldEvents())
        // The cleanup must not leave a transaction open on the shared database.
        assertEquals(listOf(false, 2L, 400_000L), listOf(db.inTransaction(), DatabaseUtils.queryNumEntries(db, "events"),
            DatabaseUtils.longForQuery(db, "SELECT min(timestamp_ms) FROM events", null)))
        helper.close()
    }

    @Test
    fun remoteCallTransactsOneWayAndCompletesTheTask() {
        val calls = ArrayList<Any?>()
        val client = ServiceClient("svc")
        client.binder = object : Binder() {
            // Records the code, flags and reply parcel, then reads back the leading int and the
            // byte array; addAll returns true, so the transaction reports itself handled.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("svc")
                return calls.addAll(listOf(code, flags, reply, data.readInt(), data.createByteArray()!!.toList()))
            }
        }
        val task = TaskCompletion()
        Adapter(0, ParcelablePayload(byteArrayOf(7, 8))).accept(client, task)
        // Flags value 1 is IBinder's one-way flag, which is why the binder is handed no reply
        // parcel and the task completes without waiting for an answer.
        assertEquals(listOf(1, 1, null, 1, listOf<Byte>(7, 8), true), calls + task.isComplete)
    }

    @Test
    fun contentInfoAccessors() {
        val clip = ClipData.newPlainText("label", "text")
        val info = ContentInfo.Builder(clip, ContentInfo.SOURCE_APP).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        val a = Adapter(info)
        // Each accessor passes straight through to the wrapped ContentInfo: SOURCE_APP reads as 0
        // and the plain-text conversion flag as 1.
        assertEquals(listOf(clip, 1, info, 0, "ContentInfoCompat{$info}"), listOf(a.getClip(), a.getFlags(), a.getWrapped(), a.getSource(), a.toString()))
    }

    @Test
    fun coordinatorKeepsNewInsets() {
        val layout = CoordinatorLayout(app)
        layout.addView(View(app).apply { fitsSystemWindows = true }, ChildLayoutParams(1, 1))
        val adapter = Adapter(0, layout)
        fun insets(top: Int) = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build(), layout)
        val first = insets(24)
        // New insets are stored and returned, but a second, equal-valued set is not stored, so
        // lastInsets stays the first object.
        assertSame(first, adapter.onApplyWindowInsets(layout, first))
        adapter.onApplyWindowInsets(layout, insets(24))
        assertSame(first, layout.lastInsets)
        assertEquals(listOf(true, false), listOf(layout.drawStatusBarBackground, layout.willNotDraw()))
        // A zero top inset turns the status bar background off and sets the layout back to not
        // drawing.
        val none = insets(0)
        assertSame(none, adapter.onApplyWindowInsets(layout, none))
        assertEquals(listOf(none, false, true), listOf(layout.lastInsets, layout.drawStatusBarBackground, layout.willNotDraw()))
    }

    @Test
    fun pointerEventsKeepPreviousStatePerPointer() {
        val adapter = Adapter(24)
        val toLocal = object : A_2 {
            // Subtracts 100, the same offset the data helper below builds in between each
            // pointer's two positions.
            override fun C(positionOnScreen: Long) = positionOnScreen - 100
        }
        fun data(id: Long, time: Long, at: Long, down: Boolean) = n_2(id, time, at + 100, at, down, 1f, 1, emptyList(), 0, at)
        fun previous(vararg p: n_2) = adapter.processPointerEvents(KindedPair(0, p.toList(), null), toLocal).changes
            .let { c -> p.map { (c.b(it.a) as l_2).run { listOf(previousUptime, previousPosition, previousPressed) } } }
        // On the first event there is no history, so each pointer's previous values copy its
        // current ones with pressed false. On the next event both pointers report the first
        // event's time, position and pressed state. On the third, pointer 2 was up in between, so
        // it is treated as new again with time 30, position 9 and pressed false.
        assertEquals(listOf(listOf(10L, 5L, false), listOf(10L, 7L, false)), previous(data(1, 10, 5, true), data(2, 10, 7, true)))
        assertEquals(listOf(listOf(10L, 5L, true), listOf(10L, 7L, true)), previous(data(1, 20, 6, true), data(2, 20, 8, false)))
        assertEquals(listOf(listOf(20L, 6L, true), listOf(30L, 9L, false)), previous(data(1, 30, 6, true), data(2, 30, 9, true)))
    }

    @Test
    fun longListAndInactiveSessions() {
        val values = longArrayOf(1, 2, 3)
        // The list copies the array when it is built, so writing 9 into values[0] afterwards does
        // not change it; a null array yields an empty list.
        val list = Adapter(values).delegate as C_2
        values[0] = 9
        val empty = Adapter(null as LongArray?).delegate as C_2
        assertEquals(listOf(listOf(1L, 2L, 3L), 0, 16), listOf(list.a.take(list.b), empty.b, empty.a.size))
        val graph = z_2()
        val active = g0_2(true)
        graph.d += listOf(active, g0_2(false))
        // Loops over a copy of the session set so removals don't disturb iteration; only the
        // inactive session is dropped.
        Adapter(0, graph).run { graph.d.toList().forEach { removeIfInactive(it) } }
        assertEquals(setOf(active), graph.d)
    }

    @Test
    fun audioSinkErrorIsPostedToTheHandler() {
        val errors = ArrayList<Exception>()
        val listener = object : AudioRendererListener {
            override fun onAudioSinkError(e: Exception) = errors.plusAssign(e)
        }
        val e = IllegalStateException("sink")
        Adapter(0, AudioRenderer(KindedPair(0, Handler(Looper.getMainLooper()), listener))).onAudioSinkError(e)
        // Without a handler, the error is not delivered at all; with one, it arrives only after
        // the main looper runs, so exactly one error is seen.
        Adapter(0, AudioRenderer(KindedPair(0, null, listener))).onAudioSinkError(e)
        assertEquals(0, errors.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(e), errors)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun flingParamsFromDensity() {
        val params = Adapter(ScreenDensity(app)).delegate as FlingParams
        // At xhdpi the density factor is 2, and it scales the other constants in the coefficient;
        // friction comes straight from ViewConfiguration.
        assertEquals(listOf(ViewConfiguration.getScrollFriction(), 2f * 386.0878f * 160f * 0.84f), listOf(params.friction, params.physicalCoefficient))
    }
}
