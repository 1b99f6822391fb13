/*
 * Shows the popular-votes screen, built as a Compose Scaffold driven by
 * CommunityPopularViewModel's uiState. The top bar and content both read the same collected state.
 * User actions in the content go straight to viewModel.dispatchIntent, and titles reported by the
 * embedded web fragment return to the view model as SetTitleCommand. After setting content,
 * onCreate dispatches Load to fill the screen.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModel
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import app.bridge.WebBridgeCommand
import app.navigation.NotificationIntents
import app.ui.theme.ThemeColors.background as backgroundColor

@AndroidEntryPoint
class CommunityPopularActivity : Hilt_CommunityPopularActivity() {

    private val viewModel: CommunityPopularViewModel by viewModels()
    /**
     * Backing field for screenName, starting as "popular_votes".
     */
    private var sourceKey: String? = "popular_votes"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so state updates stop reaching the UI in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            Scaffold(
                modifier = Modifier
                    .background(backgroundColor)
                    .windowInsetsPadding(WindowInsets.systemBars),
                topBar = {
                    CommunityPopularTopBar(
                        uiState = uiState,
                        onBackClick = { finish() },
                    )
                },
            ) { innerPadding ->
                CommunityPopularContent(
                    uiState = uiState,
                    contentPadding = innerPadding,
                    titleListener = titleListener,
                    onIntent = viewModel::dispatchIntent,
                )
            }
        }

        // Runs on every onCreate, including recreation, so the retained view model receives Load
        // again each time.
        loadInitialVotes()
    }

    private fun loadInitialVotes() {
        viewModel.dispatchIntent(CommunityPopularViewModel.CommunityPopularIntent.Load)
    }

    /**
     * Injectable NotificationIntents implementation that returns an explicit Intent for this
     * activity, with no extras.
     */
    class PopularIntentFactory @Inject constructor() : NotificationIntents {
        override fun createIntent(context: Context): Intent {
            return Intent(context, CommunityPopularActivity::class.java)
        }
    }

    override var screenName: String?
        get() = sourceKey
        set(value) {
            sourceKey = value
        }

    /**
     * Although declared below onCreate, this property is initialized during construction, so it is
     * ready when setContent first reads it.
     */
    private val titleListener = object : ValrazoWebFragment.StringCallback {
        override fun fromWeb(title: String) {
            viewModel.dispatchIntent(WebBridgeCommand.SetTitleCommand(title))
        }
    }
}
