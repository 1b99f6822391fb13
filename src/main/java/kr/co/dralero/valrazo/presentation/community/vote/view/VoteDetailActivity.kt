/*
 * Shows one community vote with its comment thread on a Compose screen driven by
 * VoteDetailViewModel. The activity sends every user action to the view model through
 * dispatchIntent and renders uiState, isLoading and effects. Effects are observed in two places.
 * The composition handles snack bars, confirm dialogs, scrolling and leaving for the board list. A
 * lifecycleScope collector handles network and not-found errors with view-based dialogs. The vote
 * id comes from the launching intent's extra, is attached to every vote and comment event, and is
 * handed back as the activity result when the screen closes.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.theme.ThemeColors as HdsColors
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import emptystate.EmptyState as HdsEmptyState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as track
import kr.co.dralero.valrazo.presentation.util.windowInsetsImePadding as applyWindowInsetsPadding
import app.dialog.DialogStatus
import app.dialog.HDSDialog as HdsDialog
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner as LoadingSpinnerDialog
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar as HdsSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberHdsSnackBarState
import app.navigation.CommunityMyListIntentFactory
import app.navigation.MyPageIntents
import app.navigation.NoticeIntentFactory
import app.navigation.ProductFilterIntents
import app.deeplink.VoteDetailOneLinkSender
import app.deeplink.ShareIntentBuilder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.designsystem.typography.HDSTitle
import app.dialog.DialogContent
import app.vote.VoteState
import com.appsflyer.share.LinkGenerator
import designsystem.textoption.TextOptions
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.CommunityCommentItem
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.CommunityCommentTextField
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.DetailVotes
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotePointBanner
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteViewEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailSkeleton
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon

/**
 * Hilt fills the injected fields during super.onCreate, so none of them may be read before that
 * call.
 */
@AndroidEntryPoint
class VoteDetailActivity : VoteDetailActivityBase() {

    /**
     * Builds the board-list intent that restartDetailOnConfirm starts, carrying the id of the vote
     * that was deleted.
     */
    @Inject
    lateinit var createVotesDetailIntent: ProductFilterIntents

    @Inject
    lateinit var createVoteWriteIntent: MyPageIntents

    /**
     * Turns the generated share link and the message text into the intent started from shareVote's
     * success callback.
     */
    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    /**
     * Creates the share link asynchronously and answers through a LinkGenerator.ResponseListener
     * instead of a return value.
     */
    @Inject
    lateinit var voteDetailOneLink: VoteDetailOneLinkSender

    /**
     * Opened by the second right icon of the top bar.
     */
    @Inject
    lateinit var createVoteMyQuestionIntent: CommunityMyListIntentFactory

    private val viewModel: VoteDetailViewModel by viewModels()

    private val listener = VoteDetailListener(this@VoteDetailActivity)

    /**
     * Read lazily because the intent is not available while the activity is being constructed; a
     * missing extra yields 0, which then goes into Init and every later vote or comment event.
     */
    private val voteId by lazy { intent.getIntExtra(EXTRA_VOTE_ID, 0) }

    override var screenName: String? = USER_VOTE_DETAIL_SCREEN

