/*
 * Builds the user's own-posts screen as an extension of CommunityMyListActivity, so the composable
 * can reach the activity's launchers, intent factories and logging. The view model owns the list
 * state and sends three streams back: navigation events, remove-dialog requests and snack-bar
 * states. Each stream is collected in its own effect and routed to onMyListEvent, showRemoveDialog
 * or a toast. User actions flow the other way as CommunityMyListIntent values. Confirming the
 * dialog is what finally sends the removal intent.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.model.VoteMyQuestionUiState
import app.designsystem.extensions.noRippleClickable
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.vote.VoteState
import dialog.DelegatingDialog
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel.Event
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel.CommunityMyListIntent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.DetailVoteEnded
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.FreeWritePost
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.MyQuestionVote
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailEvent

/**
 * The my-list screen: a top bar with the use rules, the user's votes and free-write posts (a
 * skeleton while the first page loads, the empty state on an error or no items), pull to refresh
 * and the next page at the list's end, and the two write buttons. The view model's events open
 * the write, detail and rules screens; its network and not-found errors are the activity's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CommunityMyListActivity.CommunityMyListContent(innerPadding: PaddingValues) {
    val viewModel: CommunityMyListViewModel = viewModel()
    // All three state flows are collected with lifecycle awareness; snackBar feeds the toast
    // effect below.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val refreshing by viewModel.refreshing.collectAsStateWithLifecycle()
    val snackBar by viewModel.snackBar.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once each time the content enters composition. The idle check keeps
    // a recreated screen from refetching when the view model already holds a list.
    LaunchedEffect(Unit) {
        if (viewModel.uiStateFlow.value is VoteMyQuestionUiState.MyQuestionIdleState) {
            viewModel.dispatchIntent(CommunityMyListIntent.FetchMyQuestionList())
        }
    }
    // Keyed on the view model, collection lasts while the content is composed and restarts only
    // for a new instance.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { onMyListEvent(it) }
    }
    // This separate collector only opens the dialog; removal waits for its positive button.
    LaunchedEffect(viewModel) {
        viewModel.removeDialogEvents.collect { showRemoveDialog(viewModel, it.state) }
    }
    // The effect reruns whenever snackBar changes, and a null type returns without a toast. An
    // equal state set twice yields one toast, because the key does not change. Example: a
    // DELETE_SUCCESS type shows vote_delete_success_message.
    LaunchedEffect(snackBar) {
        val message = when (snackBar.type) {
            CommunityMyListViewModel.SnackBarState.SnackBarType.DELETE_SUCCESS -> R.string.vote_delete_success_message
            CommunityMyListViewModel.SnackBarState.SnackBarType.CREATE_SUCCESS -> R.string.community_my_list_create_success
            null -> return@LaunchedEffect
        }
        // The activity, reached through the extension receiver, is the toast's context.
        Toast.makeText(this@CommunityMyListContent, message, Toast.LENGTH_SHORT).show()
    }

    Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
        HDSTopBar(
            leftIconType = UiItem.IconButtonItem.BackButtonItem { viewModel.dispatchIntent(CommunityMyListIntent.OnBackPressed) },
            titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.community_my_list_title)),
            rightText = UiItem.TextButtonItem(stringResource(R.string.vote_write_topbar_right_button_text)) {
                viewModel.dispatchIntent(CommunityMyListIntent.OnUseRulePressed)
            },
        )
        // weight(1f) gives this area all the height left between the top bar and the write-button
        // row.
        Column(modifier = Modifier.weight(1f)) {
            // Idle shows a skeleton. Error and EMPTY share the empty view, whose retry refetches.
            // Only a loaded state is wrapped in pull-to-refresh.
            when (val state = uiState) {
                VoteMyQuestionUiState.MyQuestionIdleState -> CommunityMyListSkeleton()
                VoteMyQuestionUiState.MyQuestionErrorState,
                VoteMyQuestionUiState.EMPTY -> CommunityMyListEmpty(onRetry = { viewModel.dispatchIntent(CommunityMyListIntent.FetchMyQuestionList()) })
                is VoteMyQuestionUiState.LoadedState -> PullToRefreshBox(
                    isRefreshing = refreshing,
                    onRefresh = { viewModel.dispatchIntent(CommunityMyListIntent.RefreshMyQuestionList) },
                ) {
                    // A loaded but empty list falls back to the same empty view as the error
                    // state.
                    if (state.voteList.isEmpty()) {
                        CommunityMyListEmpty(onRetry = { viewModel.dispatchIntent(CommunityMyListIntent.FetchMyQuestionList()) })
                    } else {
                        MyList(state, viewModel::dispatchIntent)
                    }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Both write buttons log the click before dispatching, so the log comes ahead of any
            // navigation the view model triggers.
            TextButton(onClick = {
                logCreateClick()
                viewModel.dispatchIntent(CommunityMyListIntent.GoToVoteWrite)
            }) { Text(stringResource(R.string.community_my_list_vote_write)) }
            TextButton(onClick = {
                logCreateClick()
                viewModel.dispatchIntent(CommunityMyListIntent.GoToVoteFreeWrite)
            }) { Text(stringResource(R.string.community_board_write_button)) }
        }
    }
}

/**
 * Lays out loaded items with kind-and-stateId keys, so a free post and a vote sharing a stateId
 * stay distinct. A spinner row trails the items while loadingMore is true.
 */
