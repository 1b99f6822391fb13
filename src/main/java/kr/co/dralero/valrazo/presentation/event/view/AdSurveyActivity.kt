/*
 * Shows an ad survey and submits it. The ad id from the launching intent goes into
 * AdSurveyViewModel before loadSurvey runs. Question lists from the view model are drawn in a
 * RecyclerView by SecondaryAdapter, and each answer edit is written back to the view model. The
 * submit button only asks the view model to validate. The observers then react: errors show alerts
 * or an update dialog, and a true submitted value opens the completion screen.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AdSurveyBinding
import app.accuse.ContentInsetDecoration
import dialog.DelegatingDialog
import event.Answer
import event.SurveyQuestion
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.hideSoftInput
import kr.co.dralero.valrazo.presentation.util.openPlayStore
import kr.co.dralero.valrazo.presentation.util.showAlertById
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import app.navigation.DateIntentFactory
import app.navigation.ReviewDetailIntentFactory
import app.screen.MviBaseViewModel

@AndroidEntryPoint
class AdSurveyActivity : AbstractAdSurveyActivity() {

    /**
     * Implements ReviewDetailIntentFactory so this screen can be supplied wherever that interface
     * is injected. The only extra it writes is the ad id.
     */
    class IntentFactory @Inject constructor(): ReviewDetailIntentFactory{
        override fun createIntent(context: Context, id: Int): Intent {
            return Intent(context, AdSurveyActivity::class.java).apply {
                putExtra(EXTRA_AD_ID, id)
            }
        }

    }

    /**
     * Lazy, so the layout is inflated on first access. That happens in setContentView, and the
     * toolbar getter reads the same instance.
     */
    val binding by lazy { AdSurveyBinding.inflate(layoutInflater) }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    private val viewModel: AdSurveyViewModel by viewModels()
    /**
     * Stays null until the first items emission. The items observer uses this null check to choose
     * between building the adapter and refreshing it.
     */
    private var adapter: SecondaryAdapter? = null

    @Inject
    lateinit var createAdSurveyCompleteIntent: DateIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // handleIntent must run before loadSurvey at the end of onCreate, because it sets
        // viewModel.adId.
        binding.root.applyInsetsPadding()

        setupToolbar()
        handleIntent(intent)
        observeViewModel()

        // No outer inset on the list, and 6 dp of spacing between items.
        binding.surveyRecyclerView.addItemDecoration(
            ContentInsetDecoration(
                contentInset = Rect(0,0,0,0),
                itemSpacing = dpToPixelInt(6)
            )
        )
        binding.submitTextView.setOnClickListener {
            // No navigation happens here. Leaving the screen happens only in the submitted
            // observer.
            viewModel.validateAnswers()
        }
        viewModel.loadSurvey()
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setTitle(getString(R.string.adservey_toolbar_title))
            setBackButton()
        }
    }

    private fun handleIntent(intent: Intent?) {
        // If the intent is null or has no extra, the ad id becomes 0.
        viewModel.adId = intent?.getIntExtra(EXTRA_AD_ID, 0) ?: 0
        screenName = SCREEN_NAME_AD_SURVEY
        extras = bundleOf("screen_item_id" to viewModel.adId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The when has no else branch, so error types that aren't listed are ignored.
        viewModel.errorState.observe(this) { event ->
            when (event.content) {
                is MviBaseViewModel.GenericError -> showDataReceiveFailAlert()
                is AdSurveyViewModel.SurveyClosedState -> {
                    showAlertById(R.string.adevent_invaliduser)
                }
                is AdSurveyViewModel.SurveyUnsupportedState -> showUpdateDialog()
                is AdSurveyViewModel.SurveyExpiredState -> {
                    showAlertById(R.string.adsurvey_missiontimeover)
                }
            }
        }

        // The first emission builds the adapter with the questions and the view model's current
        // answers. Later emissions replace the questions, redraw everything and scroll to the
        // first error. A null emission throws at the !!.
        viewModel.items.observe(this) { questions ->
            adapter?.let {
                it.updateQuestions(questions)
                // This full redraw is why NotifyDataSetChanged is suppressed above.
                adapter?.notifyDataSetChanged()
                scrollToFirstUnanswered(questions!!)

            } ?: setupAdapter(questions!!, viewModel.getAnswers())
        }

        // A false value is ignored. On true, the click is logged, the completion screen is started
        // with the ad id and mission end date, and this activity finishes so Back can't return to
        // the survey.
        viewModel.submitted
            .observe(this) { submitted ->
                if (!submitted) return@observe

                logSubmitClick()

                startActivity(
                    createAdSurveyCompleteIntent.createIntent(this,
                        viewModel.adId,
                        viewModel.missionEndDate))
                finish()
            }
    }

    fun setupAdapter(questions: List<SurveyQuestion>, answers: List<Answer?>) {
        adapter = SecondaryAdapter(questions, answers, object : SecondaryAdapter.QuestionListener {
            // The view model holds the answers. Each change is stored there first, and then the
            // adapter receives the whole list back from it.
            override fun onAnswerChanged(index: Int, answer: Answer?) {
                viewModel.updateAnswer(index, answer)
                adapter?.updateAnswers(viewModel.getAnswers())
            }

            override fun onFocusChanged(view: View, hasFocus: Boolean) {
                // Only losing focus matters: the keyboard is hidden when the view is an EditText.
                if (hasFocus) return

                (view as? EditText)?.let { it.hideSoftInput(this@AdSurveyActivity) }
            }
        })
        binding.surveyRecyclerView.adapter = adapter
    }

    // Scrolls to the first question that carries an error message.
    fun scrollToFirstUnanswered(questions: List<SurveyQuestion>) {
        // indexOfFirst returns -1 when no question has an error, and then nothing scrolls.
        val index = questions.indexOfFirst { question -> question.errorMessage != null }.takeIf { it > -1 } ?: return
        // The scroll position is the question index plus one. For example, a first error at
        // question 2 scrolls to position 3.
        binding.surveyRecyclerView.layoutManager.let { (it as LinearLayoutManager).scrollToPosition(index + 1) }
    }

    fun logSubmitClick() {
        logEvent(
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to UI_NAME_SUBMIT_BUTTON, "item_id" to viewModel.adId)
        )
    }

    fun showUpdateDialog() {
        val dialog = DelegatingDialog(this)
        dialog.setTitle(R.string.adsurvey_updatetitle)
        dialog.setMessageRes(R.string.adsurvey_updatemessage)
        // The key listener returns false, so key events aren't consumed by it.
        dialog.setOnKeyListener2 { _, _, _ -> false }
        // Update opens the store and leaves this activity open. Cancel finishes the activity.
        dialog.setNeutralButtonRes(R.string.adsurvey_update) { _, _, _ ->
            openPlayStore()
        }
        dialog.setNegativeButtonRes(R.string.cancel) { _, _, _ ->
            finish()
        }
        dialog.show()
    }

    companion object {
        /**
         * Uses the same key string as the completion screen's EXTRA_AD_ID.
         */
        const val EXTRA_AD_ID = "adId"

        const val UI_NAME_SUBMIT_BUTTON = "event_ad_mission_submit_btn"
        const val SCREEN_NAME_AD_SURVEY = "event_ad_survey"
    }
}
