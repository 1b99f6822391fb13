/*
 * Renders SwitchAndSort in a ComposeView inside a Robolectric activity and finds the node showing
 * the first sort's label. It clicks that node through its semantics action and checks which
 * ViewIntent the callback received.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.bridge.ViewIntent
import app.category.model.Category
import category.explore.model.SortOption
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.AlvoTorAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchAndSortTest {

    /**
     * Searches the unmerged semantics tree depth-first for the first node whose text list holds
     * exactly this string.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    @Test
    fun tappingTheSortLogsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val sent = mutableListOf<ViewIntent>()
        val sorts = listOf(SortOption("Popular", listOf("popular")), SortOption("Newest", listOf("recent")))
        view.setContent {
            // Every ViewIntent the component emits is collected into sent.
            SwitchAndSort(Category(1, "Skin", "001", 1), false, sorts, sorts.first(), "") { sent += it }
        }
        // Idling the main looper lets composition finish before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        var node = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.find("Popular")
        // The text node itself may carry no click action, so the search climbs through parents
        // until one does.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Clicking the shown sort is expected to emit only LoadCategories.
        assertEquals(listOf<ViewIntent>(AlvoTorAction.LoadCategories), sent)
    }
}
