/*
 * Shows the user's written reviews as a web page inside a Compose screen. On creation it builds
 * the page URL from the injected base URL and a tab query parameter taken from the launching
 * intent, then sends it to the view model as a Load action. The state collected from the view
 * model drives both the top bar and the body. Titles reported by the embedded page come back
 * through a callback as SetTitle actions. The nested creator builds the launching intent and
 * always writes a tab extra.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.theme.ThemeColors as AppColor
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyWrittenReviewViewModel
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment as WebFragment
import app.navigation.MyWrittenReviewIntent
import app.navigation.PageIntentFactory
import kr.co.dralero.valrazo.domain.di.ReviewGuideUrl
import kr.co.dralero.valrazo.domain.di.MyWrittenReviewUrl as WebViewUrl

@AndroidEntryPoint
class MyWrittenReviewActivity : BaseMyWrittenReviewActivity() {

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    @Inject
    @ReviewGuideUrl
    lateinit var reviewGuideUrl: String

    @Inject
    @WebViewUrl
    lateinit var webViewUrl: String

    override var screenName: String? = "my_review_list"

    private val viewModel: MyWrittenReviewViewModel by viewModels()

    /**
     * Handed to the body's web content; each title the page reports becomes a SetTitle action, so
     * the view model can update the state that the top bar and the body both receive.
     */
    private val webTitleListener =
        object : WebFragment.StringCallback {
            override fun fromWeb(title: String) {
                viewModel.dispatchIntent(MyWrittenReviewViewModel.Action.SetTitle(title))
            }
        }

    // Adds the requested tab (or the default one) to the web view URL and hands it to the view model.
    private fun loadTabUrl() {
        // An intent built by MyWrittenReviewIntentCreator always carries this extra, so the
        // fallback only applies to intents that omit it; for example, a bare Intent gives tab=all.
        val tabKey = intent.getStringExtra(TAB_KEY) ?: DEFAULT_TAB
        // buildUpon keeps the base URL's path and any existing query, and appendQueryParameter
        // encodes the value; a base that already has ?x=1 becomes ?x=1&tab=all.
        val url =
            webViewUrl.toUri()
                .buildUpon()
                .appendQueryParameter(TAB_KEY, tabKey)
                .build()
                .toString()

        viewModel.dispatchIntent(MyWrittenReviewViewModel.Action.Load(url))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the injected lateinit fields during super.onCreate, so calling loadTabUrl
        // before this line would hit an uninitialized webViewUrl.
        super.onCreate(savedInstanceState)

        // Dispatched before setContent, so the load is requested before the first state is
        // collected; it runs again on every recreation, such as a rotation.
        loadTabUrl()

        setContent {
            // Collection only runs while the activity is at least started, and each new state
            // recomposes the top bar and the body.
            val screenState by viewModel.state.collectAsStateWithLifecycle()

            // The background comes before the inset padding, so the white also fills the area
            // under the system bars.
            val modifier =
                Modifier
                    .background(AppColor.white)
                    .windowInsetsPadding(WindowInsets.systemBars)

            // Back just finishes this activity, the guide button opens reviewGuideUrl in a
            // separate activity built by the injected factory, and body actions go straight to
            // dispatchIntent.
            Scaffold(
                modifier = modifier,
                topBar = {
                    MyWrittenReviewTopBar(
                        state = screenState,
                        onBackClick = { finish() },
                        onGuideClick = {
                            startActivity(
                                createValraZoSimpleWebActivityIntent.createIntent(
                                    context = this@MyWrittenReviewActivity,
                                    url = reviewGuideUrl,
                                    title = "",
                                ),
                            )
                        },
                    )
                },
                content = { paddingValues ->
                    MyWrittenReviewBody(
                        state = screenState,
                        paddingValues = paddingValues,
                        webListener = webTitleListener,
                        onIntent = viewModel::dispatchIntent,
                    )
                },
            )
        }
    }

    /**
     * TAB_KEY is both the intent extra name and the URL query name, so the tab chosen by the
     * caller reaches the page unchanged.
     */
    companion object {
        const val TAB_KEY = "tab"
        const val DEFAULT_TAB = "all"
    }

    /**
     * A null tab is replaced with DEFAULT_TAB here, so callers may pass null to open the default
     * tab.
     */
    class MyWrittenReviewIntentCreator @Inject constructor() :
        MyWrittenReviewIntent {
        override fun createIntent(
            context: Context,
            tab: String?,
        ): Intent {
            return Intent(context, MyWrittenReviewActivity::class.java).apply {
                putExtra(TAB_KEY, tab ?: DEFAULT_TAB)
            }
        }
    }
}
