/*
 * Shows a screen of events as a web page inside Compose. onCreate sets the content, then sends a
 * Load intent to the activity's view model. The screen puts a top bar with a back button above a
 * web component. That component draws the view model's events stream and sends its own state
 * changes back through dispatchIntent. IntentBuilder gives navigation the launch Intent through
 * ReviewListIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.TotalEventWebViewModel
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import app.navigation.ReviewListIntentFactory

@AndroidEntryPoint
class TotalEventWebActivity : TotalEventWebBaseActivity() {

    /**
     * No Toolbar is supplied, because the top bar is drawn in Compose.
     */
    override val toolbar: Toolbar? = null

    override var screenName: String? = "main_rolling_banner_list"

    val viewModel: TotalEventWebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TotalEventScreen()
        }
        // Load is sent on every onCreate, including when the activity is recreated, since
        // savedInstanceState is not checked.
        dispatchInitialIntent()
    }

    @Composable
    fun TotalEventScreen() {
        // The title comes from resources each time this composes.
        val title = getString(R.string.total_event)

        Box(
            modifier = Modifier.fillMaxWidth().background(Color.White).windowInsetsPadding(WindowInsets.systemBars)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The back button goes through onBackPressedDispatcher, so any registered back
                // callbacks run before the activity finishes.
                topBarWithSlots(
                    leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { onBackPressedDispatcher.onBackPressed() }),
                    titleType = UiItem.TitleItem.PlainTitleItem(title),
                )
                // Passing the activity's viewModel explicitly means the web content observes the
                // same instance that received Load in onCreate, rather than relying on the
                // hiltViewModel() default.
                TotalEventWeb(modifier = Modifier.fillMaxWidth(), viewModel = viewModel)
            }
        }
    }

    @Composable
    fun TotalEventWeb(modifier: Modifier = Modifier, viewModel: TotalEventWebViewModel = hiltViewModel()) {
        // Until events emits, state is null and the web component receives null.
        val state by viewModel.events.collectAsStateWithLifecycle(initialValue = null)
        ValraZoWebFragmentInCompose(state, modifier, false, stateListener = viewModel::dispatchIntent)
    }

    private fun dispatchInitialIntent() {
        viewModel.dispatchIntent(TotalEventWebViewModel.Intent.Load)
    }

    class IntentBuilder @Inject constructor() : ReviewListIntentFactory {
        /**
         * The Intent carries no extras, because the screen starts its own loading through the Load
         * intent.
         */
        override fun createIntent(context: Context): Intent = Intent(context, TotalEventWebActivity::class.java)
    }
}
