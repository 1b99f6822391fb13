/*
 * Shows ingredient information in a web view beneath a Compose top bar with back, home, search and
 * share buttons. onCreate sets the content first, then reads the launching intent's id and name
 * and hands them to the view model as a LoadUrl intent. The web screen renders whatever
 * webViewState the view model's state flow currently holds. The share button passes the current id
 * and name, along with texts and the thumbnail URL, to the injected link sender and a
 * ShareLinkListener, which later opens a system share intent or shows a toast. The nested factory
 * builds the launch intent with exactly the two extras this activity reads.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.LinkSenderIntSix
import app.deeplink.ShareIntentBuilder
import app.designsystem.items.HDSTopBar as TopBar
import app.designsystem.items.UiItem as TopBarItem
import kr.co.dralero.valrazo.domain.di.IngredientInfoShareThumbnailUrl as ThumbnailUrl
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientInfoViewModel
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.IngredientInfoViewModel.IngredientInfoIntent
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose as WebScreen
import app.navigation.MainTabIntentFactory
import app.navigation.SearchKeywordIntentFactory
import app.navigation.TextIntentFactory

@AndroidEntryPoint
class IngredientInfoWebActivity : HiltIngredientInfoWebActivity() {

    /**
     * The factory writes these extra keys and handleIntent reads them, so both sides must stay in
     * step; the tag also serves as the screen name.
     */
    companion object {
        const val INGREDIENT_INFO_TAG = "ingredient_info"
        const val EXTRA_INGREDIENT_ID = "ingredient_id"
        const val EXTRA_INGREDIENT_NAME = "ingredient_name"
    }

    /**
     * No appcompat toolbar is supplied, since the Compose top bar takes its place.
     */
    override val toolbar: androidx.appcompat.widget.Toolbar? = null

    override var screenName: String? = INGREDIENT_INFO_TAG

    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var ingredientInfoOneLink: LinkSenderIntSix

    /**
     * The qualifier makes Hilt inject one specific string binding, which the share action passes
     * as the thumbnail URL.
     */
    @Inject
    @ThumbnailUrl
    lateinit var thumbnailUrl: String

    private val viewModel: IngredientInfoViewModel by viewModels()

    /**
     * One listener instance is reused for every share tap. Because it is inner, it can call
     * isFinishing, getString and startActivity on this activity.
     */
    private val shareLinkListener = ShareLinkListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Padding by the system bar insets keeps the top bar and the web content out from
            // under the status and navigation bars.
            Surface(
                modifier = Modifier
                    .background(color = Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                val activity = this@IngredientInfoWebActivity

                Box(Modifier.fillMaxSize()) {
                    // Collecting with lifecycle stops updates while the activity is below STARTED.
                    // The webViewState of this value drives the web screen below.
                    val state by viewModel.state.collectAsStateWithLifecycle()

                    Column(Modifier.fillMaxSize()) {
                        TopBar(
                            modifier = Modifier
                                .fillMaxWidth(),
                            leftIcon = TopBarItem.IconButtonItem.BackButtonItem(
                                onClick = {
                                    onBackPressedDispatcher.onBackPressed()
                                }
                            ),
                            titleType = TopBarItem.TitleItem.PlainTitleItem(stringResource(R.string.ingredient_info)),
                            rightIcon = TopBarItem.IconButtonItem.HomeButtonItem(
                                onClick = {
                                    EventTracker.logEvent(
                                        activity,
                                        EventLogger.LogEvent.UI_CLICK,
                                        bundleOf(
                                            "ui_name" to "action_bar_home_btn"
                                        )
                                    )
                                    startActivity(
                                        createMainIntent.openTabWithIds(activity)
                                    )
                                }
                            ),
                            rightIconSecond = TopBarItem.IconButtonItem.SearchButtonItem(
                                onClick = {
                                    EventTracker.logEvent(
                                        activity,
                                        EventLogger.LogEvent.UI_CLICK,
                                        bundleOf(
                                            "ui_name" to "action_bar_search_btn"
                                        )
                                    )
                                    startActivity(
                                        createSearchEntranceIntent.createIntent(activity)
                                    )
                                }
                            ),
                            rightIconThird = TopBarItem.IconButtonItem.ShareButtonItem(
                                onClick = {
                                    EventTracker.logEvent(
                                        activity,
                                        EventLogger.LogEvent.UI_CLICK,
                                        bundleOf(
                                            "ui_name" to "action_bar_share_btn"
                                        )
                                    )
                                    val state = viewModel.state.value

                                    ingredientInfoOneLink.send(
                                        activity,
                                        state.ingredientId,
                                        state.ingredientName,
                                        getString(R.string.ingredient_info_share_campaign),
                                        getString(R.string.ingredient_info_share_og_title),
                                        // A blank ingredient name falls back to a generic description
                                        state.ingredientName.ifBlank { null }
                                            ?: "링크를 클릭해 확인해 보세요",
                                        thumbnailUrl,
                                        shareLinkListener
                                    )
                                }
                            )
                        )

                        // The web screen receives its state from the collected value, so a new
                        // webViewState from the view model triggers recomposition here.
                        WebScreen(
                            state.webViewState,
                            Modifier.fillMaxSize(),
                            false
                        )
                    }
                }
            }
        }
        // This runs after setContent, so the first composition shows the view model's initial
        // state until LoadUrl is handled.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A missing intent or a missing extra yields id -1 and an empty name. For example, a
        // launch without extras dispatches LoadUrl(-1, ""), and a later share then falls back to
        // the generic description because the name is blank.
        val id = intent?.getIntExtra(EXTRA_INGREDIENT_ID, -1) ?: -1
        val name = intent?.getStringExtra(EXTRA_INGREDIENT_NAME) ?: ""
        // Replaces the base class's extras with a bundle that holds only the ingredient id; the
        // name is not included.
        this.extras = bundleOf(
            EXTRA_INGREDIENT_ID to id
        )

        viewModel.dispatchIntent(
            IngredientInfoIntent.LoadUrl(id, name)
        )
    }

    /**
     * This injectable TextIntentFactory lets other code open this screen through the interface.
     * The id and name it puts in the intent are exactly the extras that handleIntent reads.
     */
    class IngredientInfoIntentFactory
    @Inject
    constructor() : TextIntentFactory {

        override fun createIntent(context: Context, id: Int, ingredientName: String): Intent {
            val intent = Intent(context, IngredientInfoWebActivity::class.java)
            intent.putExtra(EXTRA_INGREDIENT_ID, id)
            intent.putExtra(EXTRA_INGREDIENT_NAME, ingredientName)
            return intent
        }
    }

    private inner class ShareLinkListener : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            // A response can arrive after the user has left the screen, so the isFinishing check
            // avoids starting the share chooser from an activity that is closing.
            if (!isFinishing) {
                // shareOSMessage combines the returned link with the share message string from
                // resources.
                val intent = shareOSMessage.buildIntent(
                    link,
                    getString(R.string.ingredient_info_share_message)
                )
                startActivity(intent)
            }
        }

        /**
         * The failure string from the link generator is shown unchanged, and only if the activity
         * is not finishing.
         */
        override fun onResponseError(fail: String) {
            if (!isFinishing) {
                Toast.makeText(
                    this@IngredientInfoWebActivity,
                    fail,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
