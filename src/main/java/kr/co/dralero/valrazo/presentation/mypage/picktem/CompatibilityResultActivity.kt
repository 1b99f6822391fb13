/*
 * Shows a compatibility result screen built with Compose, where a web content area is driven by
 * share-request state from the view model. The activity sends user actions to the view model as
 * intents and reacts to the one-shot effects it emits. onCreate starts collecting effects first,
 * then installs the back handler, sets the content, and only then dispatches Load. Sharing goes
 * both ways: the top bar button dispatches an OsShareLink intent, and the resulting Share effect
 * is turned into a tracking call and an OS share intent.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.items.HDSTopBar as AppTopBar
import app.designsystem.items.UiItem as TopBarAction
import productdetail.action.ProductDetailAction as CompatibilityResultIntent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.bridge.ShareLink as ShareRequest
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultEffect
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.CompatibilityResultViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker as MyBraze
import app.navigation.LoginIntents as ActivityIntentFactory
import app.navigation.ProductListIntentFactory as CreateIngredientDetailIntent
import app.navigation.MainTabIntentFactory as MainIntent
import app.deeplink.ShareIntentBuilder as ShareOSMessage
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose as ShareActionContent
import ui.webview.WebViewState as CompatibilityResultItemShareRequestState

@AndroidEntryPoint
class CompatibilityResultActivity : Hilt_CompatibilityResultActivity() {

    override var screenName: String? = "my_used_item_result"

    /**
     * The view model is scoped to this activity, so one instance receives every intent and emits
     * every effect for the screen.
     */
    private val viewModel: CompatibilityResultViewModel by viewModels()

    @Inject
    lateinit var createIngredientDetailIntent: CreateIngredientDetailIntent

    @Inject
    lateinit var mainIntent: MainIntent

    @Inject
    lateinit var myBraze: MyBraze

    @Inject
    lateinit var shareOSMessage: ShareOSMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before content and Load, so the effect collector is already running when the first
        // intent is dispatched.
        setCollect()
        // Back press returns to the My tab of the main screen
        onBackPressedDispatcher.addCallback {
            // The callback replaces default back handling and does not call finish, so the flags
            // on the main intent decide what happens to this activity in the task.
            startActivity(
                mainIntent.openTab(
                    this@CompatibilityResultActivity,
                    MainTab.MY,
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
        }
        setContent {
            // The state starts as null until shareRequests emits, and it is collected only while
            // the lifecycle is at least STARTED.
            val state: CompatibilityResultItemShareRequestState? by viewModel.shareRequests.collectAsStateWithLifecycle(initialValue = null)
            Scaffold(
                modifier = Modifier
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars),
                topBar = {
                    AppTopBar(
                        leftIcon = TopBarAction.IconButtonItem.BackButtonItem(onClick = ::finish),
                        rightIcon = TopBarAction.IconButtonItem.ShareButtonItem(onClick = {
                            val shareRequest = ShareRequest(
                                null,
                                this@CompatibilityResultActivity.getString(R.string.compatibility_result_title),
                                SHARE_LINK_URL
                            )
                            viewModel.dispatchIntent(CompatibilityResultIntent.OsShareLink(shareRequest))

                            logEvent(
                                this@CompatibilityResultActivity,
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "my_used_item_share_btn",
                                    "event_name_hint" to "click_share_btn",
                                )
                            )
                        }),
                    )
                },
            ) { innerPadding ->
                Column (modifier = Modifier.padding(innerPadding)) {
                    // Events from the web content are passed straight back into
                    // viewModel.dispatchIntent, which closes the loop between content state and
                    // view model.
                    ShareActionContent(state, stateListener = viewModel::dispatchIntent)
                }
            }
        }
        // Called on every onCreate, including after recreation, so Load is dispatched again each
        // time the activity is rebuilt.
        dispatchInitialIntent()
    }

    private fun dispatchInitialIntent() {
        viewModel.dispatchIntent(CompatibilityResultIntent.Load)
    }

    private fun setCollect() {
        lifecycleScope.launch {
            // Collection is tied to lifecycleScope rather than a started state, so it keeps
            // running until the activity is destroyed and can start activities while the screen is
            // stopped.
            viewModel.effects.collect { effect ->
                when (effect) {
                    is CompatibilityResultEffect.NavigateToIngredientDetail -> {
                        // The product ids come from the effect, while the string tag and the false
                        // flag are fixed for every navigation from this screen.
                        val intent = createIngredientDetailIntent.createIntent(
                            this@CompatibilityResultActivity,
                            effect.productId,
                            effect.subProductId,
                            "summary_skintype",
                            false,
                        )
                        startActivity(intent)
                    }
                    is CompatibilityResultEffect.Share -> {
                        // The tracking call happens before the share intent is built, so it is
                        // recorded even if starting the share activity then fails.
                        myBraze.trackDressingTableShare(this@CompatibilityResultActivity)
                        val intent = shareOSMessage.buildIntent(
                            effect.title,
                            effect.url,
                        )
                        startActivity(intent)
                    }
                    is CompatibilityResultEffect.None -> Unit
                }
            }
        }
    }

    companion object {
        const val SHARE_LINK_URL = "https://link.example/share"
    }

    /**
     * Returns a bare explicit intent with no extras, so the screen gets all of its data through
     * the view model's Load handling.
     */
    class CompatibilityResultIntentFactory @Inject constructor() : ActivityIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, CompatibilityResultActivity::class.java)
        }
    }
}
