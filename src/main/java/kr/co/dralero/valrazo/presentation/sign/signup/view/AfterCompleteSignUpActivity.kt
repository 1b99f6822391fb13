/*
 * Hosts the screen shown once sign-up finishes and turns the view model's one-off effects into
 * logging and navigation. On creation it asks the view model to sync the user, sets the Compose
 * content, and then starts collecting effects. Going home or to the starter mission logs a click,
 * opens that screen and finishes this activity. The option-select screen opens through an
 * activity-result launcher, and its return makes the view model check the optional-policies
 * pop-up.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.Scaffold
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AfterCompleteSignUpViewModel
import app.navigation.CategoryIntentFactory
import app.navigation.GuideIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.StarterMissionHomeWebIntentFactory

@AndroidEntryPoint
class AfterCompleteSignUpActivity : HiltActivityBase() {

    /**
     * Lets other screens open this activity through an injected factory without referencing the
     * class; the intent carries no extras.
     */
    class IntentFactory @Inject constructor() : CategoryIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, AfterCompleteSignUpActivity::class.java)
        }
    }

    override val toolbar: Toolbar? = null
    private var currentPageName: String? = PAGE_NAME

    private val viewModel: AfterCompleteSignUpViewModel by viewModels()

    @Inject
    lateinit var mainIntent: MainTabIntentFactory
    @Inject
    lateinit var createUserOptionSelectIntent: GuideIntentFactory
    @Inject
    lateinit var createStarterMissionHomeWebIntent: StarterMissionHomeWebIntentFactory

    /**
     * Registered as a field initializer because a launcher must be registered before the activity
     * is STARTED. The callback ignores the result code and data, so any return triggers the pop-up
     * check.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.dispatchIntent(AfterCompleteSignUpViewModel.AfterCompleteSignUpIntent.ShouldOptionalPoliciesPopUp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, including the one that runs again after a configuration change.
        viewModel.dispatchIntent(AfterCompleteSignUpViewModel.AfterCompleteSignUpIntent.SyncUserFromServer)

        setContent {
            Scaffold(
                content = { AfterCompleteSignUpScreen() }
            )
        }

        collectEvents()
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collected in lifecycleScope, so the loop runs on the main thread until the activity
            // is destroyed.
            viewModel.effects.collect { effect ->
                when (effect) {
                    AfterCompleteSignUpViewModel.AfterCompleteSignUpEffect.GoToHome -> {
                        logHomeLandingButtonClick()
                        // Logging comes before startActivity, and finish() afterwards removes this
                        // screen so Back does not return to it.
                        startActivity(mainIntent.openTabWithIds(this@AfterCompleteSignUpActivity))
                        finish()
                    }

                    AfterCompleteSignUpViewModel.AfterCompleteSignUpEffect.GoToUserOptionSelect -> {
                        // Not finished here: this screen stays underneath so the launcher's
                        // callback can dispatch the pop-up check when the user comes back.
                        intentLauncher.launch(createUserOptionSelectIntent.createIntent(this@AfterCompleteSignUpActivity))
                    }

                    // These two marketing-agreement effects only send a log event; this activity
                    // changes no screen for them.
                    AfterCompleteSignUpViewModel.AfterCompleteSignUpEffect.OnShowMarketingAgreementDialog -> {
                        logPersonalizationPopupShow()
                    }

                    AfterCompleteSignUpViewModel.AfterCompleteSignUpEffect.ClickMarketingAgreementConfirm -> {
                        logPersonalizationAgreementPopupClick()
                    }

                    AfterCompleteSignUpViewModel.AfterCompleteSignUpEffect.GoToStarterMission -> {
                        logStarterMissionButtonClick()
                        startActivity(createStarterMissionHomeWebIntent.createIntent(this@AfterCompleteSignUpActivity))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Starts as PAGE_NAME and returns whatever setPageName stored last, which may be null.
     */
    fun getPageName() = currentPageName

    fun setPageName(pageName: String?) {
        currentPageName = pageName
    }

    companion object {

        const val PAGE_NAME = "sign_up6"
        const val COMPLETE_EVENT_NAME = "sign_up_complete"
        const val POPUP_EVENT_NAME = "personalization_agreement_popup"
    }


    /**
     * Every log helper sends EventTracker a bundle with ui_name. All but this one also add
     * event_name_hint: the two button clicks share COMPLETE_EVENT_NAME, and the popup show uses
     * its own hint.
     */
    private fun logPersonalizationAgreementPopupClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to POPUP_EVENT_NAME,
            )
        )
    }

    private fun logHomeLandingButtonClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "home_landing_btn",
                "event_name_hint" to COMPLETE_EVENT_NAME,
            )
        )
    }

    private fun logStarterMissionButtonClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "starter_mission_home_landing_btn",
                "event_name_hint" to COMPLETE_EVENT_NAME,
            )
        )
    }

    /**
     * Uses UI_SHOW rather than UI_CLICK, with the same ui_name as the confirm click, so both popup
     * events carry POPUP_EVENT_NAME.
     */
    private fun logPersonalizationPopupShow() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to POPUP_EVENT_NAME,
                "event_name_hint" to "personalization_agreement",
            )
        )
    }
}
