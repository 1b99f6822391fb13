/*
 * Checks the infinite pager in two ways. The first runs it inside a real activity under
 * Robolectric, where keyed pages that repeat an item must still compose. The second uses a bare
 * composition driven by a Recomposer on this test's coroutine, where SupportAutoScroll must report
 * a user drag followed by a page change. That test needs its steps in order: let the effects
 * start, emit the drag, request the new page, then publish the snapshot change.
 */
package kr.co.dralero.valrazo.presentation.view.compose.pager

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfiniteHorizontalPagerTest {

    @Test
    fun keyedPagesShowingTheSameItemTwiceAreComposed() {
        // setup() drives the activity through create, start and resume, so the ComposeView is
        // attached to a live window.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val view = ComposeView(controller.get())
        controller.get().setContentView(view)
        // Several 50dp pages fill the window, so each of the two items is composed more than once.
        view.setContent {
            val state = rememberInfinitePagerState { 2 }
            // The test asserts nothing; it passes as long as composing and idling with these
            // repeated keys does not throw.
            InfiniteHorizontalPager(state, Modifier.fillMaxSize(), pageSize = PageSize.Fixed(50.dp), key = { it }) { Text("Page $it") }
        }
        // Idling the main looper runs the pending frame, so the pager is composed and laid out
        // before teardown.
        shadowOf(Looper.getMainLooper()).idle()
        // Destroyed so that no effect of the pager outlives the test.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aUserSwipeIsReportedWithAutoScrollOff() = runBlocking {
        // A composition of its own, run here, so the effects run as the test steps them.
        val clock = BroadcastFrameClock()
        // The recomposer runs on this runBlocking context plus the broadcast clock, so its work
        // advances only when the test yields.
        val recomposer = Recomposer(coroutineContext + clock)
        launch(clock) { recomposer.runRecomposeAndApplyChanges() }
        val state = InfinitePagerState { 3 }
        val swipes = mutableListOf<Pair<Int, Int>>()
        // The applier ignores every node operation; only composition and the effects it launches
        // matter here.
        val composition = Composition(object : AbstractApplier<Unit>(Unit) {
            override fun insertTopDown(index: Int, instance: Unit) {}
            override fun insertBottomUp(index: Int, instance: Unit) {}
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }, recomposer)
        // Auto-scroll is passed as false, and the callback records each reported swipe as a
        // from-to pair.
        composition.setContent { SupportAutoScroll(state, false, 3000L, LongArray(3) { 3000L }, 300L) { from, to -> swipes += from to to } }
        // The yields give the recomposer and the launched effects turns to start, so they are
        // already collecting when the drag is emitted.
        repeat(5) { yield() }
        (state.interactionSource as MutableInteractionSource).emit(DragInteraction.Start())
        repeat(5) { yield() }
        state.requestScrollToPage(1)
        // No frame is running to apply the state change, so the apply notification is sent by hand
        // so that snapshot readers see the new page.
        Snapshot.sendApplyNotifications()
        repeat(5) { yield() }

        // Exactly one swipe is expected, from page 0 to page 1.
        assertEquals(listOf(0 to 1), swipes)
        // Disposing and cancelling end the launched recompose loop; without this, runBlocking
        // would keep waiting on that child and never return.
        composition.dispose()
        recomposer.cancel()
    }
}
