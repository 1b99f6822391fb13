/*
 * Renders the community feed's success state as a lazy list: a pinned category chip header, a row
 * of type-filter chips, then a loading skeleton, an empty state, or the vote and free-post cards
 * that match the chosen type. CommunityListSuccess works out the visible items and whether more
 * pages remain from the current filter. It calls onLoadMoreDetails when the list nears its end, or
 * while the filter shows nothing but pages remain. ChipsGroup reports filter changes through
 * helpers that ignore a tap on the chip already selected. Item keys carry a prefix for each kind,
 * so a free post and a vote can share an id.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.community.CommunityCategoryEntity
import chip.HdsChip
import chipstyle.HdsChipStyle
import emptystate.EmptyState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityPagingState
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.DetailVotes
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteViewEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VotesDetailSkeleton
import kr.co.valrazo.designsystem.foundation.icon.HdsIcon
import foundation.shadow.HDSShadow as HdsShadow
import foundation.shadow.style.HdsShadowStyle
import app.vote.VoteState
import app.avatar.model.VoteListState

/**
 * Reads the state through getState once per composition. The filter is hoisted: filterSelected
 * comes in and onFilterSelected only reports a tap, so the caller must pass the new value back
 * before the chips or the list change.
 */
@Composable
public fun CommunityListSuccess(
    getState: () -> VoteListState.SuccessState,
    scrollState: LazyListState,
    onSelectCategory: (CommunityCategoryEntity?) -> kotlin.Unit,
    onReadyUiEvent: (Int, VoteState.Ready, VoteEvent) -> kotlin.Unit,
    onEndedUiEvent: (VoteState.Ended, VoteViewEvent) -> kotlin.Unit,
    onMyQuestionUiEvent: (VoteState.MyQuestion, VoteCardEvent) -> kotlin.Unit,
    onClickDetailItem: (Int, VoteState) -> kotlin.Unit,
    onProgressEnd: (Int) -> kotlin.Unit,
    onDetailImpression: (Int, VoteState) -> kotlin.Unit,
    onLoadMoreDetails: () -> kotlin.Unit,
    filterSelected: CommunityFilter = CommunityFilter.ALL,
    onFilterSelected: (CommunityFilter) -> kotlin.Unit = { },
    onClickWrite: () -> kotlin.Unit,
    freeWriteUiEvent: (VotesDetailEvent) -> kotlin.Unit,
): kotlin.Unit {
    val state = getState.invoke()
    val stream = state.votes
    // Recomputed only when the votes list instance or the filter changes. PICK_ONE keeps every
    // item that is not FreeWrite, and FREE_POST keeps only FreeWrite. With the preview's four
    // items, PICK_ONE shows 3 and FREE_POST shows 1.
    val visible = remember(stream, filterSelected) {
        when (filterSelected) {
            CommunityFilter.ALL -> state.votes
            CommunityFilter.PICK_ONE -> state.votes.filterNot { it is VoteState.FreeWrite }
            CommunityFilter.FREE_POST -> state.votes.filterIsInstance<VoteState.FreeWrite>()
        }
    }
    // For ALL, either source having pages is enough. With hasMoreVotePages false and
    // hasMoreFreePages true, PICK_ONE gets false, while FREE_POST and ALL get true.
    val hasMore = remember(state.paging.hasMoreVotePages, filterSelected, state.paging.hasMoreFreePages) {
        when (filterSelected) {
            CommunityFilter.PICK_ONE -> state.paging.hasMoreVotePages
            CommunityFilter.FREE_POST -> state.paging.hasMoreFreePages
            CommunityFilter.ALL -> state.paging.hasMoreVotePages || state.paging.hasMoreFreePages
        }
    }
    // derivedStateOf recomposes readers only when canScrollBackward flips, not on every scroll
    // frame. It becomes true as soon as the list has left its top position.
    val isScrollFabVisible by remember { derivedStateOf { scrollState.canScrollBackward } }
    val scope = rememberCoroutineScope()
    // The full skeleton replaces the whole list, chips included, only while loading with nothing
    // to show for this filter. Once a matching item exists, the list stays on screen during later
    // loads.
    if (state.isLoading && visible.isEmpty()) {
        VotesDetailSkeleton()
    } else {
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = scrollState) {
            // The fixed key keeps the pinned header's identity stable as items above and below it
            // change.
            stickyHeader(key = "community_categories") {
                CommunityCategoryChips(categories = state.categories, selectedCategory = state.selectedCategory, onCategorySelected = { category ->
                    scope.launch {
                        // scrollToItem suspends, so it runs in the remembered scope. The list
                        // jumps to the top before the category is reported, so the new category's
                        // content is not shown at the old scroll offset.
                        scrollState.scrollToItem(0)
                    }
                    onSelectCategory.invoke(category)
                })
                // Shadow under the sticky header once the list is scrolled
                if (isScrollFabVisible) {
                    HdsShadow(style = HdsShadowStyle.TOP)
                }
            }
            // Unlike the category header, the type chips scroll away with the content.
            item(key = "community_type") {
                ChipsGroup(selectedFilter = filterSelected, onFilterSelected = onFilterSelected)
            }
            // An empty result for the current filter with no pages left shows the empty state,
            // whose button goes to writing a post. The type chips stay visible above it so the
            // filter can still be changed.
            if (visible.isEmpty() && hasMore) {
                // Nothing of this type is loaded yet but more pages remain, so keep asking for
                // the next page each time the loaded list changes.
                item {
                    VotesDetailSkeleton()
                    // Keyed on stream, so the effect runs again each time a new votes list
                    // arrives. If that page still holds nothing of this type, another page is
                    // requested, until a match arrives or hasMore turns false.
                    LaunchedEffect(stream) {
                        onLoadMoreDetails.invoke()
                    }
                }
            } else if (visible.isEmpty()) {
                // Reached only when the filtered list is empty and no pages remain for this
                // filter.
                item {
                    EmptyState(
                        title = stringResource(R.string.community_empty_category_title),
                        description = stringResource(R.string.community_empty_category_description),
                        modifier = Modifier.padding(top = 140.dp),
                        icon = HdsIcon.Type.InfoLine,
                        buttonText = stringResource(R.string.community_empty_category_button_text),
                        onButtonClick = onClickWrite,
                    )
                }
            } else {
                // Keys from communityItemKey give each card the same identity across page loads
                // and filter switches, which Modifier.animateItem relies on to animate moves.
                items(count = visible.size, key = { index ->
                    communityItemKey(visible, index)
                }) { index ->
                    val item = visible.get(index)
                    // index is the position in the filtered list, not in state.votes.
                    // onProgressEnd receives the item's id instead of an index.
                    DetailVotes(
                        { item },
                        { state, event -> onReadyUiEvent.invoke(index, state, event) },
                        onEndedUiEvent,
                        onMyQuestionUiEvent,
                        freeWriteUiEvent,
                        { state -> onClickDetailItem.invoke(index, state) },
                        { onProgressEnd.invoke(item.id) },
                        { onDetailImpression.invoke(index, item) },
                        Modifier.animateItem(),
                    )
                    // Request the next page when one of the last three items is shown
                    val nearEnd = index >= (visible.size - 3) && hasMore
                    // With 10 visible items, indices 7, 8 and 9 qualify, and with three or fewer
                    // items every one does. Each qualifying index launches its own effect once
                    // while it stays composed, so several requests can go out for the same page.
                    if (nearEnd) {
                        LaunchedEffect(index) {
                            onLoadMoreDetails.invoke()
                        }
                    }
                }
                // A trailing placeholder below the last card while further pages may follow.
                if (hasMore) {
                    item {
                        VotesDetailSkeleton()
                    }
                }
            }
        }
    }
}

