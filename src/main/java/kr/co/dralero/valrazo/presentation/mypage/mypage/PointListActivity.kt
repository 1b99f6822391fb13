/*
 * Shows the points list as a web screen inside a Compose surface. onCreate sets the screen name,
 * renders the view model's title and web view state, starts collecting effects and then dispatches
 * Load. The page's title returns through a callback as a SetTitle intent. A Back effect from the
 * view model is routed to the back-press dispatcher.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment as WebFragment
import app.navigation.BrandIntentFactory as PointListIntent

@AndroidEntryPoint
class PointListActivity :
    PointListActivityBase() {
    override var toolbar: Toolbar? = null

    private val pageName = "point_list"

    private val viewModel: PointViewModel by viewModels()

    private val titleListener =
        object : WebFragment.StringCallback {
            override fun fromWeb(title: String) {
                viewModel.dispatchIntent(PointViewModel.PointIntent.SetTitle(title))
            }
        }

    private fun dispatchInitialIntent() {
        viewModel.dispatchIntent(PointViewModel.PointIntent.Load)
    }

    // Collects the one-off effects the view model emits while the activity is alive.
    private fun setCollect() {
        // lifecycleScope keeps this collector running until the activity is destroyed, including
        // while it is stopped, so a Back effect emitted in the background still causes a back
        // press.
        lifecycleScope.launch {
            // Every effect other than Back is ignored.
            viewModel.sharedEffects.collect { effect ->
                if (effect is PointViewModel.PointEffect.Back) {
                    // Going through the dispatcher lets any registered back callbacks handle the
                    // press before the default behaviour of finishing.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate, so anything that reads screenName inside super.onCreate
        // still sees its earlier value.
        screenName = pageName

        setContent {
            val screenState by viewModel.state.collectAsStateWithLifecycle()

            val modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)

            androidx.compose.material.Surface(modifier) {
                PointListWebScreen(screenState.title, screenState.webViewState, stringCallback = titleListener)
            }
        }

        // The collector is started before Load is dispatched, so it can already receive any effect
        // emitted in response to the load.
        setCollect()
        dispatchInitialIntent()
    }

    class PointListIntentCreator
    @Inject
    constructor() : PointListIntent {
        // No extras are set, so every launch runs the same Load intent.
        override fun createIntent(context: Context) = Intent(context, PointListActivity::class.java)
    }
}
