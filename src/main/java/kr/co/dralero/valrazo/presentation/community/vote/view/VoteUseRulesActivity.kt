/*
 * Shows a Compose screen for the vote use rules that slides up from below on open and slides down
 * on close. The view model's close event and the system back press both log a close-button click
 * and then finish. Because finish() itself applies the exit animation, every finish call gets the
 * slide-down. Network error events show one error dialog held in a field, which is replaced on
 * each new error and dismissed in onDestroy. IntentBuilder lets callers that only know HomeIntents
 * build the launch intent.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteUseRulesViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import dialog.DelegatingDialog
import app.navigation.HomeIntents

@AndroidEntryPoint
class VoteUseRulesActivity : VoteUseRulesActivityBase() {

    private val viewModel: VoteUseRulesViewModel by viewModels()

    /**
     * Holds at most one dialog; showErrorDialog replaces it and onDestroy dismisses and clears it,
     * so no dialog outlives the activity.
     */
    private var dialog: AlertDialog? = null

    override var screenName: String? = TERMS_KEY

    companion object {
        const val TERMS_KEY = "terms_of_question"
    }

    private fun collectState() {
        lifecycleScope.launch {
            // Collects for the activity's whole lifetime, also while stopped; a close event
            // finishes the screen as back does, and an Error event shows the error dialog.
            viewModel.events.collect { event ->
                when (event) {
                    is VoteUseRulesViewModel.VoteUseRulesEvent.OnClosePressedEvent -> {
                        logCloseClick()
                        finish()
                    }
                    is VoteUseRulesViewModel.VoteUseRulesEvent.NetworkErrorEvent -> {
                        showErrorDialog()
                    }
                    else -> {}
                }
            }
        }

    }

    private fun showErrorDialog() {
        // Dismisses the previous dialog before the isFinishing check, so repeated errors never
        // stack dialogs and a closing screen still drops its old one.
        dialog?.dismiss()

        if (isFinishing) {
            return
        }

        dialog = DelegatingDialog(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setNeutralButtonRes(R.string.dialog_positive, null)
            .build()
            .apply {
                show()
            }
    }
    private fun handleBackPressed() {
        // Registered with this activity as lifecycle owner, so the callback is removed on destroy.
        // Back is fully consumed here, logging the click and finishing the same way as the close
        // event.
        onBackPressedDispatcher.addCallback(
            this
        )
        {
            logCloseClick()
            finish()
        }
    }
    private fun applyEnterTransition() {
        // API 34 and newer use overrideActivityTransition; older versions fall back to
        // overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                R.anim.no_anim
            )
        } else {
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
        }
    }
    private fun applyExitTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_anim,
                R.anim.slide_out_down
            )
        } else {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
        }
    }

    /**
     * Shared by both close paths, so a system back press is logged as a close_btn click too.
     */
    fun logCloseClick() {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf(
                "ui_name" to "close_btn"
            )
        )
    }

    override fun finish() {
        // Applied after super.finish() so the slide-down covers every route that finishes this
        // activity.
        super.finish()
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEnterTransition()

        setContent {
            Scaffold(
                modifier = Modifier
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars),
            ) {
                VoteUseRulesScreen()
            }
        }
        // Runs on every onCreate, so a recreated activity starts a fresh collector and a fresh
        // back callback.
        collectState()
        handleBackPressed()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    class IntentBuilder @Inject constructor(): HomeIntents{
        /**
         * Builds an explicit intent with no extras; the screen needs nothing from the caller.
         */
        override fun createIntent(context: Context): Intent {
            return Intent(context, VoteUseRulesActivity::class.java)
        }
    }
}
