/*
 * Routes one-shot UI events from the board detail ViewModel to screen callbacks and to the comment
 * list's scroll state. The flow's collect calls emit once for each event, in order. The when
 * matches each UiEvent subtype and forwards its payload fields, and any other ViewEvent matches no
 * branch and is dropped.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.detail

import androidx.compose.foundation.lazy.LazyListState
import app.bridge.ViewEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.UiEvent

class BoardEventCollector(
    private val onDismissDialog: () -> Unit,
    private val onEditBoard: () -> Unit,
    private val onCloseBoard: () -> Unit,
    private val onCommentReply: (Int, Int) -> Unit,
    private val onBoardOption: (Int, String) -> Unit,
    private val onCommentOption: (Int, String) -> Unit,
    private val onBoardDeleted: () -> Unit,
    private val listState: LazyListState
) : FlowCollector<ViewEvent> {
    override suspend fun emit(value: ViewEvent) {
        when (value) {
            is UiEvent.DismissDialog -> {
                onDismissDialog()
            }
            is UiEvent.EditBoard -> {
                onEditBoard()
            }
            is UiEvent.CloseBoard -> {
                onCloseBoard()
            }
            is UiEvent.DeleteBoard -> {
                onBoardDeleted()
            }
            is UiEvent.CommentReply -> {
                // The event's boardId is passed as the first argument and its depth as the second.
                onCommentReply(value.boardId, value.depth)
            }
            is UiEvent.BoardOption -> {
                onBoardOption(value.id, value.type)
            }
            is UiEvent.CommentOption -> {
                // Comment options pass the same id and type pair as board options, but to a
                // separate callback.
                onCommentOption(value.id, value.type)
            }
            is UiEvent.ScrollToIndex -> {
                listState.U(value.lazyIndex)
            }
        }
    }
}
