package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.model.VoteListState
import app.designsystem.extensions.noRippleClickable
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.vote.VoteState
import dialog.DelegatingDialog
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel.Intent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel.PostActionResult
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel.SideEffect
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.DetailVoteEnded
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.FreeWritePost
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.HomeVoteReady
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.MyQuestionVote
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteViewEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailError
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailSkeleton

/**
 * The community board: a top bar with share and the user's own posts, the type filters and the
 * categories, then the posts of the selected tab (a skeleton while loading, the error view with a
 * retry), pull to refresh and the next page at the list's end, and the write button with its
 * vote or free-write choice. The delete and report dialogs and the result messages answer the
 * view model's effects; the activity handles the others.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityBoardListActivityContent(
    tab: CommunityFilter,
    activity: CommunityBoardListActivity,
    uiState: VoteListState,
    uiEffect: SideEffect,
    isRefreshing: Boolean,
) {
    val viewModel: CommunityBoardViewModel = viewModel()
    val onIntent: (Intent) -> Unit = viewModel::dispatchIntent

    LaunchedEffect(uiEffect) {
        when (uiEffect) {
            is SideEffect.ShowDeleteDialog -> activity.showPostDialog(
                R.string.vote_delete_dialog_title,
                R.string.vote_delete_dialog_description,
            ) { onIntent(Intent.PostVoteDelete(uiEffect.voteState)) }
            is SideEffect.ShowReportDialog -> activity.showPostDialog(
                R.string.detail_vote_dialog_report_title,
                R.string.detail_vote_dialog_report_description,
            ) { onIntent(Intent.PostVoteReport(uiEffect.voteState)) }
            is SideEffect.ShowSnackBar -> {
                val message = when (uiEffect.type) {
                    PostActionResult.REPORT_SUCCESS -> R.string.vote_detail_report_success_message
                    PostActionResult.REPORT_DUPLICATE -> R.string.vote_detail_report_duplicate_message
                    PostActionResult.DELETE_SUCCESS -> R.string.vote_delete_success_message
                    PostActionResult.CREATE_SUCCESS -> R.string.community_my_list_create_success
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem { onIntent(Intent.OnBackPressed) },
            titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.community_board_list_title)),
            rightIcon = UiItem.IconButtonItem.ShareButtonItem { onIntent(Intent.OnSharePressed) },
            rightIconSecond = UiItem.IconButtonItem.MenuButtonItem(stringResource(R.string.community_board_list_my_posts)) {
                onIntent(Intent.OnMyQuestionClick)
            },
        )
        CommunityTypeFilters(selectedFilter = tab, onSelect = { onIntent(Intent.SelectTab(it)) })
        Box(modifier = Modifier.weight(1f)) {
            when (uiState) {
                is VoteListState.IDLE -> VotesDetailSkeleton()
                is VoteListState.Error -> VotesDetailError(onClickRefresh = { onIntent(Intent.RefreshList) })
                is VoteListState.Success -> PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = { onIntent(Intent.RefreshList) },
                ) {
                    BoardList(uiState, tab, onIntent)
                }
            }
            TextButton(
                onClick = { onIntent(Intent.ShowWriteSelect) },
                modifier = Modifier.align(Alignment.BottomEnd).padding(20.dp),
            ) { Text(stringResource(R.string.community_board_write_button)) }
        }
    }

    if ((uiState as? VoteListState.Success)?.showWriteSelect == true) {
        AlertDialog(
            onDismissRequest = { onIntent(Intent.DismissWriteSelect) },
            title = { Text(stringResource(R.string.community_board_write_button)) },
            confirmButton = {
                TextButton(onClick = {
                    onIntent(Intent.DismissWriteSelect)
                    onIntent(Intent.OnClickWriteVote)
                }) { Text(stringResource(R.string.community_my_list_vote_write)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    onIntent(Intent.DismissWriteSelect)
                    activity.writeLauncher.launch(activity.createFreeWritePostIntent.createIntent(activity))
                }) { Text(stringResource(R.string.community_board_write_button)) }
            },
        )
    }
}

@Composable
private fun BoardList(state: VoteListState.Success, tab: CommunityFilter, onIntent: (Intent) -> Unit) {
    val votes = state.votes.filter {
        when (tab) {
            CommunityFilter.ALL -> true
            CommunityFilter.PICK_ONE -> !it.isFreeWrite
            CommunityFilter.FREE_POST -> it.isFreeWrite
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (state.categories.isNotEmpty()) {
            item {
                LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
                    item {
                        TextButton(onClick = { onIntent(Intent.SelectCategory(null)) }) {
                            Text(CommunityFilter.ALL.displayName)
                        }
                    }
                    items(state.categories) { category ->
                        TextButton(onClick = { onIntent(Intent.SelectCategory(category.id)) }) {
                            Text(category.name)
                        }
                    }
                }
            }
        }
        itemsIndexed(votes, key = { _, vote -> "${vote.isFreeWrite}-${vote.stateId}" }) { index, vote ->
            LaunchedEffect(vote.stateId) { onIntent(Intent.OnImpression(vote, tab, index)) }
            if (index == votes.lastIndex) {
                LaunchedEffect(votes.size) { onIntent(Intent.LoadMoreVotes) }
            }
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .noRippleClickable { onIntent(Intent.OnDetailItemClick(vote, tab, index)) }
            when (vote) {
                is VoteState.DetailVoteReadyUiState -> HomeVoteReady(
                    getState = { vote },
                    modifier = modifier,
                    onOptionSelected = { ready, option ->
                        onIntent(Intent.OnReadyClick(ready, option.text, ready.kind, tab, index))
                        onIntent(Intent.PostVote(ready, option))
                    },
                )
                is VoteState.DetailVoteEndedUiState -> DetailVoteEnded(
                    uiState = vote,
                    modifier = modifier,
                    onUiEvent = { event ->
                        when (event) {
                            is VoteViewEvent.OnReportClick -> onIntent(Intent.OnReportClick(vote))
                            is VoteViewEvent.OnAnimationCompleted -> onIntent(Intent.EndedAnimationCompleted(vote.stateId))
                            else -> Unit
                        }
                    },
                )
                is VoteState.MyQuestionVoteUiState -> MyQuestionVote(state = vote, modifier = modifier, onEvent = { event ->
                    if (event == VoteCardEvent.OnDeleteClick) onIntent(Intent.OnDeleteClick(vote))
                })
                is VoteState.FreeWriteUiState -> FreeWritePost(state = vote, modifier = modifier) { event ->
                    when (event) {
                        is VotesDetailEvent.OnDeleteClick -> onIntent(Intent.OnDeleteClick(vote))
                        is VotesDetailEvent.OnReportClick -> onIntent(Intent.OnReportClick(vote))
                    }
                }
                VoteState.Noting -> Unit
            }
        }
        if (state.isLoading) {
            item { LoadingItemContent() }
        }
    }
}

private fun CommunityBoardListActivity.showPostDialog(titleRes: Int, messageRes: Int, onConfirm: () -> Unit) {
    if (isFinishing) return
    DelegatingDialog(this)
        .setTitle(titleRes)
        .setMessageRes(messageRes)
        .setPositiveButtonRes(R.string.dialog_positive) { _, _, _ -> onConfirm() }
        .setNegativeButtonRes(R.string.vote_report_dialog_cancel, null)
        .show()
}