/**
 * This helper and its two siblings call onFilterSelected only when the tapped filter differs from
 * the current one, so tapping the selected chip sends nothing.
 */
private fun selectPickOne(
    selectedFilter: CommunityFilter,
    onFilterSelected: (CommunityFilter) -> kotlin.Unit,
): kotlin.Unit {
    if (selectedFilter != CommunityFilter.PICK_ONE) {
        onFilterSelected.invoke(CommunityFilter.PICK_ONE)
    }
}

private fun selectFreePost(
    selectedFilter: CommunityFilter,
    onFilterSelected: (CommunityFilter) -> kotlin.Unit,
): kotlin.Unit {
    if (selectedFilter != CommunityFilter.FREE_POST) {
        onFilterSelected.invoke(CommunityFilter.FREE_POST)
    }
}

private fun selectAll(
    selectedFilter: CommunityFilter,
    onFilterSelected: (CommunityFilter) -> kotlin.Unit,
): kotlin.Unit {
    if (selectedFilter != CommunityFilter.ALL) {
        onFilterSelected.invoke(CommunityFilter.ALL)
    }
}

@Composable
public fun ChipsGroup(
    selectedFilter: CommunityFilter,
    onFilterSelected: (CommunityFilter) -> kotlin.Unit,
): kotlin.Unit {
    // Each chip is Selected when its filter equals selectedFilter and Enabled otherwise, so
    // exactly one chip shows as selected.
    Row(modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 10.dp)) {
        HdsChip(CommunityFilter.ALL.displayName, HdsChipStyle.Color.Default, HdsChipStyle.Style.Line, HdsChipStyle.Size.M, status = if (selectedFilter == CommunityFilter.ALL) HdsChipStyle.Status.Selected else HdsChipStyle.Status.Enabled, onClick = {
            selectAll(selectedFilter, onFilterSelected)
        })
        Spacer(modifier = Modifier.width(8.dp))
        HdsChip(CommunityFilter.PICK_ONE.displayName, HdsChipStyle.Color.Default, HdsChipStyle.Style.Line, HdsChipStyle.Size.M, status = if (selectedFilter == CommunityFilter.PICK_ONE) HdsChipStyle.Status.Selected else HdsChipStyle.Status.Enabled, onClick = {
            selectPickOne(selectedFilter, onFilterSelected)
        })
        Spacer(modifier = Modifier.width(8.dp))
        HdsChip(CommunityFilter.FREE_POST.displayName, HdsChipStyle.Color.Default, HdsChipStyle.Style.Line, HdsChipStyle.Size.M, status = if (selectedFilter == CommunityFilter.FREE_POST) HdsChipStyle.Status.Selected else HdsChipStyle.Status.Enabled, onClick = {
            selectFreePost(selectedFilter, onFilterSelected)
        })
    }
}

