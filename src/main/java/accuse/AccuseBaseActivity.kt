package accuse

import android.webkit.WebView
import app.activity.BaseActivity

/**
 * Base of the content screens whose comments are reported from (the editorial content and the
 * event content): an activity that names the web view that shows its content.
 */
abstract class AccuseBaseActivity : BaseActivity() {

    open val webView: WebView? = null
}
