/*
 * Checks HDSSnackBarState timing. show runs a timer in the given scope that keeps isVisible true
 * for durationMillis, and dismiss clears isVisible at once.
 */
package kr.co.valrazo.designsystem.component.snackbar

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HDSSnackBarStateTest {

    @Test
    fun showsUntilItsDurationEnds() = runBlocking {
        val state = HDSSnackBarState(durationMillis = 50)
        // show launches into runBlocking's scope, and the yield gives that coroutine a turn to set
        // isVisible.
        state.show(this)
        yield()
        assertTrue(state.isVisible)
        // 1000 ms is far past the 50 ms duration.
        delay(1000)
        assertFalse(state.isVisible)
    }

    @Test
    fun dismissHidesAtOnce() = runBlocking {
        val state = HDSSnackBarState(durationMillis = 60_000)
        state.show(this)
        yield()
        state.dismiss()
        assertFalse(state.isVisible)
        // The 60 s timer is still a child of runBlocking, and cancelling it lets the test return
        // at once.
        coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.cancel() }
    }

    @Test
    fun showAgainAfterDismissKeepsTheNewDisplayForItsWholeDuration() = runBlocking {
        val state = HDSSnackBarState(durationMillis = 400)
        state.show(this)
        yield()
        state.dismiss()
        delay(200)
        state.show(this)
        // The time is now about 500 ms after the first show and 300 ms after the second. The first
        // 400 ms timer would have ended, so visibility here shows the new display got its full
        // duration.
        delay(300)
        assertTrue(state.isVisible)
        coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.cancel() }
    }
}
