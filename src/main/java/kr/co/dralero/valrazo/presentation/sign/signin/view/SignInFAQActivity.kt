/*
 * Shows the sign-in FAQ web page inside a ValrazoWebFragment and copies the page's title into the
 * toolbar. onCreate sets up the layout, insets, screen name and toolbar, then checks connectivity
 * once. With no active network it shows a toast and loads nothing. Otherwise it builds the URL
 * from the injected static domain and swaps the web fragment into the container. The nested
 * IntentFactory builds the launching intent.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.databinding.ActivitySigninFaqBinding
import app.deeplink.ShareIntentBuilder
import app.navigation.SignInFaqIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.domain.di.StaticDomain
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showToast as showToastShort
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment

@AndroidEntryPoint
class SignInFAQActivity : Hilt_SignInFAQActivity() {

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @StaticDomain
    @Inject
    lateinit var staticDomain: String

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()
    private lateinit var valrazoWebFragment: ValrazoWebFragment

    /**
     * Inflated lazily on first access, so the toolbar getter and onCreate share one binding
     * instance.
     */
    private val binding: ActivitySigninFaqBinding by lazy {
        ActivitySigninFaqBinding.inflate(layoutInflater)
    }

    /**
     * Passed to the web fragment; each title the page reports replaces the toolbar title, so the
     * help string set in onCreate shows only until then.
     */
    private val webViewListener: ValrazoWebFragment.StringCallback =
        object : ValrazoWebFragment.StringCallback {
            override fun fromWeb(title: String) {
                binding.toolbar.setTitle(title)
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        screenName = "login_faq_list"
        binding.toolbar.setBackButton()
        binding.toolbar.setTitle(R.string.help)
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means there is no connection at creation time; a connection made
        // later does not trigger a load.
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork == null) {
            showToastShort(R.string.network_not_connected_message)
        } else {
            // The domain is joined with a leading slash, so a staticDomain ending in a slash would
            // produce a double slash.
            loadUrl("$staticDomain/users/sign/faq.html")
        }
    }

    private fun loadUrl(url: String) {
        valrazoWebFragment = ValrazoWebFragment.newInstance(false, url, stringCallback = webViewListener)
        // replace removes whatever fragment is already in the container, including one restored
        // after recreation, since onCreate loads again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    class IntentFactory @Inject constructor() : SignInFaqIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, SignInFAQActivity::class.java).apply {
                // If this activity is already on top of the task, the existing instance receives
                // the intent instead of a new one being created.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }
}
