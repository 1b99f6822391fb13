/*
 * Tests how showSnackbar on the JavascriptAlert2 bridge turns JSON into screen intents. A request
 * with a message becomes a SnackBarViewIntent passed to eventHandler, with the icon name matched
 * case-sensitively and the link text and url copied. A blank message, unparsable text or a missing
 * message sends nothing.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import app.bridge.ViewIntent
import designsystem.feedback.Feedback
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JavascriptAlert2Test {
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private val sent = mutableListOf<ViewIntent>()

    private val bridge = object : JavascriptAlert2 {
        override val context: Context = RuntimeEnvironment.getApplication()
        override val activityReference: WeakReference<Activity>? = null
        // Unconfined runs launched work on the caller's thread until it first suspends, so intents
        // can land in sent before showSnackbar returns.
        override val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)
        // Reading webView throws, so any path that touches the page fails the test.
        override val webView: WebView get() = error("no page in this test")
        // Every intent the bridge emits is appended to sent.
        override val eventHandler: ((ViewIntent) -> Unit) = { sent += it }
    }

    @Test
    fun snackbarRequestReachesTheScreenWithItsIconAndLink() {
        bridge.showSnackbar("""{"message":"Saved","icon":"Success","link":{"text":"Open","url":"valrazo://home"}}""")
        // The lower-case icon name and missing link give no icon and null link fields.
        bridge.showSnackbar("""{"message":"Careful","icon":"success"}""")

        assertEquals(
            listOf(
                JavascriptAlert2.SnackBarViewIntent(
                    "Saved", Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus), "Open", "valrazo://home"
                ),
                // The icon names are case-sensitive: "success" is no icon.
                JavascriptAlert2.SnackBarViewIntent("Careful", Feedback.LeadingIcon.NoLeadingIcon, null, null),
            ),
            sent
        )
    }

    @Test
    fun blankOrBrokenSnackbarRequestsAreDropped() {
        // A message of only spaces counts as blank.
        bridge.showSnackbar("""{"message":"  "}""")
        // Text that is not JSON must not throw and sends nothing.
        bridge.showSnackbar("not json")
        assertTrue(sent.isEmpty())
    }

    @Test
    fun snackbarRequestWithoutAMessageIsDropped() {
        bridge.showSnackbar("""{"icon":"Success"}""")
        assertTrue(sent.isEmpty())
    }
}
