package kr.co.dralero.valrazo.presentation.view.compose.pager

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PageSize
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfiniteHorizontalPagerTest {

    @Test
    fun keyedPagesShowingTheSameItemTwiceAreComposed() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val view = ComposeView(controller.get())
        controller.get().setContentView(view)
        // Several 50dp pages fill the window, so each of the two items is composed more than once.
        view.setContent {
            val state = rememberInfinitePagerState { 2 }
            InfiniteHorizontalPager(state, Modifier.fillMaxSize(), pageSize = PageSize.Fixed(50.dp), key = { it }) { Text("Page $it") }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Destroyed so that no effect of the pager outlives the test.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
