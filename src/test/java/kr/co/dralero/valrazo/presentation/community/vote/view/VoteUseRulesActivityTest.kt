/*
 * Launches the vote rules activity and finds its Compose semantics tree through the window's view
 * hierarchy. It then invokes the click action of the one clickable node and checks that the
 * activity is finishing.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoteUseRulesActivityTest {

    /**
     * Searches the view tree depth-first and returns the first ViewRootForTest, the Compose host
     * that exposes the semantics owner, or null when none exists.
     */
    private fun View.composeRoot(): ViewRootForTest? = when {
        this is ViewRootForTest -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).composeRoot() }
        else -> null
    }

    /**
     * Takes this node if its config holds an OnClick action, then the matching nodes of its
     * children recursively, in tree order.
     */
    private fun SemanticsNode.clickables(): List<SemanticsNode> =
        listOfNotNull(takeIf { SemanticsActions.OnClick in config }) + children.flatMap { it.clickables() }

    @Test
    fun theTopBarsCloseButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(VoteUseRulesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged root is used so that clickable nodes merged into a parent are still
        // visited; the !! fails the test if no Compose host is found.
        val root = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        // The close icon is the screen's only control.
        root.clickables().single().config[SemanticsActions.OnClick].action!!.invoke()
        // The click's effect is processed before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
