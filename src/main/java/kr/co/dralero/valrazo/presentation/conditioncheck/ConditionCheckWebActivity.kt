/*
 * Shows the condition-check web screen in Compose and carries out the one-off effects that its
 * view model emits. onCreate sets the content, starts collecting effects on lifecycleScope and
 * only then dispatches the Load intent. The effect collector maps each effect to an Activity
 * action: Back finishes the screen, Share logs an event and then opens a system share sheet,
 * ClickInfo logs a help click, and NoticeError shows an error dialog that replaces any one already
 * open. The nested factory gives other code an Intent that opens this screen.
 */
package kr.co.dralero.valrazo.presentation.conditioncheck

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.deeplink.ShareIntentBuilder
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.EventIntents
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConditionCheckWebActivity : HiltConditionCheckWebActivity() {

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    private val viewModel: ConditionCheckViewModel by viewModels()

    companion object {
        const val shareClickEventName = "click_share_btn" // 공유버튼 클릭
        const val shareButtonUiName = "actionbar_share_btn" // 공유버튼 클릭

        const val helpButtonUiName = "condition_check_help_btn" // 내 컨디션 점수 알아보기_도움말

        const val shareUrl = "https://share.example/condition-check"

        const val defaultScreenName: String = "condition_check"
    }

    /**
     * Starts as "condition_check" but is a var, so it can be reassigned after construction.
     */
    override var screenName: String? = defaultScreenName

    override val toolbar: Toolbar? = null

    private var errorDialog: AlertDialog? = null

    /**
     * Builds a plain explicit Intent with no extras, so the screen opens with nothing passed in
     * and relies on the Load intent for its data.
     */
    class ConditionCheckIntentFactory @Inject constructor() : EventIntents {
        override fun createIntent(context: Context): Intent {
            return Intent(context, ConditionCheckWebActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Surface(
                modifier = Modifier
                    .background(color = Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                ConditionCheckWebScreen(viewModel = viewModel)
            }
        }

        // Collection starts before Load is dispatched, so the collector is in place before the
        // load can emit anything.
        observeViewModelState()
        dispatchInitialIntent()
    }

    private fun dispatchInitialIntent(){
        viewModel.dispatchIntent(ConditionCheckViewModel.Intent.Load)
    }

    private fun trackShareClick() {

        // Carries both a ui_name and an event-name hint, unlike the help click, which sends only a
        // ui_name.
        val data = bundleOf(
            "ui_name" to shareButtonUiName,
            "event_name_hint" to shareClickEventName
        )
        EventTracker.logEvent(this, LogEvent.CONDITION_CHECK_SHARE, data)
    }

    private fun observeViewModelState(){
        lifecycleScope.launch {
            // lifecycleScope is cancelled when the Activity is destroyed, so the collector and its
            // reference to the Activity do not outlive it.
            viewModel.effects.collect(EffectCollector(this@ConditionCheckWebActivity))
        }
    }
    private fun shareCondition() {
        val intent: Intent =
            shareOSMessage.buildIntent(shareUrl, getString(R.string.condition_check_share_message))
        startActivity(intent)
    }

    /**
     * Only closes the dialog, so confirming changes nothing on screen and does not retry the load.
     */
    private fun onErrorDialogConfirm(dialog: DialogInterface, which: Int, args: HashMap<String, Any>) {
        dialog.dismiss()
    }

    /**
     * 컨디션 체크 도움말 버튼 선택.
     */
    fun trackHelpClick() {

        val data = bundleOf(
            "ui_name" to helpButtonUiName
        )
        EventTracker.logEvent(this, LogEvent.UI_CLICK, data)

    }

    fun showErrorDialog() {
        // Skips the dialog while the Activity is finishing, so nothing is shown on a window that
        // is going away.
        if (isFinishing) return
        // Closes any error dialog still showing, so repeated NoticeError effects leave a single
        // dialog on screen instead of stacking them.
        if (errorDialog != null && errorDialog!!.isShowing) {
            errorDialog!!.dismiss()
        }
        errorDialog = DelegatingDialog(this)
            .setTitle(getString(R.string.empty_state_api_error))
            .setMessage(getString(R.string.empty_state_retry_later))
            .setNegativeButton(
                getString(R.string.check)
            ) { dialog: DialogInterface, which: Int, args: HashMap<String, Any> ->
                onErrorDialogConfirm(
                    dialog,
                    which,
                    args
                )
            }
            .build()
        errorDialog!!.show()
    }

    /**
     * A nested class, so it can call the Activity's private methods. emit runs in the coroutine
     * started by observeViewModelState.
     */
    private class EffectCollector(private val activity: ConditionCheckWebActivity) : FlowCollector<ConditionCheckViewModel.Effect> {
        override suspend fun emit(value: ConditionCheckViewModel.Effect) {
            when (value) {
                ConditionCheckViewModel.Effect.Back -> activity.finish()
                // The share click is logged first, and only then is the external share activity
                // started.
                ConditionCheckViewModel.Effect.Share -> {
                    activity.trackShareClick()
                    activity.shareCondition()
                }
                // Only logs the click here; this branch opens nothing itself.
                ConditionCheckViewModel.Effect.ClickInfo -> activity.trackHelpClick()
                // Any effect not matched above falls to the else branch and is ignored.
                ConditionCheckViewModel.Effect.NoticeError -> activity.showErrorDialog()
                else -> Unit
            }
        }
    }
}
