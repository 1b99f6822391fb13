/*
 * Hosts the vote-writing screen: it draws VoteWriteScreen inside a white Scaffold padded for the
 * system bars, asks the view model to fetch categories, and turns each effect the view model emits
 * into navigation, analytics events or dialogs. Effects are collected in lifecycleScope, so their
 * handling ends when the activity is destroyed. All three dialogs share the one errorDialog slot,
 * which each show method dismisses first and onDestroy clears, so at most one of these dialogs is
 * open at a time. Back presses from the system and from the OnBackPressed effect both reach one
 * dispatcher callback, which logs the click and finishes.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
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
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteWriteViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.HomeIntents
import app.navigation.MyPageIntents
import app.navigation.ProductFilterIntents

/**
 * 투표 글쓰기 액티비티
 * @property createVoteUseRulesIntent 투표 글쓰기 사용 규칙 액티비티 이동 인텐드
 * @property viewModel [VoteWriteViewModel]
 * @property errorDialog [AlertDialog]
 */
@AndroidEntryPoint
class VoteWriteActivity : VoteWriteActivityBase() {

    /**
     * These tags serve as the screen name and as the ui_name for the show and click events of the
     * category bottom sheet.
     */
    companion object{
        const val CREATE_QUESTION_TAG = "question_create"
        const val CATEGORY_SHEET_TAG = "community_category_select_bottom_sheet"
    }

    val viewModel by viewModels<VoteWriteViewModel>()
    /**
     * Holds the latest dialog built by any of the three show methods; each new dialog replaces the
     * old one rather than stacking on it.
     */
    private var errorDialog : AlertDialog? = null

    /**
     * Builds the intent that is started when the OnUseRulePressed effect arrives.
     */
    @Inject
    lateinit var createVoteUseRulesIntent : HomeIntents

    /**
     * Builds the vote-detail intent for the point-success effect and for the redirect dialog; both
     * calls set isPostVote to true.
     */
    @Inject
    lateinit var createVotesDetailIntent : ProductFilterIntents

    /**
     * Overrides the base class property with the create-question tag.
     */
    override var screenName: String? = CREATE_QUESTION_TAG

