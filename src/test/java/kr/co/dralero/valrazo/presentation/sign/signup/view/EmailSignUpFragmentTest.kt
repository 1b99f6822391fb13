/*
 * Runs SignUpActivity in email sign-up mode against a backend server at the domain_url_3 address,
 * which is started before and stopped after each test. The activity is recreated right after
 * setup. An address that the backend holds as a social account is then typed into the first text
 * field, and an alert dialog must appear asking about signing in that way. Tapping its yes label
 * must lead to a different alert dialog being shown, which shows that the confirm action still
 * works after recreation. Replies arrive at no fixed time, so waits poll through idleUntil.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.domain.RegisterType
import backend.BackendServer
import java.io.File
import java.net.URI
import kr.co.dralero.valrazo.presentation.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Email sign-up against the backend stand-in, whose kakao@example.com signed up with Kakao. */
@RunWith(RobolectricTestRunner::class)
class EmailSignUpFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.domain_url_3))
        server = BackendServer.start(url.host, url.port, File("../stubs/backend/data"))
    }

    @After
    fun stopBackend() = server.stop()

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** After the system makes the screen anew, "yes" to signing in with Kakao still starts the Kakao sign-in. */
    @Test
    fun aRecreatedScreenStillStartsTheSocialSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SignUpActivity::class.java).putExtra(SignUpActivity.EXTRA_REGISTER_TYPE, RegisterType.EMAIL)
        // recreate() rebuilds the activity as a configuration change would, so everything below
        // runs against the new instance.
        val activity = Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().recreate().get()
        activity.window.decorView.all().filterIsInstance<EditText>().first().setText("kakao@example.com")
        // Nothing is pressed before this wait, so typing the address alone must bring up the
        // dialog.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Kept so the next wait can tell a newer dialog from this one by identity.
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.window!!.decorView.all().filterIsInstance<TextView>().single { it.text == app.getString(R.string.valrazo_yes) }.performClick()
        // The Kakao stand-in refuses every sign-in, so the sign-in's failure dialog follows.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() !== confirm }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() !== confirm && ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
