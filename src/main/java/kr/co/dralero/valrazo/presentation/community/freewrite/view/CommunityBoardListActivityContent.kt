/*
 * Connects CommunityBoardScreen to CommunityBoardViewModel. State, effect and the refreshing flag
 * arrive as parameters. The view model is looked up here only to send intents and to read its
 * loading flag. Most callbacks become one Intent each. The free-post button bypasses the view
 * model and starts the write screen through the activity's launcher. A vote option click sends two
 * intents in a fixed order.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.model.VoteListState
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel.Intent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel.SideEffect
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteListEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteViewEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailEvent

/**
 * The board activity's content: CommunityBoardScreen over the view model's state and effects, each
 * of its callbacks turned into the view model's intent; the free-write button opens the write
 * screen through the activity's launcher.
 */
@Composable
fun CommunityBoardListActivityContent(
    tab: CommunityFilter,
    activity: CommunityBoardListActivity,
    uiState: VoteListState,
    uiEffect: SideEffect,
    isRefreshing: Boolean,
) {
    // viewModel() gets the instance from the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val viewModel: CommunityBoardViewModel = viewModel()
    // Every callback below funnels through this one reference to dispatchIntent.
    val onIntent: (Intent) -> Unit = viewModel::dispatchIntent
    // isLoading is LiveData. asFlow with lifecycle-aware collection stops reading while the
    // lifecycle is below STARTED, and false is shown until the first value arrives.
    val isLoading by viewModel.isLoading.asFlow().collectAsStateWithLifecycle(false)

    // onVoteCardEvent drops every event except OnDeleteClick. Ended votes forward only report and
    // animation-completed events; anything else is ignored.
    CommunityBoardScreen(
        modifier = Modifier.fillMaxSize(),
        viewState = uiState,
        viewEvent = uiEffect,
        isLoading = isLoading,
        isRefreshing = isRefreshing,
        selectedFilter = tab,
        onClickVote = { onIntent(Intent.OnClickWriteVote) },
        onClickFreePost = { activity.writeLauncher.launch(activity.createFreeWritePostIntent.createIntent(activity)) },
        onBottomButtonClick = { onIntent(Intent.ShowWriteSelect) },
        onDismissWriteBottomSheet = { onIntent(Intent.DismissWriteSelect) },
        onClickBack = { onIntent(Intent.OnBackPressed) },
        onClickMyPage = { onIntent(Intent.OnMyQuestionClick) },
        onReportConfirm = { onIntent(Intent.PostVoteReport(it)) },
        onDeleteConfirm = { onIntent(Intent.PostVoteDelete(it)) },
        onFilterSelected = { onIntent(Intent.SelectTab(it)) },
        onVoteCardEvent = { _, vote, event ->
            if (event == VoteCardEvent.OnDeleteClick) onIntent(Intent.OnDeleteClick(vote))
        },
        onVoteEvent = { ready, event ->
            when (event) {
                is VoteEvent.OnClickVote -> {
                    // This index is found by equality in the unfiltered votes of uiState. It is -1
                    // when uiState is not Success or the vote is absent. It can differ from the
                    // filtered index that CommunityBoardList reports elsewhere. Example: with
                    // votes [vote, post, ready] and PICK_ONE selected, indexOf gives 2 while the
                    // list shows ready at 1.
                    val index = (uiState as? VoteListState.Success)?.votes?.indexOf(ready) ?: -1
                    // OnReadyClick, carrying the option's text, the kind, the tab and the index,
                    // is dispatched before PostVote.
                    onIntent(Intent.OnReadyClick(ready, event.option.text, ready.kind, tab, index))
                    onIntent(Intent.PostVote(ready, event.option))
                }
                is VoteEvent.OnClickAccuse -> onIntent(Intent.OnReportClick(ready))
            }
        },
        onVotesDetailEvent = { vote, event ->
            when (event) {
                is VotesDetailEvent.OnDeleteClick -> onIntent(Intent.OnDeleteClick(vote))
                is VotesDetailEvent.OnReportClick -> onIntent(Intent.OnReportClick(vote))
            }
        },
        onVoteListEvent = { event ->
            when (event) {
                is VoteListEvent.SelectCategory -> onIntent(Intent.SelectCategory(event.categoryId))
                is VoteListEvent.EndedVoteEvent -> when (event.event) {
                    is VoteViewEvent.OnReportClick -> onIntent(Intent.OnReportClick(event.vote))
                    is VoteViewEvent.OnAnimationCompleted -> onIntent(Intent.EndedAnimationCompleted(event.vote.stateId))
                    else -> Unit
                }
            }
        },
        onRefresh = { onIntent(Intent.RefreshList) },
        onItemImpression = { index, vote -> onIntent(Intent.OnImpression(vote, tab, index)) },
        onItemClick = { index, vote -> onIntent(Intent.OnDetailItemClick(vote, tab, index)) },
        onLoadMore = { onIntent(Intent.LoadMoreVotes) },
    )
}
