/*
 * Hosts a web view fragment for shopping pages, with a toolbar and a bottom gradient drawn while
 * an alert is shown. onCreate inflates the layout, sets up the gradient composable and attaches a
 * ValrazoWebFragment through initFragment. The fragment sends page titles to the toolbar and
 * bridge results to pageCallback. loadUrl accepts only a scheme-less path, prefixes it with the
 * injected commerce domain, appends an optional query string and passes the URL to the fragment.
 * All methods that reach the fragment need onCreate to have run first.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.bridge.ViewIntent
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import app.databinding.ShoppingWebBaseBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import kr.co.dralero.valrazo.presentation.webview.DefaultWebViewSettingPolicy as WebViewHandler
import kr.co.dralero.valrazo.domain.di.CommerceWebViewDomain

@AndroidEntryPoint
open class ShoppingWebBaseActivity : Hilt_ShoppingWebBaseActivity() {

    @javax.inject.Inject
    lateinit var applicationUtil: ApplicationUtil

    @javax.inject.Inject
    @CommerceWebViewDomain
    lateinit var commerceWebViewDomain: String

    /**
     * Read by the bottom gradient composable each time it composes.
     */
    open var isAlertVisible = false

    private val binding by lazy {
        ShoppingWebBaseBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last path that passed the scheme check in loadUrl.
     */
    private var loadedPath: String? = null
    lateinit var valrazoWebFragment: ValrazoWebFragment

    val toolbarWrapper: CustomToolbarWrapper
        get() = binding.toolbar

    override val toolbar: Toolbar?
        get() = toolbarWrapper.getToolbar()

    /**
     * valrazoWebFragment is assigned in onCreate, so this, isWebReady, evaluateJavascript and
     * registerUrlLoadingListener throw if called earlier.
     */
    fun getWebView(): WebView = valrazoWebFragment.getWebView()

    open var pageCallback: ((ViewIntent) -> Unit)? = null

    /**
     * The result comes straight from the fragment's canGoBack, so it is true only when the web
     * history has an earlier entry.
     */
    fun isWebReady(): Boolean {
        return valrazoWebFragment.canGoBack()
    }

    fun getAlertComposeView(): ComposeView {
        return binding.alertCompose
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()

        // Bottom gradient overlay, drawn only while the alert is visible
        binding.bottomGradientCompose.setContent {
            // With the flag false the composable emits nothing, so no gradient is drawn.
            if(isAlertVisible) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        Color.White
                                    )
                                )
                            )
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }

        // Runs after setContentView because the transaction needs the fl_shopping_web_container
        // view in place.
        initFragment()
    }

    private fun initFragment() {
        // The fragment gets whatever pageCallback holds at this point, so a subclass must override
        // or assign it before onCreate. Reassigning it later does not change the function the
        // fragment already has.
        valrazoWebFragment = ValrazoWebFragment.newInstance(
            true,
            "",
            false,
            false,
            false,
            true,
            true,
            WebViewHandler(),
            stringCallback = titleListener,
            onBridgeResult = pageCallback,
        )
        // commitNow attaches the fragment synchronously, so loadUrl and the other pass-through
        // calls work as soon as onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_shopping_web_container, valrazoWebFragment)
            .commitNow()
    }

    /**
     * Initialised during construction, which comes before onCreate, so it is non-null when
     * initFragment reads it.
     */
    private val titleListener = object : ValrazoWebFragment.StringCallback {
        override fun fromWeb(title: String) {
            toolbarWrapper.setTitle(title)
        }
    }

    fun loadUrl(path: String, queryString: String? = null) {
        Timber.d("Shopping load url. activity=${this::class.java.simpleName} path=\"${path}\" query=\"$queryString\"")
        // A relative path such as "cart" has a null scheme and is accepted. A full URL with a
        // scheme such as https is logged as an error and not loaded.
        val scheme = Uri.parse(path).scheme
        if (!scheme.isNullOrEmpty()){
            Timber.e(Exception("Shopping Load should not have a scheme. { path=$path }"))
            return
        }

        loadedPath = path

        val url = buildUrl(path, queryString).toString()
        valrazoWebFragment.loadUrl(url)
    }

    private fun buildUrl(url: String, queryString: String?): Uri {
        // Plain concatenation with no separator added, so either the domain must end with a slash
        // or the path must start with one.
        val builtUrl = commerceWebViewDomain + url
        // A null or empty query leaves the URL bare. For example, path "cart" with query "a=1"
        // gives the domain followed by "cart?a=1".
        return if (queryString.isNullOrEmpty()) Uri.parse(builtUrl) else Uri.parse("$builtUrl?$queryString")
    }

    fun evaluateJavascript(javascript: String, resultCallback: ValueCallback<String>?) {
         // Passed straight to the fragment, which delivers the script result to resultCallback
         // when one is given.
         valrazoWebFragment.evaluateJavascript(javascript, resultCallback)
    }

    /**
     * Replaces the fragment's listener, so subclasses call this to swap in their own
     * UrlLoadingListener.
     */
    fun registerUrlLoadingListener(overrideUrlLoadingListener: ValraZoWebView.OverrideUrlLoadingListener) {
        valrazoWebFragment.setOverrideUrlLoadingListener(overrideUrlLoadingListener)
    }

    /**
     * The shopping screens' default listener: it intercepts nothing, so the web view loads every
     * URL and path itself.
     */
    open class UrlLoadingListener : ValraZoWebView.OverrideUrlLoadingListener {
        override fun onUrlIntercepted(url: String) {}

        override fun shouldInterceptUrl(url: String): Boolean = false

        override fun shouldInterceptPath(url: String): Boolean = false
    }
}
