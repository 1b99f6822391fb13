/*
 * Signs in by email against a backend server that is started before each test on the host and port
 * of the app's domain_url_3 string, serves data read from a directory, and is stopped after each
 * test. The test finds its fields by walking the decor view. A wrong password must put an error on
 * the password's TextInputLayout, and the right password must then start MainActivity. Replies
 * reach the main looper at no fixed time, so each wait polls through idleUntil.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.URI
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Email sign-in against the backend stand-in, started at the app's domain_url setting, with its user mina. */
@RunWith(RobolectricTestRunner::class)
class LoginEmailActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.domain_url_3))
        server = BackendServer.start(url.host, url.port, File("../stubs/backend/data"))
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Lists a view and every descendant, each parent before its children, so filterIsInstance sees
     * the whole screen.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Runs the main looper until [done], as the answers of the stand-in come back on it. */
    private fun idleUntil(done: () -> Boolean) {
        // Runs at most 200 rounds with 50 ms sleeps, about ten seconds; if done never holds, it
        // just returns and the next assertion fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        val activity = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val views = activity.window.decorView.all()
        // Destructuring takes the first two EditTexts in tree order, so the email field must come
        // before the password field.
        val (email, password) = views.filterIsInstance<EditText>()
        val signIn = views.filterIsInstance<Button>().single { it.text == "로그인" }
        val passwordLayout = views.filterIsInstance<TextInputLayout>().single { password in it.all() }

        email.setText("mina@example.com")
        password.setText("mina9999")
        signIn.performClick()
        idleUntil { passwordLayout.error != null }
        assertEquals("비밀번호가 일치하지 않습니다.", passwordLayout.error)

        password.setText("mina1234")
        signIn.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is saved in started the
        // moment it appears.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started?.component?.className)
    }
}
