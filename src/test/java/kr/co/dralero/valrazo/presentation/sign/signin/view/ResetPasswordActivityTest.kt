/*
 * Asks for a password reset for an address that the backend holds as a social-login account, then
 * follows the dialogs that come back. A backend server at the domain_url_3 address is started
 * before and stopped after each test. Dialog text is read from Compose semantics: dialogNodes
 * walks each showing dialog's views to its Compose roots and lists their semantics nodes, and
 * idleUntilShown polls the main looper until one of them reads a given text. The offer to switch
 * to an email login must appear, and tapping it must bring a message that mail was sent to that
 * address.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowDialog

/** A password reset for an account made with a social login (meta code 60017) offers the change to an email login. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {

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

    /** The Compose nodes of the dialogs on screen (the app's dialogs draw their content with Compose). */
    private fun dialogNodes(): List<SemanticsNode> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { it.window!!.decorView.all() }.filterIsInstance<ViewRootForTest>().flatMap { owner ->
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            // The unmerged tree keeps every node separate, so a label inside a button is found as
            // its own node, and only dialogs still showing are searched.
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        }

    /**
     * Matches when any Text value equals text exactly; a node with no Text gives an empty list and
     * never matches.
     */
    private fun SemanticsNode.reads(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** Runs the main looper until a dialog shows [text], and gives its node. */
    private fun idleUntilShown(text: String): SemanticsNode? {
        // Polls 200 times with 50 ms sleeps, about ten seconds, and then returns null for the
        // caller to fail on.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            dialogNodes().firstOrNull { it.reads(text) }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun aSocialAccountIsSentTheChangeOfLoginTypeMail() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        val views = activity.window.decorView.all()
        views.filterIsInstance<EditText>().single().setText("kakao@example.com")
        views.filterIsInstance<TextView>().single { it.text.toString() == "확인" }.performClick()

        // !! fails the test at once if the offer never shows.
        val change = idleUntilShown("이메일 계정으로 전환")!!
        assertTrue(dialogNodes().any { it.reads("간편로그인으로 회원가입하셨네요!") })
        // The label sits inside the dialog's button: the button takes the tap.
        generateSequence(change) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntilShown("kakao@example.com으로 로그인 방식 변경 메일을 보냈습니다.") != null)
    }
}
