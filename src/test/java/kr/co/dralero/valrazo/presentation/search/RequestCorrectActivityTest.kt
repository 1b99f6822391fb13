/*
 * Opens RequestCorrectActivity under Robolectric and presses its submit button twice, reading the
 * text of the dialog each press opens. The dialog content is Compose. composeRoot searches the
 * dialog's view tree depth-first for the Compose root. texts then collects every Text semantics
 * value from that root's unmerged tree, a node's own texts before its children's.
 */
package kr.co.dralero.valrazo.presentation.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The correction form checks its category (the array's first entry is the placeholder) before its text. */
@RunWith(RobolectricTestRunner::class)
class RequestCorrectActivityTest {

    /**
     * Returns the first ViewRootForTest met depth-first, or null when no view in the tree is one.
     */
    private fun View.composeRoot(): ViewRootForTest? = when {
        this is ViewRootForTest -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).composeRoot() }
        else -> null
    }

    /**
     * The unmerged tree keeps each text on its own node, so the result follows layout order: a
     * node's texts, then each child's in turn.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Taps the submit button and returns the first text of the dialog it shows. */
    private fun submit(activity: RequestCorrectActivity): String {
        // The !! makes the test fail at once if the layout has no view with this id.
        activity.findViewById<View>(R.id.correct_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val texts = dialog.window!!.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.texts()
        // Dismissed so it does not stay open beneath the dialog of the next submit.
        dialog.dismiss()
        // first() throws if the dialog shows no text at all.
        return texts.first()
    }

    @Test
    fun aMissingCategoryThenAMissingTextAreRefused() {
        val intent = RequestCorrectActivity.createIntent(ApplicationProvider.getApplicationContext(), 1, "Lumière", "Hydra Calm Toner", "")
        val activity = Robolectric.buildActivity(RequestCorrectActivity::class.java, intent).setup().get()

        // The spinner is still at its initial entry, the placeholder, so the category message is
        // shown.
        assertEquals("카테고리를 선택해주세요", submit(activity))

        // Position 2 is past the placeholder at 0; the text is still empty, so the next dialog
        // carries the text message instead.
        activity.findViewById<Spinner>(R.id.correct_category)!!.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("내용을 입력해주세요", submit(activity))
    }
}
