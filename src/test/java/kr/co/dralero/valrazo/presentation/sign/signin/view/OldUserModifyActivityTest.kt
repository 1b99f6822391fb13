/*
 * Opens OldUserModifyActivity with a SignInUser extra and puts a new OldUserModifyStepTwoFragment
 * in its container. The test then checks that the submit button stays disabled until a skin type
 * and a concern are both tapped. The choices are CompoundButtons found by their labels. The submit
 * is taken to be the only Button that is not a CompoundButton.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import kr.co.dralero.valrazo.data.signin.model.SignInUser
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A legacy account's second step: its skin type and concerns, which the submit button waits for. */
@RunWith(RobolectricTestRunner::class)
class OldUserModifyActivityTest {

    /**
     * Lists a view and every descendant, parents first, by recursing into each ViewGroup's
     * children.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun theSkinTypeAndAConcernEnableTheSubmit() {
        val user = SignInUser(7, "s", "old", 1990, null, null, null, false, false, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), OldUserModifyActivity::class.java)
            .putExtra(OldUserModifyActivity.EXTRA_SIGN_IN_USER, user)
        val activity = Robolectric.buildActivity(OldUserModifyActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, OldUserModifyStepTwoFragment.newInstance()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val views = activity.findViewById<View>(R.id.container)!!.all()
        // single() fails if the step shows any other plain button, which keeps the lookup
        // unambiguous.
        val submit = views.filterIsInstance<Button>().single { it !is CompoundButton }
        assertFalse(submit.isEnabled)

        views.filterIsInstance<CompoundButton>().single { it.text == "건성" }.performClick()
        views.filterIsInstance<CompoundButton>().single { it.text == "트러블" }.performClick()
        // Idling lets any work posted by the taps run before the enabled state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(submit.isEnabled)
    }
}