@Composable
private fun MyList(state: VoteMyQuestionUiState.LoadedState, onIntent: (CommunityMyListIntent) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The impression intent fires each time a row is composed anew, including after scrolling
        // back to it.
        itemsIndexed(state.voteList, key = { _, item -> "${item.isFreeWrite}-${item.stateId}" }) { index, item ->
            LaunchedEffect(item.stateId) { onIntent(CommunityMyListIntent.OnImpression(item)) }
            // Only the last row requests the next page, and it does so at most once per list size
            // while that row stays composed.
            if (index == state.voteList.lastIndex) {
                LaunchedEffect(state.voteList.size) { onIntent(CommunityMyListIntent.LoadMore) }
            }
            val modifier = Modifier
                .padding(horizontal = 20.dp)
                .noRippleClickable { onIntent(CommunityMyListIntent.OnDetailItemClick(item)) }
            // Only free posts and my-question votes can raise removal, each only through its
            // delete event. Ended votes ignore their events, and any other kind draws nothing.
            when (item) {
                is VoteState.FreeWriteUiState -> FreeWritePost(state = item, modifier = modifier) { event ->
                    if (event is VotesDetailEvent.OnDeleteClick) onIntent(CommunityMyListIntent.ClickRemoveMyQuestion(item))
                }
                is VoteState.MyQuestionVoteUiState -> MyQuestionVote(state = item, modifier = modifier, onEvent = { event ->
                    if (event == VoteCardEvent.OnDeleteClick) onIntent(CommunityMyListIntent.ClickRemoveMyQuestion(item))
                })
                is VoteState.DetailVoteEndedUiState -> DetailVoteEnded(uiState = item, onUiEvent = {}, modifier = modifier)
                else -> Unit
            }
        }
        if (state.loadingMore) {
            item { LoadingItemContent() }
        }
    }
}

/**
 * Opens what the view model asked for; the detail and write screens report back through the
 * activity's launchers, so their results reload the list.
 */
private fun CommunityMyListActivity.onMyListEvent(event: Event) {
    // Network and not-found errors are matched but do nothing here; each other event opens a
    // screen or logs.
    when (event) {
        is Event.GoToDetailItemClick -> detailResultLauncher.launch(
            if (event.state.isFreeWrite) {
                // Free posts and votes open different detail screens, both by stateId, and share
                // detailResultLauncher.
                createFreeWriteDetailIntent.openExpert(this, event.state.stateId)
            } else {
                createVoteDetailIntent.openNotice(this, event.state.stateId)
            }
        )
        // Vote writes and free writes both go through writeResultLauncher, so their results arrive
        // at the same handler.
        Event.GoToVoteWrite -> writeResultLauncher.launch(createVoteWriteIntent.createIntent(this))
        Event.GoToVoteFreeWrite -> writeResultLauncher.launch(createFreeWritePostIntent.createIntent(this))
        Event.OnUseRulePressed -> {
            // The rules click is logged first. The screen then opens with plain startActivity, so
            // it returns no result to the activity.
            logTermsClick()
            startActivity(createVoteUseRulesIntent.createIntent(this))
        }
        // Back goes through the dispatcher, so registered back callbacks get the press before the
        // default handling.
        Event.OnBackPressed -> onBackPressedDispatcher.onBackPressed()
        is Event.OnImpressionEvent -> logImpression(event.state)
        is Event.PostMyQuestionRemoveEvent -> logRemoveClick(event.state)
        Event.NetworkError, is Event.NotFoundQuestionError -> Unit
    }
}

/**
 * The dialog captures state, so confirming removes the item it was opened for even if the list has
 * since changed.
 */
private fun CommunityMyListActivity.showRemoveDialog(viewModel: CommunityMyListViewModel, state: VoteState) {
    // A finishing activity gets no dialog, so nothing is shown over a closing window.
    if (isFinishing) return
    DelegatingDialog(this)
        .setTitle(R.string.vote_delete_dialog_title)
        .setMessageRes(R.string.vote_delete_dialog_description)
        .setPositiveButtonRes(R.string.dialog_positive) { _, _, _ ->
            viewModel.dispatchIntent(CommunityMyListIntent.PostRemoveMyQuestion(state))
        }
        .setNegativeButtonRes(R.string.vote_report_dialog_cancel, null)
        .show()
}
