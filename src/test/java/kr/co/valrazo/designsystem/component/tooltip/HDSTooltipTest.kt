/*
 * Checks that a tooltip shown in the Bottom direction is drawn beneath its anchor and centred on
 * it. The anchor reports its bounds into the shared TooltipState. The tooltip is rendered in a
 * separate ComposeView inside an HDSTooltipFrameLayout, which the test finds in the view tree
 * before reading the tip's window bounds through that view's semantics tree.
 */
package kr.co.valrazo.designsystem.component.tooltip

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HDSTooltipTest {

    /**
     * Depth-first search for the first node whose Text semantics contains exactly this string; it
     * returns null if there is none.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /**
     * Depth-first search of the view tree for the first HDSTooltipFrameLayout, starting with this
     * view itself.
     */
    private fun View.tooltipLayout(): HDSTooltipFrameLayout? = this as? HDSTooltipFrameLayout
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).tooltipLayout() } }

    @Test
    fun aShownTooltipSitsBelowItsAnchor() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val state = TooltipState()
        view.setContent {
            HDSTooltipBoxProvider {
                Box(Modifier.fillMaxSize()) {
                    // The padding places the anchor 100dp from the top-left, so its bounds are not
                    // at the window origin.
                    Text("Anchor", Modifier.padding(start = 100.dp, top = 100.dp).hdsTooltipAnchor(state))
                    // visible = true shows the tooltip without any trigger.
                    HDSTooltip("Tip", state, Color.Black, Color.White, HDSTooltip.TooltipDirection.Bottom, visible = true)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Compose lays out again as it draws, so the tooltip is placed against the anchor's bounds.
        view.rootView.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

        // The first child of the frame layout must be the ComposeView holding the tooltip, or the
        // cast fails.
        val tooltipView = view.tooltipLayout()!!.getChildAt(0) as ComposeView
        // That view's first child is its Compose root, whose unmerged semantics tree still holds
        // the Text node.
        val tip = (tooltipView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.find("Tip")!!
        // Both sides are in window coordinates: the tip's top must lie below the anchor's bottom.
        assertTrue(tip.boundsInWindow.top > state.anchorBounds.bottom)
        // The horizontal centres must match within 1 pixel, allowing for rounding.
        assertEquals(state.anchorBounds.center.x, tip.boundsInWindow.center.x, 1f)
    }
}
