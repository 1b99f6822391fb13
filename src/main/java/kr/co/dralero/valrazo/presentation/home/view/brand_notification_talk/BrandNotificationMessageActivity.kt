/*
 * Shows one brand message as a web page inside a Compose column, with a top bar and a help bottom
 * sheet. onCreate starts collecting the web view model's effects and then sets the Compose
 * content. Screen builds the page URL from the injected base URL and the message id read from the
 * launching intent, and forwards each web view event to WebviewViewModel. The nested IntentBuilder
 * creates the launching intent and stores the id under the same key that getMessageId reads.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModel
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.navigation.BrandNotificationIntentFactory
import kr.co.dralero.valrazo.domain.di.BrandNotificationTalkUrl
import app.designsystem.items.UiItem.IconButtonItem.BackButtonItem
import app.designsystem.items.UiItem.IconButtonItem.QuestionButtonItem
import app.designsystem.items.UiItem.TitleItem.PlainTitleItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import ui.webview.WebViewState

@AndroidEntryPoint
class BrandNotificationMessageActivity : BrandNotificationTalkActivityBase() {

    /**
     * No toolbar is given to the base class; the top bar is drawn in Compose by Screen instead.
     */
    override val toolbar: Toolbar? = null

    /**
     * Base URL supplied by Hilt under the BrandNotificationTalkUrl qualifier, and set during
     * super.onCreate, before Screen first reads it.
     */
    @Inject
    @BrandNotificationTalkUrl
    lateinit var brandNotificationTalkUrl: String

    override var screenName: String? = "wish_brand_message"

    private val viewModel: WebviewViewModel by viewModels()
    private val homeViewModel: BrandNotificationTalkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before setContent and runs in lifecycleScope, so it is cancelled when
        // the activity is destroyed.
        collectViewEventState()
        setContent {
            Screen()
        }
    }

    private fun collectViewEventState() {
        lifecycleScope.launch {
            // Events are collected but not handled on this screen.
            viewModel.effects.collect { }
        }
    }

    /**
     * getInt returns 0 for a missing key, and the safe call gives null for missing extras, so both
     * cases, and an id of 0, end up as null.
     */
    private fun getMessageId(): Int? {
        val messageId = intent.extras?.getInt(EXTRA_MESSAGE_ID)
        return if (messageId != 0) messageId else null
    }

    /**
     * Records a SCREEN_BACK event tagged with ui_name back_btn, for the top bar's back button.
     */
    private fun logBackClick() {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.SCREEN_BACK,
            data = bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }


    @Composable
    private fun InfoBottomSheet(state: BottomSheetState) {
        HDSBottomSheet(
            title = AnnotatedString(stringResource(id = R.string.brand_notification_bottom_sheet_title)),
            state = state,
        ) {
            Text(text = stringResource(id = R.string.brand_notification_bottom_sheet_description))
        }
    }

    @Composable
    private fun Screen() {
        val sheetState = rememberHDSBottomSheetState()
        // finish() only schedules closing, so the log call after it still runs.
        val backButtonItem = BackButtonItem(
            onClick = {
                finish()
                logBackClick()
            }
        )

        val tiltItem = PlainTitleItem(
            title = stringResource(id = R.string.brand_notification_talk_title),
        )

        // Shows the same sheet state that InfoBottomSheet renders at the bottom of the column.
        val helpButton = QuestionButtonItem(
            onClick = {
                sheetState.show()
            },
        )

        // Not remembered, so the URL is rebuilt from the intent on every recomposition of Screen.
        val url = viewModel.buildUrl(brandNotificationTalkUrl, getMessageId()).toString()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            topBarWithSlots(
                leftIcon = backButtonItem,
                titleType = tiltItem,
                rightIconThird = helpButton
            )
            // weight(1f) lets the web view fill the height left under the top bar. Its events go
            // to dispatchIntent, and the resulting effects are the ones drained in
            // collectViewEventState.
            ValraZoWebFragmentInCompose(
                webViewState = WebViewState(url),
                modifier = Modifier.fillMaxSize().weight(1f),
                isLoginRequest = false,
                stateListener = { event ->
                    viewModel.dispatchIntent(event)
                }
            )
            // Stays hidden until the help button calls show on sheetState.
            InfoBottomSheet(state = sheetState)
        }
    }

    /**
     * Implements BrandNotificationIntentFactory and can be built by Hilt with no arguments.
     */
    class IntentBuilder @Inject constructor() : BrandNotificationIntentFactory {
        override fun create(context: Context, messageId: Int?): Intent {
            return Intent(context, BrandNotificationMessageActivity::class.java).apply {
                // The id may be null here; getMessageId reads a null or 0 back as null.
                putExtra(EXTRA_MESSAGE_ID, messageId)
            }
        }
    }

    companion object {
        /**
         * Key shared by IntentBuilder when writing the id and by getMessageId when reading it.
         */
        const val EXTRA_MESSAGE_ID = "message_id"
    }
}
