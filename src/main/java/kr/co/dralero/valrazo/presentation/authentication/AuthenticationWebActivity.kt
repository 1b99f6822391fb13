/*
 * Runs the identity check in a WebView and turns each outcome into one of the companion's result
 * codes before finishing. onCreate needs a non-empty URL. With one, it registers back handling,
 * starts collecting view-model effects and sets Compose content that switches between the WebView
 * and errorPageState's texts. Page calls come in through PageInterface and either finish at once
 * or become view-model intents, whose answers return as effects to handleEffect. duplicateDialog
 * is Compose state that handleEffect writes and the dialog's callbacks clear.
 */
package kr.co.dralero.valrazo.presentation.authentication

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.diagnostics.ErrorReporter
import app.navigation.AuthenticationWebIntentFactory
import app.navigation.WebIntentFactory
import app.navigation.LoginEmailActivityIntentFactory
import auth.AuthHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationViewModel.AuthenticationEffect
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationViewModel.AuthenticationIntent
import kr.co.dralero.valrazo.presentation.authentication.compose.AuthenticationDuplicateDialog

/**
 * The identity check page that AuthenticationContract starts for a result. It shows the web page
 * that AuthenticationViewModel.buildAuthenticationUrl builds; the page reports through the
 * "valrazoInterface" JavaScript interface, and the outcome goes back as the result codes the
 * contract reads: RESULT_VERIFIED with the phone number and the verification request,
 * RESULT_FAILED, or RESULT_CANCELED_BY_USER (also on back). A person who already has an account is
 * offered a new sign-in instead (the duplicate dialog, then the email or social entrance).
 */
@AndroidEntryPoint
class AuthenticationWebActivity : HiltAuthenticationWebActivity() {

    /**
     * Used only to log out before switching to a new sign-in, when an effect sets forceLogout.
     */
    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var createEntranceIntent: WebIntentFactory

    @Inject
    lateinit var createLoginEmailIntent: LoginEmailActivityIntentFactory

    /**
     * Receives main-frame load failures with their code, description and URL.
     */
    @Inject
    lateinit var webViewErrorLogger: ErrorReporter

    /**
     * The default factory finds this class through the key set and the map in
     * AuthenticationViewModelModules.
     */
    private val viewModel: AuthenticationViewModel by viewModels()

