/*
 * Turns one comment of a board post into a single list row that reports the detail screen's
 * intents, with a thin divider after every row except the last.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.CommunityCommentContents
import app.enums.ViewEnums
import divider.Divider
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.CommunityBoardDetailIntent
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.CommunityCommentItem

/**
 * One comment row of the board detail: more opens the report dialog, delete the delete dialog, and
 * reply targets the comment's root with its writer tagged; replies are indented under their root.
 */
@Composable
fun CommunityBoardCommentItem(
    boardId: Int,
    comment: CommunityCommentContents,
    isLastComment: Boolean,
    onViewIntent: (CommunityBoardDetailIntent) -> Unit,
) {
    // The column stacks the comment and its optional divider, so the caller's list holds one item
    // per comment.
    Column {
        // Reply falls back to the comment's own id when rootId is null. For example, a reply with
        // id 12 and rootId 7 sends 7, and a comment with id 7 and a null rootId also sends 7. A
        // null nickname is sent as an empty string.
        CommunityCommentItem(
            comment = comment,
            onClickMore = { onViewIntent(CommunityBoardDetailIntent.ReportCommunityCommentDialog(boardId, comment.id)) },
            onClickDelete = { onViewIntent(CommunityBoardDetailIntent.DeleteCommunityCommentDialog(boardId, comment.id)) },
            onClickReply = {
                onViewIntent(
                    CommunityBoardDetailIntent.ClickReply(
                        rootId = comment.rootId ?: comment.id,
                        mentionUserId = comment.userId,
                        nickname = comment.userNickname.orEmpty(),
                    ),
                )
            },
            modifier = Modifier.padding(start = if (comment.isRootComment) 0.dp else 20.dp),
        )
        // Skipping the divider on the last comment leaves no line under the final row.
        if (!isLastComment) {
            Divider(
                thickness = ViewEnums.Thickness.THIN,
                orientation = ViewEnums.Orientation.HORIZONTAL,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
    }
}