    /**
     * onCreate
     * @param savedInstanceState 인스턴스 스테이츠
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // item_type is "N" when vote points are available and "Y" otherwise, the same mapping that
        // logQuestionPostClick uses.
        extras = (
            bundleOf("item_type" to if (viewModel.isVotePointAvailable) "N" else "Y")
        )
        setContent {
            Scaffold(
                modifier = Modifier
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                VoteWriteScreen()
            }
        }
        // Dispatched after setContent, so the screen is already set when categories start loading;
        // it runs again each time onCreate runs, recreation included.
        viewModel.dispatchIntent(VoteWriteViewModel.VoteWriteIntent.FetchCategories)
        observeViewState()
        handleBackPressed()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so a dialog that is still showing is not left attached
        // to the destroyed window.
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroy()
    }

    /**
     * 백키 공통로그 전송
     */
    private fun logBackClick() {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.SCREEN_BACK,
            data = bundleOf(
                "ui_name" to "back_btn"
            )
        )
    }

    /**
     * 이용 규칙 클릭 공통로그 전송
     */
    private fun logTermsClick() {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf(
                "ui_name" to "terms_of_question_btn"
            )
        )
    }

    /**
     * 올리기 버튼 클릭 공통로그 전송
     */
    fun logQuestionPostClick(isPointAvailable : Boolean) {
        // Sent when the view model emits PostVoteCreateEvent; for example, isPointAvailable = true
        // logs item_type "N".
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf(
                "ui_name" to "question_post_btn",
                "item_type" to if (isPointAvailable) "N" else "Y"
            )
        )
    }

    /**
     * viewModel 받은 사이드 이펙트 효과 등록
     */
    private fun observeViewState() {
        // Launched directly in lifecycleScope rather than tied to a started state, so effects are
        // still handled while the activity is stopped, and only destroy cancels the collection.
        lifecycleScope.launch {
            viewModel.effects.collect { sideEffect ->
                when (sideEffect) {
                    // Goes through the dispatcher so that the callback from handleBackPressed logs
                    // the back click and finishes.
                    VoteWriteViewModel.VoteWriteEffect.OnBackPressed -> onBackPressedDispatcher.onBackPressed()
                    VoteWriteViewModel.VoteWriteEffect.OnUseRulePressed -> {
                        logTermsClick()
                        startActivity(createVoteUseRulesIntent.createIntent(this@VoteWriteActivity))
                    }
                    VoteWriteViewModel.VoteWriteEffect.PostVoteWriteSuccess -> {
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // vote was posted.
                        setResult(RESULT_OK)
                        finish()
                    }
                    VoteWriteViewModel.VoteWriteEffect.EtcServerError -> showApiErrorDialog()
                    is VoteWriteViewModel.VoteWriteEffect.CooldownError -> {
                        showCooldownErrorDialog(sideEffect.message)
                    }
                    is VoteWriteViewModel.VoteWriteEffect.PostVoteCreateEvent -> {
                        logQuestionPostClick(sideEffect.isPointAvailable)
                    }
                    is VoteWriteViewModel.VoteWriteEffect.VotePointError -> {
                        showRedirectDialog(sideEffect.message)
                    }
                    is VoteWriteViewModel.VoteWriteEffect.VotePointSuccess -> {
                        // Passes on the paid and total points from the effect; REORDER_TO_FRONT
                        // brings an existing detail activity forward instead of creating another,
                        // and this screen then finishes.
                        startActivity(
                            createVotesDetailIntent.createIntent(
                                context = this@VoteWriteActivity,
                                isPostVote = true,
                                paidPoint = sideEffect.paidPoint,
                                totalPoint = sideEffect.totalPoint
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                        )
                        finish()
                    }
                    // This effect is handled only by logging a show event for the category sheet.
                    VoteWriteViewModel.VoteWriteEffect.ShowCategorySelect -> {
                        EventTracker.logEvent(
                            context = this@VoteWriteActivity,
                            event = EventLogger.LogEvent.UI_SHOW,
                            data = bundleOf(
                                "ui_name" to CATEGORY_SHEET_TAG
                            )
                        )
                    }
                    is VoteWriteViewModel.VoteWriteEffect.SelectCategory -> {
                        // Logs the chosen category's id and name under the sheet tag.
                        EventTracker.logEvent(
                            context = this@VoteWriteActivity,
                            event = EventLogger.LogEvent.UI_CLICK,
                            data = bundleOf(
                                "ui_name" to CATEGORY_SHEET_TAG,
                                "item_id" to sideEffect.category.id,
                                "item_name" to sideEffect.category.name
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 서버 에러 다이얼로그 등록
     */
    private fun showApiErrorDialog() {
        // Dismissed before the isFinishing check, so the old dialog closes even when no new one is
        // shown.
        errorDialog?.dismiss()
        if (isFinishing) return
        errorDialog = DelegatingDialog(context = this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setNeutralButtonRes(R.string.dialog_positive, null)
            .build()
            .also {
                it.show()
            }
    }

    /**
     * 투표 상세로 재이동하는 다이얼로그 등록
     */
    fun showRedirectDialog(message: String){
        errorDialog?.dismiss()
        if (isFinishing) return

        // The OK button opens vote detail without any point values, unlike the point-success path,
        // and then finishes this screen.
        errorDialog = DelegatingDialog(context = this)
            .setMessage(message)
            .setNeutralButtonRes(R.string.dialog_positive) { _, _, _ ->
                startActivity(
                    createVotesDetailIntent.createIntent(
                        context = this@VoteWriteActivity,
                        isPostVote = true
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                )
                finish()
            }.build().also {
                it.show()
            }
    }

    /**
     * 쿨다운 상태에 따른 다이얼로그 등록
     */
    fun showCooldownErrorDialog(message: String) {
        errorDialog?.dismiss()
        if (isFinishing) return

        // The title is a fixed cooldown string and the body is the effect's message; OK only
        // closes the dialog.
        errorDialog = DelegatingDialog(context = this)
            .setTitle(R.string.vote_dialog_cooldown_error_title)
            .setMessage(message)
            .setNeutralButtonRes(R.string.dialog_positive, null)
            .build()
            .also {
                it.show()
            }
    }

    /**
     * 백 버튼을 눌렀을 때 로그 전송 후 종료
     */
    private fun handleBackPressed() {
        // Registered with this activity as lifecycle owner, so it is removed on destroy; it
        // finishes directly, which means the default back handling never runs while it is enabled.
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
        }
    }

    /**
     * [VoteWriteActivity]로 이동하는 Intent를 생성하는 [MyPageIntents]
     */
    class VoteWriteIntentFactory @Inject constructor() : MyPageIntents {
        /**
         * Returns a plain explicit intent with no extras, so nothing is passed to the screen.
         */
        override fun createIntent(context: Context): Intent {
            return Intent(context, VoteWriteActivity::class.java)
        }
    }
}
