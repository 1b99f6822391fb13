/*
 * Draws the community board as one lazy column built from a VoteListState.Success snapshot,
 * filtered here by the selected type. Every user action is passed upward through callbacks rather
 * than handled locally. A category tap sends VoteListEvent.SelectCategory, with a null id for the
 * all button. Composing an item fires the impression callback, and composing the last item fires
 * load-more. Each card type reports through its own callback shape.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar.model.VoteListState
import app.designsystem.extensions.noRippleClickable
import app.vote.VoteState
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.DetailVoteEnded
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.FreeWritePost
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.HomeVoteReady
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.MyQuestionVote
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteListEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailEvent
import user.UserInfo

/**
 * The board's list: the type filters and the categories, then the items of the selected type, each
 * drawn by its kind and reporting its events, its impression, its click, and the end of the list;
 * with no item, the write button.
 */
@Composable
fun CommunityBoardList(
    viewState: () -> VoteListState.Success,
    listState: LazyListState,
    onUserClick: (UserInfo?) -> Unit,
    onVoteCardEvent: (Int, VoteState.MyQuestionVoteUiState, VoteCardEvent) -> Unit,
    onVoteEvent: (VoteState.DetailVoteReadyUiState, VoteEvent) -> Unit,
    onVotesDetailEvent: (VoteState.FreeWriteUiState, VotesDetailEvent) -> Unit,
    onItemImpression: (Int, VoteState) -> Unit,
    onVisibleIndexChanged: (Int) -> Unit,
    onItemClick: (Int, VoteState) -> Unit,
    onLoadMore: () -> Unit,
    selectedFilter: CommunityFilter,
    onFilterSelected: (CommunityFilter) -> Unit,
    onBottomButtonClick: () -> Unit,
    onVoteListEvent: (VoteListEvent) -> Unit,
) {
    // viewState is a lambda, so the snapshot is read here on each recomposition and the filter
    // below runs again.
    val state = viewState()
    // The indexes given to onItemImpression and onItemClick are positions in this filtered list,
    // not in state.votes. Example: with FREE_POST selected and votes [vote, post, post], the
    // second post is reported with index 1.
    val votes = state.votes.filter {
        when (selectedFilter) {
            CommunityFilter.ALL -> true
            CommunityFilter.PICK_ONE -> !it.isFreeWrite
            CommunityFilter.FREE_POST -> it.isFreeWrite
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { CommunityTypeFilters(selectedFilter = selectedFilter, onSelect = onFilterSelected) }
        // With no categories the whole chip row is left out, including its all chip.
        if (state.categories.isNotEmpty()) {
            item {
                LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
                    item {
                        // A null category id stands for all categories; the label reuses the ALL
                        // filter's display name.
                        TextButton(onClick = { onVoteListEvent(VoteListEvent.SelectCategory(null)) }) {
                            Text(CommunityFilter.ALL.displayName)
                        }
                    }
                    items(state.categories) { category ->
                        TextButton(onClick = { onVoteListEvent(VoteListEvent.SelectCategory(category.id)) }) {
                            Text(category.name)
                        }
                    }
                }
            }
        }
        // The write button shows only when the filtered list is empty and nothing is loading, so
        // it does not flash during a fetch. A filter with no matches shows it even when
        // state.votes has items.
        if (votes.isEmpty() && !state.isLoading) {
            item {
                TextButton(onClick = onBottomButtonClick, modifier = Modifier.padding(horizontal = 12.dp)) {
                    Text(stringResource(R.string.community_board_write_button))
                }
            }
        }
        // Keys join the kind flag and stateId, so a free post and a vote that share a stateId
        // still get distinct keys. A stateId must therefore be unique within a kind, since Compose
        // requires distinct keys. The impression effect is keyed on stateId, so it fires each time
        // the row is composed anew, such as after scrolling back to it.
        itemsIndexed(votes, key = { _, vote -> "${vote.isFreeWrite}-${vote.stateId}" }) { index, vote ->
            LaunchedEffect(vote.stateId) { onItemImpression(index, vote) }
            // Only the last row asks for more. Keyed on votes.size, the request does not repeat
            // while that row stays composed with the same count.
            if (index == votes.lastIndex) {
                LaunchedEffect(votes.size) { onLoadMore() }
            }
            // One modifier per row carries the width, the padding and a ripple-free click that
            // reports the filtered index.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .noRippleClickable { onItemClick(index, vote) }
            // The card is chosen by the vote's subtype; ready votes wrap each option click in
            // VoteEvent.OnClickVote before passing it up.
            when (vote) {
                is VoteState.DetailVoteReadyUiState -> HomeVoteReady(
                    getState = { vote },
                    modifier = modifier,
                    onOptionSelected = { ready, option -> onVoteEvent(ready, VoteEvent.OnClickVote(ready, option)) },
                )
                is VoteState.DetailVoteEndedUiState -> DetailVoteEnded(
                    uiState = vote,
                    modifier = modifier,
                    onUiEvent = { event -> onVoteListEvent(VoteListEvent.EndedVoteEvent(vote, event)) },
                )
                is VoteState.MyQuestionVoteUiState -> MyQuestionVote(state = vote, modifier = modifier, onEvent = { event ->
                    onVoteCardEvent(index, vote, event)
                })
                is VoteState.FreeWriteUiState -> FreeWritePost(state = vote, modifier = modifier) { event ->
                    onVotesDetailEvent(vote, event)
                }
                // VoteState.Noting still occupies a keyed slot but draws nothing.
                VoteState.Noting -> Unit
            }
        }
        // The loading row sits after every item, so it appears at the bottom whenever isLoading is
        // true.
        if (state.isLoading) {
            item { LoadingItemContent() }
        }
    }
}
