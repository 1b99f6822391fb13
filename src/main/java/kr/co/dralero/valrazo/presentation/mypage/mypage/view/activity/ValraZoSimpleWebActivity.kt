/*
 * Shows one web URL in a ValrazoWebFragment under a Compose top bar, set up entirely from intent
 * extras. CreateIntent packs the URL, title, optional screen name, an extras bundle and the page
 * type into the intent. onCreate reads them: handleIntent sends the title and toolbar mode to
 * WebviewViewModel, and loadWebFragment builds the fragment. The toolbar recomposes from the view
 * model's state, and the web page can replace the title through webViewListener. Back presses walk
 * the WebView history before leaving, and popup mode slides in on open and slides out on finish.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityValrazoSimpleWebBinding
import app.designsystem.items.UiItem.IconButtonItem
import app.designsystem.items.UiItem.TitleItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent as log
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModel
import kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModel.ToolbarMode
import kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModel.WebviewIntent
import kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModel.WebviewIntent.SetToolbar as SetToolbarIntent
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import app.navigation.PageIntentFactory
import app.navigation.PageIntentFactory.PageType

/**
 * 심플 웹페이지 용도로 사용되려고 만든 Activity
 *
 * PageIntentFactory 구현체를 통해 새 화면으로 이동할 수 있다
 */
@AndroidEntryPoint
class ValraZoSimpleWebActivity : ValraZoSimpleWebActivityBase() {

    /**
     * Extra keys shared by CreateIntent, which writes them, and handleIntent, loadUrlFromIntent,
     * loadWebFragment and finish, which read them back.
     */
    companion object {
        const val INTENT_KEY_URL = "intent_key_url"
        const val INTENT_KEY_TITLE = "intent_key_title"
        const val INTENT_KEY_SCREEN_NAME = "intent_key_screen_name"
        const val INTENT_KEY_SCREEN_NAME_PARAMETERS = "intent_key_screen_name_parameters"
        const val INTENT_KEY_MODE = "intent_key_mode"
    }

    class CreateIntent @Inject constructor() : PageIntentFactory {

        override fun createIntent(
            context: Context,
            url: String,
            title: String,
            screenName: String?,
            extras: Bundle?,
            type: PageType,
        ): Intent {
            return Intent(context, ValraZoSimpleWebActivity::class.java).apply {
                putExtra(INTENT_KEY_URL, url)
                putExtra(INTENT_KEY_TITLE, title)
                // The screen name is written only when it is non-null, so without it handleIntent
                // keeps the default screen name.
                screenName?.also {
                    putExtra(INTENT_KEY_SCREEN_NAME, screenName)
                }
                // The page type travels as its int value, and handleIntent and finish compare it
                // against PageType values again.
                putExtra(INTENT_KEY_MODE, type.value)
                // The extras bundle is passed on even when it is null.
                putExtra(INTENT_KEY_SCREEN_NAME_PARAMETERS, extras)
            }
        }

    }

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    /**
     * Lazy, so inflation happens on first access, which is setContentView in onCreate.
     */
    val binding: ActivityValrazoSimpleWebBinding by lazy {
        ActivityValrazoSimpleWebBinding.inflate(layoutInflater)
    }
    /**
     * Assigned only in loadWebFragment, so loadUrlFromIntent and backCallback need it to have run
     * with a non-null URL.
     */
    private lateinit var valrazoWebFragment: ValrazoWebFragment
    private val viewModel: WebviewViewModel by viewModels()
    /**
     * Default analytics screen name, used until an intent supplies INTENT_KEY_SCREEN_NAME through
     * the screenName setter.
     */
    private var currentScreenName: String? = "simple_webview"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        setToolbar()
        // The toolbar state is dispatched before the fragment is created, so the first composition
        // already has the intent's title and mode.
        intent?.let {
            handleIntent(it)
            loadWebFragment()
        }
        // Registered with this activity as lifecycle owner, so it only handles back while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // backCallback may already have unregistered itself in its no-history branch before the
        // activity is destroyed.
        if (backCallback.isEnabled) {
            backCallback.remove()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent stores the new intent, so loadUrlFromIntent reads its URL.
        setIntent(intent)
        // Reuses the existing fragment with loadUrl instead of replacing it, then updates the
        // toolbar from the new intent.
        loadUrlFromIntent()
        handleIntent(intent)
    }

