/*
 * Shows the screen that follows a survey submission and lets the user resubmit or try another
 * offer. The launching intent supplies the mission end date in epoch milliseconds and the ad id,
 * and both are stored in AdSurveyCompleteViewModel. The layout reads the view model through data
 * binding. The close, resubmit and another-try buttons each log a UI_CLICK event, including a
 * ui_name, before navigating. Resubmit and another-try open their target through an injected
 * intent factory and then finish this activity.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAdSurveyCompleteBinding
import java.util.Date
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyCompleteViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.navigation.DateIntentFactory
import app.navigation.FreeTrialIntentFactory
import app.navigation.ReviewDetailIntentFactory

@AndroidEntryPoint
class AdSurveyCompleteActivity : AbstractAdSurveyCompleteActivity() {

    /**
     * Implements DateIntentFactory, which is the type the survey screen injects to open this
     * screen.
     */
    class IntentFactory @Inject constructor() : DateIntentFactory {
        override fun createIntent(context: Context, id: Int, missionEndDate: Date): Intent {
            return Intent(context, AdSurveyCompleteActivity::class.java).apply {
                putExtra(EXTRA_AD_ID, id)
                // The Date is sent as a long of epoch milliseconds and read back with
                // getLongExtra.
                putExtra(EXTRA_MISSION_DATE, missionEndDate.time)
            }
        }
    }

    val binding by lazy { ActivityAdSurveyCompleteBinding.inflate(layoutInflater) }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    @Inject
    lateinit var createAdSurveyIntent: ReviewDetailIntentFactory

    @Inject
    lateinit var createFreeTrialIntent: FreeTrialIntentFactory

    val viewModel: AdSurveyCompleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        setupToolbar()
        handleIntent(intent)

        // Setting the lifecycle owner lets LiveData expressions in the layout observe changes.
        // Without it the bound views would not refresh.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.btnResubmit.setOnClickListener { resubmitMission() }
        binding.tvSubmit.setOnClickListener { retryFreeTrial() }
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setTitle(getString(R.string.adsurveycomplete_title))
            addActionButton(CustomToolbarWrapper.ToolbarButton.CLOSE) {
                logUiClick(bundleOf("ui_name" to UI_NAME_CLOSE_BTN))
                // Logs first, then goes back through the normal back handling instead of starting
                // a screen.
                onBackPressed()
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        // If the date extra is missing, 0 is passed to setCompleteDate, which is the epoch start
        // rather than an absence.
        viewModel.setCompleteDate(intent?.getLongExtra(EXTRA_MISSION_DATE, 0) ?: 0)
        viewModel.adId = (intent?.getIntExtra(EXTRA_AD_ID, 0) ?: 0)
        screenName = (SCREEN_NAME_AD_SURVEY_COMPLETE)
        extras = (bundleOf("screen_item_id" to viewModel.adId))
    }

    /**
     * The bundle is optional, and null is forwarded unchanged to logEvent.
     */
    fun logUiClick(data: Bundle? = null) {
        logEvent(EventLogger.LogEvent.UI_CLICK, data)
    }

    fun resubmitMission() {
        // event_name_hint records which event the next screen starts.
        logUiClick(bundleOf(
            "ui_name" to UI_NAME_RESUBMIT_BTN,
            "item_id" to viewModel.adId,
            "event_name_hint" to EVENT_NAME_SURVEY_BEGIN
        ))
        startActivity(createAdSurveyIntent.createIntent(this, viewModel.adId))
        // Finishing stops Back from returning here after the survey reopens.
        finish()
    }

    fun retryFreeTrial() {
        logUiClick(bundleOf(
            "ui_name" to UI_NAME_ANOTHER_TRY_BTN,
            "item_id" to viewModel.adId,
            "event_name_hint" to EVENT_NAME_LIST_VIEW
        ))

        // Starts the free-trial screen with no ad id, then removes this screen.
        startActivity(createFreeTrialIntent.createIntent(this))
        finish()
    }

    companion object {
        const val EXTRA_MISSION_DATE = "missionDate"
        /**
         * Has the same value as AdSurveyActivity.EXTRA_AD_ID, though each factory writes its own
         * constant.
         */
        const val EXTRA_AD_ID = "adId"

        const val UI_NAME_CLOSE_BTN = "close_btn"
        const val UI_NAME_RESUBMIT_BTN = "event_ad_mission_resubmit_btn"
        const val UI_NAME_ANOTHER_TRY_BTN = "event_ad_another_try_btn"

        const val EVENT_NAME_SURVEY_BEGIN = "event_survey_begin"
        const val EVENT_NAME_LIST_VIEW = "event_list_view"

        const val SCREEN_NAME_AD_SURVEY_COMPLETE = "event_ad_survey_complete"
    }
}
