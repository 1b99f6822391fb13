/*
 * Hosts the optional user information screen as Compose content inside a Scaffold. The screen
 * slides up from the bottom when it opens and slides down when it closes. Effects from
 * OptionSelectViewModel are collected in the activity's lifecycleScope and handed, together with
 * this activity, to UserOptionSelectCollector. The error dialog is held in a single field, so a
 * new one replaces any earlier one, and onDestroy dismisses it. System back logs a close click and
 * finishes the activity, and finish always adds the exit animation.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.Scaffold
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.navigation.GuideIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModel

@AndroidEntryPoint
class UserOptionSelectActivity : Hilt_UserOptionSelectActivity() {

    /**
     * Builds a plain explicit intent with no extras.
     */
    class IntentBuilder @Inject constructor() : GuideIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, UserOptionSelectActivity::class.java)
    }

    override var screenName: String? = DEFAULT_SCREEN_NAME
    override var toolbar: Toolbar? = null

    private val viewModel: OptionSelectViewModel by viewModels()

    override fun finish() {
        // The exit animation is applied after super.finish, so every way of closing gets it,
        // including back and the dialog button.
        super.finish()
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation is requested right after super.onCreate, before any content is set.
        applyEnterTransition()
        setContent {
            Scaffold {
                UserOptionSelectContent(this@UserOptionSelectActivity)
            }
        }
        // Effect collection and the back callback are registered only after the content is set.
        observeState()
        handleBackPressed()
    }

    private fun observeState() {
        // lifecycleScope cancels this collection when the activity is destroyed. Until then it
        // also keeps running while the activity is stopped.
        lifecycleScope.launch {
            viewModel.effects.collect(UserOptionSelectCollector(this@UserOptionSelectActivity))
        }
    }

    private var dialog: AlertDialog? = null
    internal fun showErrorDialog() {
        // An existing dialog is dismissed before the isFinishing check, so a finishing activity
        // closes the old dialog and shows no new one.
        dialog?.dismiss()
        if (isFinishing) return
        dialog = DelegatingDialog(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setPositiveButtonRes(R.string.dialog_positive) { dialog, _, _ ->
                dialog.dismiss()
                // Closing the dialog also finishes the activity, which plays the exit animation.
                finish()
            }
            .build()
        dialog?.show()
    }

    override fun onDestroy() {
        // Dismissed here so no dialog window outlives the activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    private fun handleBackPressed() {
        // Bound to this activity's lifecycle and replaces the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            logCloseClick()
            finish()
        }
    }

    private fun logCloseClick() =
        EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "close_btn")
        )

    /**
     * Each log method records a UI_CLICK event, with only its ui_name set.
     */
    fun logOptionalSkip() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "optional_info_skip")
        )
    }

    fun logOptionalComplete() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "optional_info_complete")
        )
    }

    private fun applyEnterTransition() {
        // overrideActivityTransition is only available from API 34. Older versions use
        // overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= 34) {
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
        // Mirrors the enter animation: the screen below does not animate, and this one slides
        // down.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_anim,
                R.anim.slide_out_down,
            )
        } else {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
        }
    }

    companion object {
        const val DEFAULT_SCREEN_NAME = "sign_up6-1"
    }
}
