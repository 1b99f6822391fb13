/*
 * Draws one row of a paged list of the user's posts and votes inside a lazy list, and asks for the
 * next page near the end. renderItem looks up the item by index and wraps it in an animated,
 * clickable Box. Inside, it draws a free-write post or a vote card depending on the item's
 * subtype. Clicks and card events go out through the callbacks held by the class, and the
 * load-more request reads items, isLoadingMore and hasNextPage at each recomposition.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.MyListItem
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.MyListViewModel
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.MyQuestionVote
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteCardEvent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.FreeWritePost
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteDetailEvent
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.clickModifier
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import lazyitem.LazyItemContent

class MyQuestionListItems(
    val onItemClick: (MyListItem) -> Unit,
    val items: List<MyListItem>,
    val isLoadingMore: Boolean,
    val hasNextPage: Boolean,
    val onLoadMore: (MyListViewModel.LoadMore) -> Unit,
    val onCardClick: (MyListItem) -> Unit,
    val onVoteDetailEvent: (VoteDetailEvent) -> Unit,
    val onDeleteClick: (MyListItem) -> Unit,
) : LazyItemContent {
    @Composable
    fun renderItem(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is not below items.size, so the caller must pass indices taken from this
        // same list.
        val item = items[index]
        // This outer click handler fires for every item type, including subtypes that draw
        // nothing.
        Box(
            modifier = with(lazyItemScope) { Modifier.animateItem() }
                .noRippleClickable { onItemClick(items[index]) }
                .fillMaxWidth()
        )
        {
            // Only Post and Vote have content; any other subtype leaves an empty, still clickable
            // Box.
            when (item) {
                is MyListItem.Post -> {
                    Column(
                        modifier = with(lazyItemScope) {
                            Modifier
                                .clickModifier(item, onCardClick)
                                .padding(horizontal = 20.dp)
                                .animateItem(placementSpec = tween())
                        }
                    ) {
                        FreeWritePost(
                            viewModel = item,
                            onEvent = onVoteDetailEvent
                        )
                        RowSpacing(Spacing.SPACING_20)
                    }
                }
                is MyListItem.Vote -> {
                    Column(
                        modifier = with(lazyItemScope) {
                            Modifier
                                .clickModifier(item, onCardClick)
                                .padding(horizontal = 20.dp)
                                .animateItem(placementSpec = tween())
                        }
                    ) {
                        MyQuestionVote(item, {
                            // Only the delete event is forwarded; every other VoteCardEvent from
                            // the card is ignored.
                            if (it == VoteCardEvent.OnDeleteClick){
                                onDeleteClick(item)
                            }
                        }, modifier = Modifier)
                        RowSpacing(Spacing.SPACING_20)
                    }
                }
                else -> {}
            }
        }
        // Request the next page once one of the last three items is composed
        if (index >= items.size - 3 && !isLoadingMore && hasNextPage) {
            // The Unit key starts the effect once each time this branch enters composition. With
            // 10 items, indices 7, 8 and 9 each qualify and each launches its own effect while
            // isLoadingMore is false. With fewer than 3 items, items.size - 3 is negative, so
            // every index qualifies.
            LaunchedEffect(Unit) {
                onLoadMore(MyListViewModel.LoadMore)
            }
        }
    }
}