@Preview
@Composable
public fun ChipsGroupPreview(): kotlin.Unit {
    // Writing the reported filter back into selected closes the hoisting loop that ChipsGroup
    // expects from its caller.
    var selected by rememberSaveable { mutableStateOf(CommunityFilter.ALL) }
    ChipsGroup(selectedFilter = selected, onFilterSelected = { selected = it })
}

@Preview
@Composable
public fun CommunityListSuccessPreview(): kotlin.Unit {
    val votes = listOf(
        VoteState.Ready(1, "어떤 브랜드의 스킨케어 제품을 추천하시나요?", "2024-12-10T10:00:00Z", "nick", listOf(VoteState.Ready.Option(1, "브랜드 A", null, 45), VoteState.Ready.Option(2, "브랜드 B", null, 32)), 100, true, 77, 0, null, "user"),
        VoteState.Ended(2, "2024-12-09T14:30:00Z", "nick", "겨울철 립케어 제품 중 가장 만족스러운 것은?", listOf(VoteState.Ended.Option(3, "립밤 A", 89), VoteState.Ended.Option(4, "립밤 B", 63)).toImmutableList(), 3, 152, 0, true, true, false, false, null, "user"),
        VoteState.MyQuestion(3, "내가 만든 투표: 어떤 파운데이션이 더 좋나요?", listOf(VoteState.MyQuestion.Option(5, "파운데이션 A", 23), VoteState.MyQuestion.Option(6, "파운데이션 B", 18)).toImmutableList(), 5, 41, 0, "2024-12-08T16:20:00Z", true, false, null, "user"),
        VoteState.FreeWrite.sample(),
    )
    // Both paging flags are true, so the trailing skeleton appears after the four cards and cards
    // near the end would request more pages.
    CommunityListSuccess(getState = {
        VoteListState.SuccessState(true, votes = votes, loading = false, paging = CommunityPagingState(hasMoreVotePages = true, hasMoreFreePages = true))
    }, scrollState = rememberLazyListState(), onSelectCategory = { }, onReadyUiEvent = { _, _, _ -> }, onEndedUiEvent = { _, _ -> }, onMyQuestionUiEvent = { _, _ -> }, onClickDetailItem = { _, _ -> }, onProgressEnd = { }, onDetailImpression = { _, _ -> }, onLoadMoreDetails = { }, onClickWrite = { }, freeWriteUiEvent = { })
}

/**
 * LazyColumn needs unique keys, and ids can repeat across kinds. A free post with id 3 gets
 * "free_3" while a vote with id 3 gets "vote_3". index must be within the list's bounds.
 */
private fun communityItemKey(
    list: kotlin.collections.List<VoteState>,
    index: kotlin.Int,
): kotlin.Any {
    return if (list.get(index) is VoteState.FreeWrite) {
        "free_${list.get(index).id}"
    } else {
        "vote_${list.get(index).id}"
    }
}
