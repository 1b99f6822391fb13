/*
 * Shows the community board list screen in Compose and connects CommunityBoardViewModel to the
 * Android platform. Extras written by CreateIntent are read back on creation and on each new
 * intent, and each becomes a view-model intent. Side effects emitted by the view model are
 * collected in UiEffectCollector and turned into navigation, dialogs and analytics events. Two
 * result launchers feed the outcomes of write and detail screens back as refresh intents. An
 * AtomicBoolean stops impression logging between a share action and the next onResume, and each
 * dialog field holds at most one live dialog, released in onDestroy.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.treasure.dialog.TreasureDialogBuilder
import app.navigation.CartIntents
import app.navigation.CommunityPostType
import app.navigation.CommunityMyListIntentFactory
import app.navigation.ExpertIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.MyPageIntents
import app.navigation.NoticeIntentFactory
import app.navigation.ProductFilterIntents
import app.deeplink.ShareIntentBuilder
import app.typography.Typography
import app.vote.VoteState
import app.avatar.model.VoteListState
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class CommunityBoardListActivity : Hilt_CommunityBoardListActivity() {

    /**
     * Builds the launch intent for this screen. Every key written here is read back by one of the
     * handle methods, so a renamed key must be renamed on both sides.
     */
    class CreateIntent @Inject constructor() : ProductFilterIntents {
        override fun createIntent(
            context: Context,
            isPostVote: Boolean,
            paidPoint: Int,
            totalPoint: Int,
            deletedVoteId: Int?,
            selectedTab: CommunityPostType?,
            categoryId: Int?,
            showWriteSelect: Boolean,
        ) = Intent(context, CommunityBoardListActivity::class.java).apply {
            putExtra(EXTRA_IS_POST_VOTE, isPostVote)
            putExtra(EXTRA_PAID_POINT, paidPoint)
            putExtra(EXTRA_TOTAL_POINT, totalPoint)
            // The tab travels as the enum constant's name and is parsed back with valueOf in
            // handleSelectedTab. A null tab leaves no name, which the reader turns into ALL.
            putExtra(SELECTED_TAB, selectedTab?.name)
            // Readers use -1 as the absent default and convert it to a null category.
            putExtra(CATEGORY_ID, categoryId)
            putExtra(EXTRA_SHOW_WRITE_SELECT, showWriteSelect)
            // The extra is written only for a non-null id, so otherwise handleDeletedVote sees its
            // -1 default and dispatches nothing.
            deletedVoteId?.let { putExtra(DELETED_VOTE_ID, deletedVoteId) }
        }
    }

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var createVoteDetailIntent: NoticeIntentFactory

    @Inject
    lateinit var createFreeWriteDetailIntent: ExpertIntentFactory

    @Inject
    lateinit var createVoteWriteIntent: MyPageIntents

    @Inject
    lateinit var createVoteMyQuestionIntent: CommunityMyListIntentFactory

    @Inject
    lateinit var createFreeWritePostIntent: CartIntents

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    private val viewModel: CommunityBoardViewModel by viewModels()
    /**
     * Shared by the network-error and not-found dialogs, so showing either one dismisses the
     * other.
     */
    private var errorDialog: AlertDialog? = null
    private var pointDialog: AlertDialog? = null

    override var screenName: String? = USER_VOTE_VALUE

    /* 작성 화면 및 자유 게시글 상세로 이동 */
    internal lateinit var writeLauncher: ActivityResultLauncher<Intent>

    /* 상세 결과로 이동 */
    private lateinit var itemDetailLauncher: ActivityResultLauncher<Intent>

    /**
     * 공유 화면으로 이동한 동안 노출 로그를 막고, onResume에서 해제한다.
     */
    private val isBlockRequested = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both launchers are registered in onCreate because result launchers must be registered
        // before the activity reaches STARTED. Any RESULT_OK from the write screen or a free-write
        // detail reloads the whole list.
        writeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.dispatchIntent(CommunityBoardViewModel.Intent.RefreshList)
            }
        }

        // Vote details return the affected id, so only that vote is refreshed. A result without
        // VOTE_ID yields 0, and that 0 is still dispatched.
        itemDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val voteId = result.data!!.getIntExtra(VOTE_ID, 0)
                viewModel.dispatchIntent(CommunityBoardViewModel.Intent.OnRefreshVote(voteId))
            }
        }

        setContent {
            // Idle is the value until the first effect arrives; the same effects flow is also
            // collected separately in setCollect.
            val uiEffect by viewModel.effects.collectAsStateWithLifecycle(CommunityBoardViewModel.SideEffect.Idle)
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            val isRefreshing = uiState.isRefreshing
            // Any state other than Success shows the ALL filter.
            val tab = (uiState as? VoteListState.Success)?.selectedTab ?: CommunityFilter.ALL
            Scaffold {
                CommunityBoardListActivityContent(tab, this, uiState, uiEffect, isRefreshing)
            }
        }

        // On first launch, ApplyIntentExtras carries the category and both dialog flags in one
        // intent. onNewIntent instead uses the narrower SelectCategory, ShowWriteSelect and
        // DeleteVoteById intents, and DELETED_VOTE_ID is only handled there.
        handleCategoryIntent(intent)
        handlePostVotePoint(intent)
        setCollect()
        handleBackPressed()
        handleSelectedTab(intent)
    }

    /**
     * Reads extras from the delivered intent, so each call reacts only to what that intent
     * carries. For example, a deletedVoteId set through CreateIntent removes that item from the
     * list that is already shown.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePostVotePoint(intent)
        handleCategoryId(intent)
        handleSelectedTab(intent)
        handleShowWriteSelect(intent)
        handleDeletedVote(intent)
    }

    override fun onResume() {
        super.onResume()

        // Pairs with blockRequest in the share effect: coming back from the share chooser turns
        // impression logging back on.
        unblockRequest()
    }

    /**
     * The dialogs are dismissed before super.onDestroy so they do not outlive their window.
     * Nulling the fields drops references that are bound to this activity.
     */
    override fun onDestroy() {
        errorDialog?.dismiss()
        errorDialog = null
        pointDialog?.dismiss()
        pointDialog = null
        super.onDestroy()
    }

    private fun setCollect() {
        // lifecycleScope cancels this collection when the activity is destroyed, so effects
        // emitted afterwards are not handled.
        lifecycleScope.launch {
            viewModel.effects.collect(UiEffectCollector(this@CommunityBoardListActivity))
        }
    }

    /**
     * Maps each view-model side effect to a platform action. As a nested class, it may call the
     * outer activity's private members.
     */
    private class UiEffectCollector(private val activity: CommunityBoardListActivity) : FlowCollector<CommunityBoardViewModel.SideEffect> {
        override suspend fun emit(value: CommunityBoardViewModel.SideEffect) {
            when (value) {
                // Goes through the dispatcher so the callback from handleBackPressed runs, which
                // logs the back event before finish.
                CommunityBoardViewModel.SideEffect.OnBackPressed -> activity.onBackPressedDispatcher.onBackPressed()

                CommunityBoardViewModel.SideEffect.OnSharePressed -> {
                    // Blocking before startActivity means impressions reported while the share
                    // sheet covers the list are dropped until onResume.
                    activity.blockRequest()
                    activity.logShareClick()
                    val shareMessage =
                        activity.getString(R.string.community_board_list_os_share_message)
                    val intent = activity.shareOSMessage.buildIntent(SHARE_URL, shareMessage)
                    activity.startActivity(intent)
                }

                is CommunityBoardViewModel.SideEffect.OnImpression -> {
                    activity.logVoteImpression(
                        voteState = value.vote,
                        filter = value.filterType,
                        index = value.index,
                    )
                }

                is CommunityBoardViewModel.SideEffect.OnDetailItemClick -> {
                    // Free-write posts open through writeLauncher, so RESULT_OK reloads the whole
                    // list. Votes open through itemDetailLauncher, which refreshes only the
                    // returned vote id. Only the free-write branch logs a click here.
                    if (value.vote.isFreeWrite) {
                        activity.logFreeWriteItemClick(value)
                        val intent =
                            activity.createFreeWriteDetailIntent.openExpert(activity, value.vote.stateId)
                        activity.writeLauncher.launch(intent)
                    } else {
                        val intent =
                            activity.createVoteDetailIntent.openNotice(activity, value.vote.stateId)
                        activity.itemDetailLauncher.launch(intent)
                    }
                }

                is CommunityBoardViewModel.SideEffect.OnReadyClick -> {
                    activity.logVoteItemClick(value)
                }

                CommunityBoardViewModel.SideEffect.OnClickCta -> activity.logAskQuestionClick()

                CommunityBoardViewModel.SideEffect.OnMyQuestionClick -> {
                    activity.logMyQuestionClick()
                    activity.startActivity(activity.createVoteMyQuestionIntent.createIntent(activity))
                }

                is CommunityBoardViewModel.SideEffect.OnClickWriteVote -> {
                    // The effect's isPointAvailable is passed as the hasPaidPoint argument of
                    // logQuestionCreateClick.
                    activity.logQuestionCreateClick(value.isPointAvailable)
                    activity.writeLauncher.launch(activity.createVoteWriteIntent.createIntent(activity))
                }

                CommunityBoardViewModel.SideEffect.NetworkError -> activity.showErrorDialog()
                is CommunityBoardViewModel.SideEffect.NotFoundQuestionError -> activity.showNotFoundDialog(
                    value.voteState
                )

                is CommunityBoardViewModel.SideEffect.VoteReportEvent -> activity.logQuestionAccuseClick(value.voteState.stateId)
                is CommunityBoardViewModel.SideEffect.VoteDeleteEvent -> activity.logQuestionRemoveClick(value.voteState.stateId)
                is CommunityBoardViewModel.SideEffect.ShowVotePoint -> activity.showPointDialog(value.point, value.totalPoint)

                is CommunityBoardViewModel.SideEffect.SelectFilter -> {
                    // Logs the filter selection with the index, item name and UI name that the
                    // effect carries.
                    EventTracker.logEvent(
                        activity,
                        LogEvent.COMMUNITY_ITEM_FILTER_AND_SORT,
                        bundleOf(
                            "index" to value.index,
                            "item_name" to value.name,
                            "ui_name" to value.uiName,
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Logged just before the share sheet opens, right after blockRequest.
     */
    private fun logShareClick() {
        EventTracker.logEvent(
            this,
            LogEvent.VOTE_SHARE,
            bundleOf(
                "ui_name" to "actionbar_share_btn",
                "event_name_hint" to "click_share_btn",
            )
        )
    }

    /**
     * All three point-popup logs tag value with USER_VOTE_VALUE, the same constant used for
     * screenName.
     */
    private fun logPointLaterClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "point_save_popup_later_btn",
                "value" to USER_VOTE_VALUE,
            )
        )
    }

    private fun logPointCollectMoreClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "point_receive_popup_collect_more_btn",
                "value" to USER_VOTE_VALUE,
            )
        )
    }

    /**
     * Logged on each showPointDialog call after the finishing check, so nothing is logged for an
     * activity that is going away.
     */
    private fun logPointReceiveShown() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to "point_receive_popup",
                "value" to USER_VOTE_VALUE,
            )
        )
    }

    /**
     * Any previous errorDialog is dismissed first, so at most one error-type dialog is on screen.
     * The isFinishing check then avoids showing a window on an activity that is closing. The
     * neutral button only closes the dialog.
     */
    private fun showErrorDialog() {
        errorDialog?.dismiss()
        if (isFinishing) return
        errorDialog = DelegatingDialog(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setNeutralButtonRes(R.string.dialog_positive, null)
            .build()
            .also { it.show() }
    }

    /**
     * Confirming dispatches DeleteVote with the missing vote, so the view model can drop it from
     * the list.
     */
    private fun showNotFoundDialog(voteState: VoteState) {
        errorDialog?.dismiss()
        if (isFinishing) return
        errorDialog = DelegatingDialog(this)
            .setMessageRes(R.string.board_not_found_error)
            .setNeutralButtonRes(R.string.dialog_positive) { _, _, _ ->
                viewModel.dispatchIntent(CommunityBoardViewModel.Intent.DeleteVote(voteState))
            }
            .build()
            .also { it.show() }
    }

    /**
     * Example: for point 50 and totalPoint 1200, the builder gets 50. The message starts with
     * description_1 formatted with 1200, in which the substring equal to point_amount_P formatted
     * with 1200 is bold; a newline and description_2 follow. When totalPoint is 0 or less, only
     * description_2 is shown.
     */
    private fun showPointDialog(point: Int, totalPoint: Int) {
        pointDialog?.dismiss()
        if (isFinishing) return
        logPointReceiveShown()
        pointDialog = TreasureDialogBuilder(WeakReference(this), point)
            .setMessageText(buildAnnotatedString {
                if (totalPoint > 0) {
                    val amount = getString(R.string.point_amount_P, totalPoint)
                    val text = getString(R.string.point_dialog_bottom_description_1, totalPoint)
                    append(text)

                    // The bold range assumes the formatted amount appears verbatim inside the
                    // description text; indexOf gives -1 when it does not.
                    val start = text.indexOf(amount)
                    addStyle(SpanStyle(fontWeight = Typography.bold14.fontWeight.fontWeight), start, start + amount.length)

                    append('\n')
                }
                append(getString(R.string.point_dialog_bottom_description_2))
            })
            .setPositiveButtonRes(R.string.collect_point_more) { _, _, _ ->
                logPointCollectMoreClick()
                pointDialog?.dismiss()
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target
                // activity forward instead of stacking a new one.
                startActivity(mainIntent.openTab(this, MainTab.EVENT_BENEFIT).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                })
            }
            .setNegativeButtonRes(R.string.do_later) { _, _, _ ->
                logPointLaterClick()
                pointDialog?.dismiss()
            }
            .getOrCreateDialog()
            .also { it.show() }
    }

    private fun handleBackPressed() {
        // Registered with this activity as lifecycle owner, so the callback is removed on destroy.
        // While enabled, it takes both system back and the OnBackPressed effect.
        onBackPressedDispatcher.addCallback(this) {
            logScreenBack()

            finish()
        }
    }

    private fun blockRequest() {
        isBlockRequested.set(true)
    }

    private fun unblockRequest() {
        isBlockRequested.set(false)
    }

    /**
     * 투표를 삭제했을 때 인텐트에 저장된 투표 ID를 처리합니다.
     */
    private fun handleDeletedVote(intent: Intent) {
        // -1 marks an absent id, which matches CreateIntent writing the extra only for a non-null
        // id.
        val deletedVoteId = intent.getIntExtra(DELETED_VOTE_ID, -1)
        if (deletedVoteId != -1) {
            viewModel.dispatchIntent(CommunityBoardViewModel.Intent.DeleteVoteById(deletedVoteId))
        }
    }

    /**
     * 인텐트에 작성 선택 표시 요청이 있으면 뷰모델에 전달합니다.
     */
    private fun handleShowWriteSelect(intent: Intent) {
        val showWriteSelect = intent.getBooleanExtra(EXTRA_SHOW_WRITE_SELECT, false)
        if (showWriteSelect) {
            viewModel.dispatchIntent(CommunityBoardViewModel.Intent.ShowWriteSelect)
        }
    }

    /**
     * 투표 작성 후 지급된 포인트가 있으면 포인트 획득 다이얼로그를 보여줍니다.
     */
    private fun handlePostVotePoint(intent: Intent) {
        // The point dialog needs isPostVote true and paidPoint above zero. Example: isPostVote
        // true, paidPoint 30 and totalPoint 500 dispatch ShowVotePoint(30, 500). With paidPoint 0
        // nothing is dispatched here, and handleCategoryIntent requests the register dialog
        // instead.
        val isPostVotePoint = intent.getBooleanExtra(EXTRA_IS_POST_VOTE, false)
        val paidPoint = intent.getIntExtra(EXTRA_PAID_POINT, 0)
        val hasPaidPoint = paidPoint > 0

        val totalPoint = intent.getIntExtra(EXTRA_TOTAL_POINT, 0)
        if (isPostVotePoint && hasPaidPoint) {
            viewModel.dispatchIntent(CommunityBoardViewModel.Intent.ShowVotePoint(paidPoint, totalPoint))
        }
    }

    /**
     * 인텐트의 카테고리, 투표 등록 다이얼로그 표시 여부, 작성 선택 표시 여부를 뷰모델에 전달합니다.
     * @param intent 화면 진입 시 받은 인텐트
     */
    private fun handleCategoryIntent(intent: Intent) {
        val selectedCategoryId = intent.getIntExtra(CATEGORY_ID, -1).let {
            if (it == -1) null else it
        }
        val isPostVote = intent.getBooleanExtra(EXTRA_IS_POST_VOTE, false)
        val paidPoint = intent.getIntExtra(EXTRA_PAID_POINT, 0)
        val hasPaidPoint = paidPoint > 0
        // The complement of handlePostVotePoint's condition: on first launch after posting a vote,
        // exactly one of the point dialog and the register dialog is requested, depending on
        // paidPoint.
        val shouldShowRegisterVoteButton = isPostVote && !hasPaidPoint
        val showWriteSelect = intent.getBooleanExtra(EXTRA_SHOW_WRITE_SELECT, false)

        viewModel.dispatchIntent(
            CommunityBoardViewModel.Intent.ApplyIntentExtras(
                categoryId = selectedCategoryId,
                showRegisterVoteDialog = shouldShowRegisterVoteButton,
                showWriteSelect = showWriteSelect
            )
        )
    }

    private fun handleSelectedTab(intent: Intent) {
        // 값이 없거나 알 수 없는 탭이면 전체 탭으로 처리
        val selectedTab = intent.getStringExtra(SELECTED_TAB)?.let {
            // Example: "VOTE" maps to PICK_ONE. A name that is not a constant makes valueOf throw;
            // runCatching turns that into null, and the tab falls back to ALL.
            runCatching { CommunityPostType.valueOf(it) }.getOrNull()
        } ?: CommunityPostType.ALL
        // This when is used as a value, so it must cover every CommunityPostType constant; a new
        // constant stops compilation until a branch is added.
        val filterType = when (selectedTab) {
            CommunityPostType.ALL -> CommunityFilter.ALL
            CommunityPostType.VOTE -> CommunityFilter.PICK_ONE
            CommunityPostType.FREE_POST -> CommunityFilter.FREE_POST
        }
        viewModel.dispatchIntent(CommunityBoardViewModel.Intent.SelectTab(filterType))
    }

    /**
     * 카테고리 아이디는 있을수도 / 아닐수도있기 때문에 지정 된 값이 없을 때는 null로 전달합니다.
     */
    private fun handleCategoryId(intent: Intent) {
        val selectedCategoryId = intent.getIntExtra(CATEGORY_ID, -1).let {
            if (it == -1) null else it
        }
        viewModel.dispatchIntent(CommunityBoardViewModel.Intent.SelectCategory(selectedCategoryId))
    }

    companion object {
        /**
         * Serves both as screenName and as the value tag of the point-popup logs.
         */
        const val USER_VOTE_VALUE = "user_vote"
        const val USER_VOTE_ITEM = "user_vote_item"
        const val USER_POST_ITEM = "user_post_item"

        /**
         * Extra keys shared by CreateIntent, which writes them, and the handle methods, which read
         * them; both sides must use the same key.
         */
        const val EXTRA_IS_POST_VOTE = "extra_is_post_vote"
        const val EXTRA_PAID_POINT = "extra_paid_point"
        const val EXTRA_TOTAL_POINT = "extra_total_point"
        const val EXTRA_SHOW_WRITE_SELECT = "extra_show_write_select"

        const val SELECTED_TAB = "selected_tab"
        const val CATEGORY_ID = "category_id"
        /**
         * Read from the result of vote detail screens in itemDetailLauncher.
         */
        const val VOTE_ID = "vote_id"

        const val DELETED_VOTE_ID = "deleted_vote_id"

        const val SHARE_URL = "https://share.example/community"
    }

    /**
     * The cast relies on isFreeWrite being true only for FreeWriteUiState; the caller checks
     * isFreeWrite first. item_type is my_vote for the user's own post and user otherwise.
     * filter_type uses the ALL label only while the ALL filter is active.
     */
    private fun logFreeWriteItemClick(event: CommunityBoardViewModel.SideEffect.OnDetailItemClick) {
        val voteState = event.vote as VoteState.FreeWriteUiState
        val itemType = if (voteState.isMine) "my_vote" else "user"
        EventTracker.logEvent(
            this@CommunityBoardListActivity,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "user_post_item",
                "item_id" to event.vote.stateId,
                "item_type" to itemType,
                "filter_type" to if (event.filterType == CommunityFilter.ALL) "전체"
                else "자유 게시글",
                "index" to event.index,
            )
        )
    }

    private fun logQuestionCreateClick(hasPaidPoint: Boolean) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "question_create_btn",
                "item_type" to if (hasPaidPoint) "N" else "Y",
            )
        )
    }

    private fun logAskQuestionClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "ask_question_btn")
        )
    }

    private fun logQuestionRemoveClick(voteId: Int) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "question_remove_btn",
                "item_id" to voteId,
            )
        )
    }

    private fun logMyQuestionClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "my_question_btn")
        )
    }

    /**
     * Called from the VoteReportEvent effect with the vote's stateId; logQuestionRemoveClick does
     * the same for VoteDeleteEvent.
     */
    private fun logQuestionAccuseClick(voteId: Int) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "question_accuse_btn",
                "item_id" to voteId,
            )
        )
    }

    /**
     * Triggered by OnReadyClick. The chosen optionName goes into value and the effect's kind into
     * item_type. filter_type uses the ALL label for the ALL filter and the vote filter label
     * otherwise.
     */
    private fun logVoteItemClick(it: CommunityBoardViewModel.SideEffect.OnReadyClick) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "user_vote_item",
                "item_id" to it.vote.stateId,
                "value" to it.optionName,
                "item_type" to it.kind,
                "filter_type" to if (it.filterType == CommunityFilter.ALL) "전체" else "하나 골라줘!",
                "index" to it.index,
            )
        )
    }

    /**
     * Returns without logging while a share is in progress. Example: a MyQuestionVoteUiState with
     * kind "user" is logged with item_type my_vote, and any other kind passes through unchanged.
     * status is Y only for DetailVoteEndedUiState. Free-write items use their isMine flag instead
     * and carry no status.
     */
    private fun logVoteImpression(voteState: VoteState, filter: CommunityFilter, index: Int) {
        if (isBlockRequested.get()) return

        val itemId = voteState.stateId
        val status = voteState is VoteState.DetailVoteEndedUiState
        val itemType = voteState.kind.let { kind ->
            if (kind == "user" && voteState is VoteState.MyQuestionVoteUiState) "my_vote" else kind
        }
        if (voteState.isFreeWrite) {
            // Same precondition as logFreeWriteItemClick: isFreeWrite must imply FreeWriteUiState,
            // or this cast fails.
            val freeWriteVoteState = voteState as VoteState.FreeWriteUiState
            EventTracker.logEvent(
                this,
                LogEvent.UI_IMPRESSION,
                bundleOf(
                    "ui_name" to "user_post_item",
                    "item_id" to itemId,
                    "item_type" to if (freeWriteVoteState.isMine) "my_vote" else "user",
                    "filter_type" to if (filter == CommunityFilter.ALL) "전체"
                    else "자유 게시글",
                    "index" to index,
                )
            )
        } else {
            EventTracker.logEvent(
                this,
                LogEvent.UI_IMPRESSION,
                bundleOf(
                    "ui_name" to "user_vote_item",
                    "item_id" to itemId,
                    "status" to if (status) "Y" else "N",
                    "item_type" to itemType,
                    "filter_type" to if (filter == CommunityFilter.ALL) "전체" else "하나 골라줘!",
                    "index" to index,
                )
            )
        }
    }

    /**
     * Runs in the back callback just before finish, so each back press that goes through the
     * dispatcher is logged once.
     */
    private fun logScreenBack() {
        EventTracker.logEvent(
            this,
            LogEvent.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn")
        )
    }
}
