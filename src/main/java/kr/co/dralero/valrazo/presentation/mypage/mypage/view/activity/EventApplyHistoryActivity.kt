/*
 * Hosts the event application history screen in Compose, driven by MyEventViewModel. The nested
 * intent factory can preselect the win tab through an extra. After setting content, onCreate
 * forwards that extra to the view model, starts collecting view-model effects that open the
 * delivery address editor, and installs a back callback that logs before finishing. Tab changes
 * and button presses go to EventTracker, each tagged with a ui_name string.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyEventViewModel
import mypage.event.MyEventScreen
import app.navigation.CreateDeliveryAddressEditIntent
import app.navigation.EventApplyHistoryIntentFactory

@AndroidEntryPoint
class EventApplyHistoryActivity : EventApplyHistoryActivityBase() {

    class IntentFactory @Inject constructor() : EventApplyHistoryIntentFactory {
        override fun createIntent(context: Context, selectWinTab: Boolean): Intent {
            return Intent(context, EventApplyHistoryActivity::class.java)
                .apply {
                    // The extra is written only for the win tab; when false the screen falls back
                    // to the default position 0.
                    if (selectWinTab) {
                        putExtra(
                            SELECTED_TAB_POSITION_KEY,
                            WIN_TAB_INDEX
                        )
                    }
                }
        }
    }

    /**
     * The base class reads the toolbar through this getter, which returns whatever binding holds
     * when it is called.
     */
    override val toolbar: Toolbar? get() = binding

    @Inject
    internal lateinit var createDeliveryAddressEditIntent: CreateDeliveryAddressEditIntent

    var binding: Toolbar ?= null

    private val myEventViewModel by viewModels<MyEventViewModel>()

    private fun handleSelectedTab(intent: Intent?) {
        // A missing extra yields the default 0, and a null intent yields null.
        val selectedTabPosition = intent?.getIntExtra(SELECTED_TAB_POSITION_KEY, 0)

        // Only positive positions are dispatched, so 0 keeps the view model's own initial tab; a
        // win-tab launch dispatches SelectTab(1).
        if (selectedTabPosition != null && selectedTabPosition > 0) {
            myEventViewModel.dispatchIntent(MyEventViewModel.MyEventIntent.SelectTab(selectedTabPosition))
        }
    }

    private fun logBackButtonClick() {
        EventTracker
            .logEvent(
                context = this,
                event = EventLogger.LogEvent.SCREEN_BACK,
                data =
                    bundleOf(
                        "ui_name" to "back_btn",
                    ),
            )
    }

    private fun setCollect() {
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // Effects other than MoveToDeliveryAddressEdit are ignored here.
            myEventViewModel.effects.collect { effect ->
                if (effect is MyEventViewModel.MyEventEffect.MoveToDeliveryAddressEdit) {
                    logDeliveryAddressEditClick()
                    openDeliveryAddressEdit()
                }
            }
        }
    }

    private fun handleBackPressed() {
        // The callback is bound to this activity's lifecycle and takes over the back press, so the
        // back event is logged before finish.
        onBackPressedDispatcher.addCallback(
            this,
        ) {
            logBackButtonClick()
            finish()
        }
    }

    fun logDeliveryAddressEditClick() {
        EventTracker
            .logEvent(
                context = this,
                event = EventLogger.LogEvent.UI_CLICK,
                data =
                    bundleOf(
                        "ui_name" to "event_delivery_address_edit_btn",
                    ),
            )
    }

    /**
     * Any index other than WIN_TAB_INDEX is logged as all_tab; for example, 0 gives all_tab and 1
     * gives win_tab.
     */
    fun logTabClick(index: Int) {
        EventTracker
            .logEvent(
                context = this,
                event = EventLogger.LogEvent.UI_CLICK,
                data =
                    bundleOf(
                        "ui_name" to (if (index == WIN_TAB_INDEX) WIN_TAB_UI_NAME else ALL_TAB_UI_NAME),
                    ),
            )
    }

    fun openDeliveryAddressEdit() {
        // SINGLE_TOP reuses the editor if it is already on top instead of stacking a duplicate.
        startActivity(createDeliveryAddressEditIntent.createIntent(this, null).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold { padding ->
                MyEventScreen(
                    modifier =
                        Modifier
                            .background(Color.White)
                            .padding(padding),
                    viewModel = myEventViewModel,
                    onTabChanged = ::logTabClick,
                )
            }
        }

        // The tab is selected through the view model, so the screen picks the change up from its
        // state.
        handleSelectedTab(intent)
        setCollect()
        handleBackPressed()
    }

    companion object {
        /**
         * The same key is written by IntentFactory and read by handleSelectedTab.
         */
        const val SELECTED_TAB_POSITION_KEY = "selectedTabPosition"
        const val WIN_TAB_INDEX = 1
        const val ALL_TAB_UI_NAME = "all_tab"
        const val WIN_TAB_UI_NAME = "win_tab"
    }
}
