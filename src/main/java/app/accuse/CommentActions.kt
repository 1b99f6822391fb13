/*
 * Defines the comment-screen contract. The host supplies the delete, edit, report, like-state and
 * header-offset operations. The default methods here build the confirmation dialogs and the
 * per-comment menu, then route the user's choice back into those operations.
 * showDeleteCommentDialog and showCommentMenu both compare the comment's userId with the caller's
 * userId to decide what is offered.
 */
package app.accuse

import android.app.Activity
import android.content.Context
import android.widget.ListView
import dialog.DelegatingDialog
import app.model4.CommentEntity
import app.popup.SelectPopup
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.setListSelectionFromTopDelayed

interface CommentActions {
    /**
     * onConfirm runs only from the "예" button, which is wired as the negative button, and only
     * after the dialog has been dismissed.
     */
    fun showCommentCancelDialog(context: Context, onConfirm: (() -> Unit)? = null) {
        DelegatingDialog(context)
            .setMessage("댓글 작성을 취소하시겠습니까?")
            .setNegativeButton("예") { d, _, _ ->
                d.dismiss()
                onConfirm?.invoke()
            }.setPositiveButton("아니요") { d, _, _ ->
                d.dismiss()
            }.show()
    }
    fun deleteComment(position: Int, comment: CommentEntity)
    fun ListView.scrollToSecondHeader(queuePosition: Int = 0) {
        // Acts only when exactly two headers exist (p is 1) and the list sits at its top; e.g.
        // headerViewsCount 2 and queuePosition 40 selects header 1 with -40 as its top offset.
        val p = headerViewsCount - 1
        if (p == 1 && firstVisiblePosition == 0) {
            setListSelectionFromTopDelayed(p, -queuePosition)
        }
    }
    fun updateCommentLikeState(position: Int, type: Int?, bestCommentId: String, ourUserId: String)
    fun reportComment(item: CommentEntity)
    fun showDeleteCommentDialog(context: Context, position: Int, comment: CommentEntity, userId: String) {
        // Non-owners get a toast and no dialog, so deleteComment is reached only for the caller's
        // own comment.
        if (comment.userId != userId) {
            ToastUtils.showToastText(context, "본인의 댓글이 아닙니다")
            return
        }
        DelegatingDialog(context)
            .setMessage("댓글을 삭제해드릴까요?")
            .setNegativeButton("예") { d, _, _ ->
                deleteComment(position, comment)
                d.dismiss()
            }.setPositiveButton("아니요") { d, _, _ ->
                d.dismiss()
            }.show()
    }
    fun editComment(position: Int, item: CommentEntity)
    fun showCommentMenu(activity: Activity, position: Int, comment: CommentEntity, userId: String) {
        val options = ArrayList<String>().also {
            if (userId == comment.userId) {
                it.add(activity.getString(R.string.do_delete))
            } else {
                it.add(activity.getString(R.string.do_accuse))
            }
        }
        val popup = SelectPopup(activity).also {
            it.setItems(options)
            // The comment travels through the popup's tag and is read back with a cast; the tapped
            // index is ignored because the options list always holds exactly one item.
            it.selectListener = SelectPopup.SelectListener { popupIns, _ ->
                val i = popupIns.tag as CommentEntity
                popupIns.dismiss()
                if (userId == i.userId) {
                    editComment(position, i)
                } else {
                    reportComment(i)
                }
            }
            it.tag = comment
        }
        popup.showCentered()
    }
    fun updateHeaderOffset(position: Int, topMargin: Int)
}
