/*
 * Shows HdsDialog and DelegatingDialog dialogs over a Robolectric activity and clicks their
 * buttons through Compose semantics rather than through views. composeRoot walks the dialog's
 * decor view down to a Compose root. find searches the root's unmerged semantics tree for a node
 * with a given text. Each test climbs from the button text to the nearest node with an OnClick
 * action and invokes it. The first expects its callback to run and the dialog to close; the second
 * expects the neutral button to carry the confirm answer.
 */
package dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HdsDialogTest {

    /**
     * Depth-first, returns the first view that is a Compose root, checking children in index
     * order; null if there is none.
     */
    private fun View.composeRoot(): ViewRootForTest? = when {
        this is ViewRootForTest -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).composeRoot() }
        else -> null
    }

    /**
     * Matches when any Text entry of the node equals the text exactly; otherwise searches the
     * children depth-first and returns the first match.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    @Test
    fun checkButtonClosesTheDialogAndRunsTheCallback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        var called = false

        HdsDialog.showMessageWithCallback(activity, "Saved") { called = true }
        // Idling the main looper lets the dialog show and compose before it is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the most recently shown dialog, which is the one just opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The unmerged tree keeps each text node separate, so the search can reach the button's
        // own label.
        val root = dialog.window!!.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(root.find("Saved") != null)
        val check = root.find(activity.getString(kr.co.dralero.valrazo.presentation.R.string.check))!!
        // The text node or one of its parents carries the click.
        var node: SemanticsNode? = check
        // Climbs until a node carries OnClick; if none does, node ends null and the !! below fails
        // the test.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Invoking the semantics action runs the click handler as a tap would, without any touch
        // events.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling again before the assertions lets any work queued by the click run on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(called)
        assertFalse(dialog.isShowing)
    }

    /** A dialog over an activity with the callers' "yes" on its neutral button (the request screen's coupon dialog). */
    @Test
    fun neutralButtonOverAnActivityIsTheConfirmButton() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        var answer: Boolean? = null

        // A neutral and a negative button are both set; answer records which listener ran, true
        // for the neutral check button and false for cancel.
        DelegatingDialog(activity).apply {
            setMessage("Coupon issued")
            setNeutralButtonRes(kr.co.dralero.valrazo.presentation.R.string.check) { _, _, _ -> answer = true }
            setNegativeButtonRes(kr.co.dralero.valrazo.presentation.R.string.cancel) { _, _, _ -> answer = false }
            show()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is found the same way as in the first test, through the latest-dialog record
        // and its Compose root.
        val root = ShadowDialog.getLatestDialog().window!!.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        var node: SemanticsNode? = root.find(activity.getString(kr.co.dralero.valrazo.presentation.R.string.check))
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // answer is true only if the neutral listener ran and the negative one did not run after
        // it.
        assertTrue(answer == true)
    }
}