    /**
     * Holds the already-deleted dialog so that a newer one can replace it and onDestroy can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Holds the network error dialog for the same replace-and-dismiss handling.
     */
    private var apiErrorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init starts the load before any UI is set; the error state's retry button sends the same
        // event again.
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.Init(voteId))
        // Starts the lifecycleScope collector once per activity instance; it stops when the scope
        // is cancelled on destroy.
        collectEvent()
        handleBackPressed()

        // Stores the vote id in the inherited extras under item_id, the same key the click logs
        // below use.
        extras = (
            Bundle().apply {
                putInt("item_id", voteId)
            }
        )

        setContent {
            VoteDetailScreen()
        }
    }

    override fun onDestroy() {
        // Dismissing the dialogs before the window goes away avoids leaking them, and the null
        // assignments drop the references.
        dialog?.dismiss()
        dialog = null
        apiErrorDialog?.dismiss()
        apiErrorDialog = null
        super.onDestroy()
    }

    @Composable
    private fun VoteDetailScreen() {
        // isLoading is LiveData, turned into a flow here; the initial false keeps the spinner
        // hidden until the first value arrives.
        val isLoading by viewModel.isLoading.asFlow().collectAsStateWithLifecycle(initialValue = false)
        // Passed as a lambda so the state is read inside VoteLoading rather than in this scope.
        VoteLoading { isLoading }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Only the latest effect is kept as state, starting at null. The snack bar and the
        // LaunchedEffect below react to whichever effect is current.
        val event by viewModel.effects.collectAsStateWithLifecycle(initialValue = null)
        val snackBarState = rememberHdsSnackBarState()
        var dialogStatus by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
        val coroutineScope = rememberCoroutineScope()

        // The snack bar is composed while the latest effect is ShowSnackBar, but it only appears
        // when the effect below calls show.
        if (event is VoteDetailViewModel.SideEffect.ShowSnackBar) {
            val snackBar = (event as VoteDetailViewModel.SideEffect.ShowSnackBar).type
            // Plain text wins over the string resource; a missing resource falls back to id 0
            val text = if (snackBar.text != null) {
                snackBar.text!!
            } else {
                stringResource(snackBar.textResId ?: 0)
            }
            HdsSnackBar(
                text = text,
                state = snackBarState,
                leadingIcon = snackBar.icon,
            )
        }

        // The composable dialog stays on screen until its dismiss callback sets the status back to
        // Hide.
        if (dialogStatus is DialogStatus.Show) {
            HdsDialog(type = (dialogStatus as DialogStatus.Show).type)
        }

        val listState = rememberLazyListState()
        // Keyed on the effect's key, so the block runs again only when a new key arrives; a second
        // effect with the same key is not handled twice.
        LaunchedEffect(event?.key) {
            if (event is VoteDetailViewModel.SideEffect.ShowSnackBar) {
                // show takes the composition's coroutine scope, so the snack bar is not bound to
                // this effect's own scope.
                snackBarState.show(coroutineScope)
            }
            // ShowDialog builds a two-button dialog whose confirm sends confirmEvent's result and
            // whose cancel does nothing. ScrollToBottom targets totalItemsCount - 1, clamped at 0:
            // with 7 items it scrolls to index 6, and with none it scrolls to 0 instead of -1.
            when (val effect = event) {
                is VoteDetailViewModel.SideEffect.ShowDialog -> dialogStatus = DialogStatus.Show(
                    DialogContent.TitleContentTwoButton(
                        getString(effect.type.titleResId),
                        getString(effect.type.contentResId),
                        getString(effect.type.confirmTextResId),
                        { viewModel.dispatchIntent(effect.confirmEvent()) },
                        getString(effect.type.cancelTextResId),
                        {},
                        { dialogStatus = DialogStatus.Hide },
                    )
                )
                is VoteDetailViewModel.SideEffect.ScrollToBottom ->
                    listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
                // The board opens with the deleted vote taken out, as the deleted dialog's confirm does.
                is VoteDetailViewModel.SideEffect.GoToCommunityBoardList -> restartDetailOnConfirm(effect.voteId)
                else -> Unit
            }
        }

        // System bar insets and the extra inset padding are applied here, so the comment field in
        // the bottom bar is not covered.
        Scaffold(
            modifier = Modifier
                .background(HdsColors.backgroundColor())
                .windowInsetsPadding(WindowInsets.systemBars)
                .applyWindowInsetsPadding(),
            topBar = {
                HDSTopBar(
                    modifier = Modifier.fillMaxWidth(),
                    leftIcon = UiItem.IconButtonItem.BackButtonItem {
                        // Same path as the system back callback: log the click, then finish with
                        // the vote id as result.
                        logBackClick()
                        finishWithResult()
                    },
                    titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.vote_detail_title)),
                    rightIcon = UiItem.IconButtonItem.ShareButtonItem { shareVote(uiState.vote) },
                    rightIconSecond = UiItem.IconButtonItem(GeneralIcon.MyInactive) {
                        // Logs the click before opening the user's own question list.
                        logMyQuestionClick()
                        startActivity(createVoteMyQuestionIntent.createIntent(this@VoteDetailActivity))
                    },
                )
            },
            bottomBar = {
                if (!uiState.hasError && uiState.vote !is VoteState.Noting) {
                    // Offered only when there is no error and a vote has loaded; posting sends the
                    // vote id and the view model works from its current comment input.
                    CommunityCommentTextField(
                        commentInput = uiState.voteCommentInput,
                        onTextChange = { viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.WriteComment(it)) },
                        onClickBackspace = { viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.ClickBackspace) },
                        onClickPost = { viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.PostComment(voteId)) },
                    )
                }
            },
            containerColor = HdsColors.backgroundColor(),
        ) { innerPadding ->
            LazyColumn(
                state = listState,
                modifier = Modifier.padding(innerPadding),
            ) {
                // Order matters: the error check comes first, so a failed load shows the retry
                // state even though vote is still Noting; Noting without an error shows the
                // skeleton.
                when {
                    uiState.hasError -> item {
                        // Retrying repeats the full initial load for the same vote id.
                        Error(onRetry = { viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.Init(voteId)) })
                    }
                    uiState.vote is VoteState.Noting -> item { VotesDetailSkeleton() }
                    else -> {
                        item {
                            // Each vote state gets its own callback. Ready votes go to
                            // onReadyEvent, ended votes only forward report clicks, and
                            // my-question votes only forward delete clicks. onVoteResult reports
                            // an impression flagged as ended or as my-question.
                            DetailVotes(
                                getVoteState = { uiState.vote },
                                onReadyUiEvent = { ready, voteEvent -> onReadyEvent(ready, voteEvent) },
                                onEndedUiEvent = { ended, viewEvent ->
                                    if (viewEvent is VoteViewEvent.OnReportClick) reportVote(ended.id)
                                },
                                onMyQuestionUiEvent = { myQuestion, cardEvent ->
                                    if (cardEvent is VoteCardEvent.OnDeleteClick) {
                                        // The removal is logged with the card's own id before the
                                        // view model decides whether to show its delete dialog.
                                        logRemoveClick(myQuestion.id)
                                        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.OnVoteDeleteClick(myQuestion.id))
                                    }
                                },
                                onFreeWriteUiEvent = {},
                                onProgressFinished = { viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.CompleteVoteProgress) },
                                onVoteResult = { vote ->
                                    viewModel.dispatchIntent(
                                        VoteDetailViewModel.VoteDetailEvent.OnImpressionVote(
                                            vote.stateId,
                                            vote is VoteState.DetailVoteEndedUiState,
                                            vote.kind,
                                            vote is VoteState.MyQuestionVoteUiState,
                                        )
                                    )
                                },
                            )
                        }
                        // The point banner, a divider and the reply count title sit between the
                        // vote card and the comments.
                        item { VotePointBanner(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) }
                        item(content = VoteDetailDividerItem.content)
                        item {
                            HDSTitle(
                                stringResource(R.string.community_reply_count, uiState.totalCount),
                                TextOptions.TitleSize.M,
                                Modifier.padding(20.dp),
                            )
                        }
                        // Comment ids serve as item keys, so they must be unique within the list,
                        // or LazyColumn throws. A reply is addressed to rootId when present, so
                        // replying to a reply joins the root thread. A null nickname is sent as an
                        // empty string. Non-root comments are indented 20dp.
                        items(uiState.comments, key = { it.id }) { comment ->
                            CommunityCommentItem(
                                comment = comment,
                                onClickMore = {
                                    viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.ClickMore(voteId, comment.id))
                                },
                                onClickDelete = {
                                    viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.ClickDelete(voteId, comment.id))
                                },
                                onClickReply = {
                                    viewModel.dispatchIntent(
                                        VoteDetailViewModel.VoteDetailEvent.ClickReply(
                                            comment.rootId ?: comment.id,
                                            comment.userId,
                                            comment.userNickname.orEmpty(),
                                        )
                                    )
                                },
                                modifier = Modifier.padding(start = if (comment.isRootComment) 0.dp else 20.dp),
                            )
                        }
                        // The loading row is appended only while the next page is being fetched.
                        if (uiState.isMoreLoading) {
                            item(content = VoteDetailLoadingItem.content)
                        }
                    }
                }
            }
            // Requests the next page whenever the last list item becomes visible; this also fires
            // on first layout when every item already fits on screen.
            OnBottomReached(listState) {
                viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.FetchMoreComments(voteId))
            }
        }
    }

    /**
     * A vote click logs the option text and vote kind, then sends the chosen option; a report
     * click goes through the same reportVote used for ended votes.
     */
    private fun onReadyEvent(ready: VoteState.DetailVoteReadyUiState, voteEvent: VoteEvent) {
        when (voteEvent) {
            is VoteEvent.OnClickVote -> {
                logItemClick(ready.id, voteEvent.option.text, ready.kind)
                viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.ChoiceVote(ready, voteEvent.option))
            }
            is VoteEvent.OnClickAccuse -> reportVote(ready.id)
        }
    }

    /**
     * Shared report path: log first, then let the view model decide what follows.
     */
    private fun reportVote(id: Int) {
        logAccuseClick(id)
        viewModel.dispatchIntent(VoteDetailViewModel.VoteDetailEvent.OnVoteReportClick(id))
    }

    /** The dialog's confirm: the vote's or the comment's report or delete that the dialog asked about. */
    private fun VoteDetailViewModel.SideEffect.ShowDialog.confirmEvent(): VoteDetailViewModel.VoteDetailEvent = when (type) {
        is VoteDetailViewModel.DialogType.VoteReport -> VoteDetailViewModel.VoteDetailEvent.PostVoteReport(voteId)
        is VoteDetailViewModel.DialogType.VoteDelete -> VoteDetailViewModel.VoteDetailEvent.PostVoteDelete(voteId)
        is VoteDetailViewModel.DialogType.Accuse -> VoteDetailViewModel.VoteDetailEvent.AccuseComment(voteId, commentId)
        is VoteDetailViewModel.DialogType.Delete -> VoteDetailViewModel.VoteDetailEvent.DeleteComment(voteId, commentId)
    }

    /**
     * States without a question, such as Noting, fall back to the screen title. The link arrives
     * through a callback, and both callbacks switch to the UI thread and check that the activity
     * is still alive before acting.
     */
    private fun shareVote(vote: VoteState) {
        logShareClick()
        val question = when (vote) {
            is VoteState.DetailVoteReadyUiState -> vote.question
            is VoteState.DetailVoteEndedUiState -> vote.question
            is VoteState.MyQuestionVoteUiState -> vote.question
            else -> getString(R.string.vote_detail_title)
        }
        val message = getString(R.string.community_board_list_os_share_message)
        voteDetailOneLink.send(
            this, voteId, getString(R.string.vote_detail_title), question, message, SHARE_IMAGE_URL,
            object : LinkGenerator.ResponseListener {
                override fun onResponse(link: String) {
                    // The shared text is the question and the share message on separate lines,
                    // together with the generated link.
                    runOnUiThread { if (!isFinishing) startActivity(shareOSMessage.buildIntent(link, "$question\n$message")) }
                }

                override fun onResponseError(fail: String) {
                    // A failed link shows the same network error dialog used for API errors.
                    runOnUiThread { if (!isFinishing && !isDestroyed) showApiErrorDialog() }
                }
            },
        )
    }

    /**
     * Retry state shown in place of the content when loading failed.
     */
    @Composable
    private fun Error(
        onRetry: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        HdsEmptyState(
            title = stringResource(R.string.empty_state_api_error),
            description = stringResource(R.string.empty_state_retry_later),
            modifier = modifier,
            buttonText = stringResource(R.string.retry_page_load),
            onButtonClick = onRetry,
        )
    }

    /**
     * derivedStateOf recomputes only when the list layout changes. The LaunchedEffect is keyed on
     * the boolean, so onLoadMore runs once per change from false to true, not on every scroll
     * frame. If the bottom stays visible after a fetch adds nothing, no further request is made.
     */
    @Composable
    private fun OnBottomReached(
        listState: LazyListState,
        onLoadMore: () -> Unit,
    ) {
        val bottomReached by remember { derivedStateOf { isBottomReached(listState) } }
        LaunchedEffect(bottomReached) {
            if (bottomReached) {
                onLoadMore()
            }
        }
    }

    /**
     * The spinner state is remembered across recompositions, and the effect re-runs only when the
     * loading flag flips, showing or hiding the spinner.
     */
    @Composable
    private fun VoteLoading(
        isLoading: () -> Boolean,
    ) {
        val loadingState = remember { HDSLoadingSpinnerState() }
        val isLoadingValue = isLoading()
        LoadingSpinnerDialog(state = loadingState)
        LaunchedEffect(key1 = isLoadingValue) {
            if (isLoadingValue) loadingState.show(this) else loadingState.hide()
        }
    }

    // True when the last visible item is the last item of the list
    private fun isBottomReached(
        listState: LazyListState,
    ): Boolean {
        // Nothing laid out yet counts as not at the bottom. With 12 items and a last visible index
        // of 11, the result is true.
        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        return lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
    }

    /**
     * Handles only the two error effects, using view-based dialogs; every other effect is left to
     * the composition.
     */
    private fun collectEvent() {
        lifecycleScope.launch {
            viewModel.effects.collect { event ->
                when (event) {
                    VoteDetailViewModel.SideEffect.NetworkError -> showApiErrorDialog()
                    VoteDetailViewModel.SideEffect.NotFoundError -> showAlreadyDeletedDialog(voteId)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Registered with this activity as lifecycle owner, so the callback is removed automatically
     * on destroy.
     */
    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finishWithResult()
        }
    }

    private fun logBackClick() {
        track(
            LogEvent.SCREEN_BACK, Bundle().apply {
                putString("ui_name", "back_btn")
            }
        )
    }

    /**
     * The caller receives RESULT_OK with the vote id under EXTRA_VOTE_ID whenever the screen
     * closes through these paths.
     */
    private fun finishWithResult() {
        val data = Intent().apply {
            putExtra(EXTRA_VOTE_ID, voteId)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Any earlier error dialog is dismissed first, so at most one is shown. Its single button has
     * no listener and only closes the dialog.
     */
    private fun showApiErrorDialog() {
        apiErrorDialog?.dismiss()
        apiErrorDialog = DelegatingDialog(this)
            .setTitle(R.string.empty_state_api_error)
            .setMessageRes(R.string.empty_state_retry_later)
            .setNeutralButtonRes(R.string.dialog_positive, null)
            .build()
        apiErrorDialog?.show()
    }

    /**
     * The previous dialog is dismissed even when the activity is finishing, and no new one is
     * shown in that case. Confirming leaves for the board list.
     */
    private fun showAlreadyDeletedDialog(voteId: Int) {
        dialog?.dismiss()

        if (isFinishing) return

        dialog = DelegatingDialog(this)
            .setMessageRes(R.string.vote_already_deleted)
            .setNeutralButtonRes(R.string.dialog_positive) { _, _, _ ->
                restartDetailOnConfirm(voteId)
            }
            .build()

        dialog?.show()
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
     * stacking a new one. onBackPressed then runs the callback from handleBackPressed, which logs
     * a back click and finishes with the vote id as result.
     */
    private fun restartDetailOnConfirm(
        voteId: Int,
    ) {
        val intent = createVotesDetailIntent.createIntent(
            this@VoteDetailActivity,
            deletedVoteId = voteId,
        )
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The chosen option's text is logged as value, and the vote kind as item_type.
     */
    private fun logItemClick(
        voteId: Int,
        title: String,
        type: String,
    ) {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "user_vote_item")
                putInt("item_id", voteId)
                putString("value", title)
                putString("item_type", type)
            }
        )
    }

    /**
     * Logs a report click on a vote, typed as vote.
     */
    private fun logAccuseClick(
        voteId: Int,
    ) {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "vote_accuse_btn")
                putString("item_type", "vote")
                putInt("item_id", voteId)
            }
        )
    }

    /**
     * Logs a delete click on the user's own vote, typed as vote.
     */
    private fun logRemoveClick(
        voteId: Int,
    ) {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "vote_remove_btn")
                putString("item_type", "vote")
                putInt("item_id", voteId)
            }
        )
    }

    private fun logMyQuestionClick() {
        track(
            LogEvent.UI_CLICK, Bundle().apply {
                putString("ui_name", "my_question_btn")
            }
        )
    }

    /**
     * Logged under the share event rather than a generic UI click.
     */
    private fun logShareClick() {
        track(
            LogEvent.VOTE_SHARE, Bundle().apply {
                putString("ui_name", "actionbar_share_btn")
                putString("event_name_hint", "click_share_btn")
            }
        )
    }

    /**
     * Lets notice entries open this screen; the id goes under EXTRA_VOTE_ID, the key that voteId
     * reads.
     */
    class VoteDetailIntentFactory @Inject constructor() : NoticeIntentFactory {
        override fun openNotice(context: Context, id: Int): Intent {
            val intent = Intent(context, VoteDetailActivity::class.java)
            intent.putExtra(EXTRA_VOTE_ID, id)

            return intent
        }
    }

    /**
     * EXTRA_VOTE_ID is used both for the incoming intent and for the result data.
     */
    companion object {
        const val EXTRA_VOTE_ID = "vote_id"
        const val USER_VOTE_DETAIL_SCREEN = "user_vote_detail"
        const val SHARE_IMAGE_URL =
            "https://img.app.example/user-votes/onelink/20250527150600.png"
    }
}
