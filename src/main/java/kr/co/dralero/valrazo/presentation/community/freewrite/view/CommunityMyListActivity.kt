/*
 * Hosts the Compose screen listing the user's own questions and posts, and reacts to events from
 * CommunityMyListViewModel. onCreate registers two activity-result launchers that refetch the list
 * when a launched screen returns RESULT_OK, then starts collecting the view model's event flow.
 * Events become error dialogs, and only one dialog is tracked at a time. The public log* methods
 * send click and impression analytics through EventTracker, choosing post or vote names from
 * VoteState.isFreeWrite.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.vote.VoteState
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.CartIntents
import app.navigation.CommunityMyListIntentFactory
import app.navigation.ExpertIntentFactory
import app.navigation.HomeIntents
import app.navigation.MyPageIntents
import app.navigation.NoticeIntentFactory

@AndroidEntryPoint
class CommunityMyListActivity : Hilt_CommunityMyListActivity() {

    companion object {
        /**
         * Default value of screenName for this screen.
         */
        const val MY_QUESTION = "my_question"
    }

    private val viewModel: CommunityMyListViewModel by viewModels()

    /**
     * Holds the one dialog on screen; each show method dismisses it before replacing it, and
     * onDestroy clears it.
     */
    private var currentDialog: AlertDialog? = null

    @Inject
    lateinit var createVoteWriteIntent: MyPageIntents

    @Inject
    lateinit var createFreeWritePostIntent: CartIntents

    @Inject
    lateinit var createFreeWriteDetailIntent: ExpertIntentFactory

    @Inject
    lateinit var createVoteUseRulesIntent: HomeIntents

    @Inject
    lateinit var createVoteDetailIntent: NoticeIntentFactory

    /**
     * Both launchers are lateinit and assigned in onCreate, so launching either one before
     * onCreate runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var detailResultLauncher: ActivityResultLauncher<Intent>
    internal lateinit var writeResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Backing field for screenName; it starts as MY_QUESTION until a caller assigns another value.
     */
    private var sourceKey: String? = MY_QUESTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration before the activity reaches STARTED, so
        // this must stay in onCreate.
        detailResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // After a detail screen succeeds, the list is reloaded with FetchMyQuestionList's
                // default argument.
                viewModel.dispatchIntent(CommunityMyListViewModel.CommunityMyListIntent.FetchMyQuestionList())
            }
        }

        setContent {
            Scaffold { innerPadding ->
                CommunityMyListContent(innerPadding)
            }
        }
        // All three calls run after setContent but still inside onCreate, which keeps the write
        // launcher's registration before STARTED.
        registerWriteResult()
        observeState()
        handleBackPressed()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the destroyed activity.
        currentDialog?.dismiss()
        currentDialog = null
        super.onDestroy()
    }

    private fun registerWriteResult() {
        writeResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Unlike the detail result, a successful write passes true to FetchMyQuestionList.
                viewModel.dispatchIntent(CommunityMyListViewModel.CommunityMyListIntent.FetchMyQuestionList(true))
            }
        }
    }

    private fun logBackClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn")
        )
    }

    private fun observeState() {
        lifecycleScope.launch {
            // The collection stays active until lifecycleScope is cancelled when the activity is
            // destroyed.
            viewModel.eventFlow.collect(EventCollector())
        }
    }

    private inner class EventCollector : FlowCollector<CommunityMyListViewModel.Event> {
        override suspend fun emit(event: CommunityMyListViewModel.Event) {
            // handle calls back into one of the two dialog methods, and the not-found branch
            // passes on the VoteState it carries.
            event.handle(
                onNetworkError = { showErrorDialog() },
                onVoteNotFoundError = { showNotFoundDialog(it) }
            )
        }
    }

    private fun showErrorDialog() {
        currentDialog?.dismiss()
        // The old dialog is dismissed first, so a finishing activity ends up with no dialog rather
        // than showing a new one.
        if (isFinishing) {
            return
        }
        currentDialog = DelegatingDialog(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setPositiveButtonRes(R.string.dialog_positive, null)
            .build()
            .also { it.show() }
    }

    /**
     * The VoteState is captured by the positive button, so tapping OK sends NotFoundQuestion for
     * that same item to the view model.
     */
    private fun showNotFoundDialog(
        state: VoteState
    ) {
        currentDialog?.dismiss()
        if (isFinishing) {
            return
        }
        currentDialog =
            DelegatingDialog(this)
                .setMessageRes(R.string.vote_not_found_error)
                .setPositiveButtonRes(
                    R.string.dialog_positive
                ) { _, _, _ ->
                    viewModel.dispatchIntent(CommunityMyListViewModel.CommunityMyListIntent.NotFoundQuestion(state))
                }
                .build()
                .also { it.show() }
    }

    private fun handleBackPressed() {
        // Registering with this activity as the lifecycle owner ties the callback's lifetime to
        // the activity, and the callback replaces default back handling with a logged finish().
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
        }
    }

    /**
     * Injectable implementation of CommunityMyListIntentFactory that returns a plain explicit
     * Intent for this activity, with no extras.
     */
    class IntentFactory @Inject constructor() : CommunityMyListIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, CommunityMyListActivity::class.java)
        }
    }

    /**
     * Reads and writes go straight through to sourceKey.
     */
    override var screenName: String?
        get() = sourceKey
        set(value) {
            sourceKey = value
        }

    /**
     * Only the ui_name differs by type: a VoteState with isFreeWrite true and stateId 5 logs
     * "post_remove_btn" with item_id 5, and otherwise the name is "question_remove_btn".
     */
    fun logRemoveClick(state: VoteState) {
        if (state.isFreeWrite) {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "post_remove_btn",
                    "item_id" to state.stateId,
                )
            )
        } else {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "question_remove_btn",
                    "item_id" to state.stateId
                )
            )
        }
    }

    fun logTermsClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "terms_of_question_btn")
        )
    }

    fun logCreateClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "question_create_btn")
        )
    }

    /**
     * Works like logRemoveClick, with "user_post_item" for free-write items and "user_vote_item"
     * for the rest, logged as UI_IMPRESSION.
     */
    fun logImpression(state: VoteState) {
        if (state.isFreeWrite) {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_IMPRESSION,
                bundleOf(
                    "ui_name" to "user_post_item",
                    "item_id" to state.stateId,
                )
            )
        } else {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_IMPRESSION,
                bundleOf(
                    "ui_name" to "user_vote_item",
                    "item_id" to state.stateId,
                )
            )
        }
    }

}
