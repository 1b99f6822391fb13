/*
 * Renders one row of a board's lazy comment list, as a LazyContent that is called with a row
 * index. Each call reads the comment at that index and connects its click, long-click and reply
 * handlers to the detail screen's intent sink. It indents replies and draws a divider under each
 * row except the last one in the comment state's list.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.CommunityCommentContents
import content.LazyContent
import app.enums.ViewEnums
import divider.Divider
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.CommunityCommentItem

class BoardCommentItemContent(
    private val items: List<CommunityCommentContents>,
    private val onViewIntent: (CommunityBoardDetailViewModel.CommunityBoardDetailIntent) -> Unit,
    private val boardInfo: State<CommunityBoardDetailViewModel.CommunityBoardDetailState.BoardInfo?>,
    private val comment: CommunityBoardDetailViewModel.CommunityBoardDetailState.CommentState
) : LazyContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        CommunityCommentItem(
            item = item,
            onClickComment = commentClickAction(onViewIntent, item, boardInfo),
            onLongClickComment = commentLongClickAction(onViewIntent, item, boardInfo),
            onClickReply = commentReplyAction(onViewIntent, item),
            modifier = Modifier.padding(
                start = if (item.isRootComment) {
                    0.dp
                } else {
                    20.dp
                }
            )
        )
        // The check uses the size of comment.commentList. With 3 comments, rows 0 and 1 get a
        // divider and row 2 does not. An empty list gives size - 1 = -1, so no row gets a divider.
        if (index < comment.commentList.size - 1) {
            Divider(
                thickness = ViewEnums.Thickness.THIN,
                orientation = ViewEnums.Orientation.HORIZONTAL,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }
    }
}