    /**
     * Maps the extras to toolbar state. With no mode extra the mode is PAGE, the POPUP int gives
     * POPUP, and any other int such as an unknown type gives IDLE, which shows no navigation icon.
     * A missing or null title becomes an empty string.
     */
    private fun handleIntent(intent: Intent) {
        viewModel.dispatchIntent(
            WebviewIntent.SetToolbar(
                title = if (intent.hasExtra(INTENT_KEY_TITLE)) {
                    intent.getStringExtra(INTENT_KEY_TITLE).orEmpty()
                } else {
                    ""
                },
                mode = if (intent.hasExtra(INTENT_KEY_MODE)) {
                    intent.getIntExtra(INTENT_KEY_MODE, PageType.PAGE.value)
                        .let { mode ->
                            when (mode) {
                                PageType.PAGE.value -> ToolbarMode.PAGE
                                PageType.POPUP.value -> ToolbarMode.POPUP
                                else -> ToolbarMode.IDLE
                            }
                        }
                } else {
                    ToolbarMode.PAGE
                },
            )
        )
        // Checked with hasExtra so that a new intent without these keys keeps the previous screen
        // name and extras.
        if (intent.hasExtra(INTENT_KEY_SCREEN_NAME)) {
            screenName = intent.getStringExtra(INTENT_KEY_SCREEN_NAME)
        }
        if (intent.hasExtra(INTENT_KEY_SCREEN_NAME_PARAMETERS)) {
            extras = intent.getBundleExtra(INTENT_KEY_SCREEN_NAME_PARAMETERS)
        }

        // Only popup pages get the slide-up opening animation; overrideActivityTransition needs
        // API 34, and older versions use the deprecated call.
        if (
            intent.getIntExtra(
                INTENT_KEY_MODE, PageType.PAGE.value
            ) == PageType.POPUP.value
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_up,
                    R.anim.no_anim,
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.no_anim,
                )
            }
        }
    }

    private fun loadUrlFromIntent() {
        if (intent.hasExtra(INTENT_KEY_URL)) {
            intent.getStringExtra(INTENT_KEY_URL)?.let {
                valrazoWebFragment.loadUrl(it)
            }
        }
    }

    /**
     * Collects toolbarState with lifecycle awareness, so mode and title changes recompose the top
     * bar.
     */
    private fun setToolbar() {
        binding.toolbarCompose.setContent {
            val uiState by viewModel.toolbarState.collectAsStateWithLifecycle()
            val navigationIcon: IconButtonItem? = when (uiState.mode) {
                ToolbarMode.IDLE -> null
                // Back goes through backCallback, so the toolbar button and the system back button
                // behave the same.
                ToolbarMode.PAGE -> IconButtonItem.BackButtonItem(
                    onClick = this@ValraZoSimpleWebActivity::handleBackPress
                )

                // Close logs and finishes at once, without stepping back through the web history.
                ToolbarMode.POPUP -> IconButtonItem.CloseButtonItem(
                    onClick = this@ValraZoSimpleWebActivity::closeScreen,
                )
            }
            topBarWithSlots(
                leftIcon = navigationIcon,
                titleType = TitleItem.PlainTitleItem(uiState.title)
            )
        }
    }

    private fun closeScreen() {
        logCloseClick()
        finish()
    }

    /**
     * If the URL extra is missing or null, no fragment is created and the container stays empty.
     */
    fun loadWebFragment() {
        if (intent.hasExtra(INTENT_KEY_URL)) {
            intent.getStringExtra(INTENT_KEY_URL)?.let {
                valrazoWebFragment = ValrazoWebFragment.newInstance(
                    false,
                    url = it,
                    stringCallback = webViewListener,
                )
                // replace keeps a single web fragment in the container; commit runs
                // asynchronously.
                supportFragmentManager.beginTransaction().replace(
                    R.id.fl_webview_container,
                    valrazoWebFragment,
                ).commit()
            }
        }
    }

    fun handleBackPress() {
        backCallback.handleOnBackPressed()
    }

    /**
     * Enabled from creation, so every back press first tries the WebView's own history.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // valrazoWebFragment is only assigned when the intent carries a non-null URL. Back
            // before that throws UninitializedPropertyAccessException.
            valrazoWebFragment.getWebView().also { webView ->
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // Unregister first so the dispatcher falls through to the default back handling
                    remove()
                    // The dispatcher runs the default back handling, and the screen event is
                    // logged afterwards.
                    onBackPressedDispatcher.onBackPressed()
                    // Reads the current toolbar mode, so a popup leaving through back is logged as
                    // a close click and a page is logged as a back.
                    if (viewModel.toolbarState.value.mode == ToolbarMode.POPUP) {
                        logCloseClick()
                    } else {
                        logScreenBack()
                    }
                }
            }
        }
    }

    private val webViewListener = object : ValrazoWebFragment.StringCallback {

        override fun fromWeb(title: String) {
            // Only the title is sent here, so the page's document title replaces the one from the
            // intent.
            viewModel.dispatchIntent(SetToolbarIntent(title = title))
        }
    }

    /**
     * Logs a back-button screen event.
     */
    fun logScreenBack() {
        log(
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn",
            ),
        )
    }

    /**
     * Logs a close-button click, from both closeScreen and a popup's final back press.
     */
    fun logCloseClick() {
        log(
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "close_btn",
            ),
        )
    }

    /**
     * Returns null because the top bar is drawn by Compose, not by a Toolbar view.
     */
    override val toolbar: Toolbar? get() {
        return null
    }

    /**
     * Backed by currentScreenName, so handleIntent's assignment changes the name returned here.
     */
    override var screenName: String? get() {
        return currentScreenName
    }

    set(value) {
        currentScreenName = value
    }

    /**
     * super.finish runs first, then the popup closing animation (slide down) is set for every way
     * this activity finishes.
     */
    override fun finish() {
        super.finish()
        if (intent.getIntExtra(
                INTENT_KEY_MODE,
                PageType.PAGE.value,
            ) == PageType.POPUP.value
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.no_anim,
                    R.anim.slide_out_down,
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.no_anim,
                    R.anim.slide_out_down,
                )
            }
        }
    }
}
