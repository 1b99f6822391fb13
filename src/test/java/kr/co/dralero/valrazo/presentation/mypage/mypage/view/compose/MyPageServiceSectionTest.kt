/*
 * Renders MyPageServiceSection in a ComposeView on a Robolectric activity and inspects the
 * unmerged semantics tree. It checks how the requested-product count is shown, whether the chat
 * row appears, and whether a row's click runs its callback. find searches a node and then its
 * children depth-first for a text. click walks up from a node to the nearest ancestor that has an
 * OnClick action.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import account.SessionEvent
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyPageServiceSectionTest {

    /**
     * Returns this node if any of its Text entries equals text, otherwise the first match among
     * its children in order, or null if there is none.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    private fun SemanticsNode.click() {
        var node: SemanticsNode? = this
        // The node holding the text may not hold the click action, so the loop climbs through the
        // parents. If no ancestor has one, the !! fails the test.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun show(requested: Int, chatting: Boolean, onFaq: () -> Unit = {}): Pair<ComponentActivity, SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            MyPageServiceSection(
                SessionEvent.defaultValue().copy(requestedProductCount = requested),
                {}, {}, onFaq, {}, {}, {},
                showChattingConsultation = chatting,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child is its root, which implements ViewRootForTest and exposes
        // the semantics owner.
        return activity to (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun requestedCountIsFormattedAndCappedAndTheChatRowFollowsItsFlag() {
        val (activity, root) = show(requested = 1234, chatting = false)
        // 1234 is shown with a thousands separator as "1,234".
        assertNotNull(root.find("1,234"))
        assertNull(root.find(activity.getString(R.string.chatting_consultation)))

        val (_, capped) = show(requested = 100_000_000, chatting = true)
        // 100,000,000 is above the cap, so it is shown as "99,999,999+", and the chat row appears
        // because its flag is true.
        assertNotNull(capped.find("99,999,999+"))
        assertNotNull(capped.find(activity.getString(R.string.chatting_consultation)))
    }

    @Test
    fun aZeroCountShowsNoNumberAndARowRunsItsCallback() {
        var faqClicks = 0
        val (activity, root) = show(requested = 0, chatting = false) { faqClicks++ }
        // A count of zero shows no number text at all, not "0".
        assertNull(root.find("0"))

        // Clicking the FAQ row must run onFaq exactly once.
        root.find(activity.getString(R.string.faq))!!.click()
        assertEquals(1, faqClicks)
    }
}