    /**
     * Non-null only while the duplicate dialog is shown; because it is Compose state, writing it
     * recomposes the content set in onCreate.
     */
    private var duplicateDialog by mutableStateOf<AuthenticationEffect.ShowDuplicateAuthenticationDialog?>(null)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty URL ends the activity with RESULT_FAILED before any listener, collector or
        // content is set up.
        val url = viewModel.buildAuthenticationUrl()
        if (url.isEmpty()) {
            finishWith(RESULT_FAILED)
            return
        }
        // Back always reports a user cancel, also while the error page is shown.
        onBackPressedDispatcher.addCallback(this) { finishWith(RESULT_CANCELED_BY_USER) }
        // lifecycleScope runs on the main thread until destroy, so effects are handled whether or
        // not the activity is visible.
        lifecycleScope.launch { viewModel.effects.collect(::handleEffect) }
        setContent {
            val errorPage by viewModel.errorPageState.collectAsStateWithLifecycle()
            // Copied to a local so the null check can smart-cast a delegated property.
            val page = errorPage
            if (page != null) {
                Column {
                    Text(page.title)
                    Text(page.description)
                }
            } else {
                // Switching to the error page drops this WebView; a later return to this branch
                // would build a new one and load url again.
                AndroidView(factory = { context -> createWebView(context, url) })
            }
            duplicateDialog?.let { dialog ->
                AuthenticationDuplicateDialog(
                    show = true,
                    message = dialog.message,
                    email = dialog.email,
                    registerType = dialog.registerType,
                    onConfirmClick = { email, registerType ->
                        duplicateDialog = null
                        viewModel.dispatchIntent(AuthenticationIntent.NewLogin(email, registerType))
                    },
                    onCancelClick = { duplicateDialog = null },
                    onDismiss = { duplicateDialog = null },
                    onImpression = {},
                )
            }
        }
    }

    private fun createWebView(context: Context, url: String): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failures of sub-resources inside a loaded page, such as a single image, are
                // ignored so they don't replace the page.
                if (!request.isForMainFrame) return
                webViewErrorLogger.report(error.errorCode, error.description.toString(), request.url.toString())
                // The texts are resolved here because the view model only receives plain strings.
                viewModel.dispatchIntent(
                    AuthenticationIntent.AddErrorPage(
                        getString(R.string.empty_state_api_error),
                        getString(R.string.empty_state_retry_later),
                    )
                )
            }
        }
        // Registered before loadUrl so the object exists on the first page load; the page script
        // reaches it under this exact name.
        addJavascriptInterface(PageInterface(), "valrazoInterface")
        loadUrl(url)
    }

    private fun handleEffect(effect: AuthenticationEffect) {
        when (effect) {
            is AuthenticationEffect.ShowDuplicateAuthenticationDialog -> duplicateDialog = effect
            is AuthenticationEffect.NewLoginToEmail -> {
                if (effect.forceLogout) signInManager.logout(this, false)
                startActivity(createLoginEmailIntent.openWeb(this, true, null))
                // Leaving for a new sign-in is reported to the caller as a user cancel, not as a
                // failure.
                finishWith(RESULT_CANCELED_BY_USER)
            }
            is AuthenticationEffect.NewLoginToSocial -> {
                if (effect.forceLogout) signInManager.logout(this, false)
                startActivity(createEntranceIntent.createIntent(this))
                finishWith(RESULT_CANCELED_BY_USER)
            }
        }
    }

    private fun finishWith(resultCode: Int, data: Intent? = null) {
        // The result has to be set before finish() to reach the caller; data defaults to null, so
        // only onVerified sends extras.
        setResult(resultCode, data)
        finish()
    }

    /** What the authentication page calls; JavaScript calls arrive off the main thread. */
    private inner class PageInterface {
        @JavascriptInterface
        fun onVerified(phoneNumber: String?, verificationRequest: Int) = runOnUiThread {
            // phoneNumber may be null and is stored as it is; both values go under the extra keys
            // the contract reads.
            finishWith(
                RESULT_VERIFIED,
                Intent()
                    .putExtra(EXTRA_USER_PHONE_NUMBER, phoneNumber)
                    .putExtra(EXTRA_USER_IDENTITY_VERIFICATION_REQUEST, verificationRequest),
            )
        }

        @JavascriptInterface
        fun onFailed() = runOnUiThread { finishWith(RESULT_FAILED) }

        @JavascriptInterface
        fun onCanceled() = runOnUiThread { finishWith(RESULT_CANCELED_BY_USER) }

        @JavascriptInterface
        fun onDuplicated(message: String, email: String, registerType: String) = runOnUiThread {
            // Doesn't finish the activity; the answer comes back as an effect, such as
            // ShowDuplicateAuthenticationDialog in handleEffect.
            viewModel.dispatchIntent(AuthenticationIntent.DuplicateAuthentication(message, email, registerType))
        }
    }

    class IntentFactory @Inject constructor() : AuthenticationWebIntentFactory {
        /**
         * A bare explicit intent with no extras; the page URL comes from the view model, not from
         * the intent.
         */
        override fun createIntent(context: Context): Intent = Intent(context, AuthenticationWebActivity::class.java)
    }

    /**
     * Codes 100 to 102 differ from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so an activity
     * that ends without setResult reaches the caller as 0, which is none of these.
     */
    companion object {
        const val RESULT_VERIFIED = 100
        const val RESULT_FAILED = 101
        const val RESULT_CANCELED_BY_USER = 102
        const val EXTRA_USER_PHONE_NUMBER = "EXTRA_USER_PHONE_NUMBER"
        const val EXTRA_USER_IDENTITY_VERIFICATION_REQUEST = "EXTRA_USER_IDENTITY_VERIFICATION_REQUEST"
    }
}
