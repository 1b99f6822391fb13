/*
 * Stateless helpers for review screens: popups for review status, delete confirmation and writer
 * options. Guard checks compare the current user with a review's writer and show a toast when they
 * refuse. Handlers unpack a Result<Boolean> and report its value through CommentReportActions
 * callbacks. Guards return true when the action may proceed, so callers must test the result
 * before acting. Every member except createWriterOptionsPopup is @JvmStatic for Java callers.
 */
package app.accuse

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import dialog.DelegatingDialog
import dialog.HdsDialog
import app.popup.ConfirmDialog
import app.popup.SelectPopup
import app.result.Result
import app.result.map
import app.result.onFailure
import kr.co.dralero.valrazo.domain.review.model.UnDeletableReviewException
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.showConfirmDialogById
import kr.co.dralero.valrazo.presentation.util.showConfirmDialogText

object ReviewDialogs {

    @JvmStatic
    fun showReviewCheckingPopup(
        context: Context,
        title: String
    ) {
        val string = context.getString(R.string.checking_review_popup_title)
        // The resource string is the dialog's first text argument and the caller's title the
        // second; the icon is fixed per popup.
        ConfirmDialog.Builder(context, string, title)
            .withIconResId(R.drawable.review_checking_popup_img)
            .build()
            .show()
    }

    @JvmStatic
    fun showGgomPopup(context: Context, title: String) {
        val string = context.getString(R.string.ggom_popup_title)
        ConfirmDialog.Builder(context, string, title)
            .withIconResId(R.drawable.ggom_popup_img)
            .build()
            .show()
    }

    @JvmStatic
    fun showReviewDeleteConfirm(
        context: Context,
        listener: (DialogInterface, Int, HashMap<String, Any>) -> Unit
    ) {
        val dialog = DelegatingDialog(context)
        dialog.setMessageRes(R.string.review_delete_question)
        // Only the "yes" button, set as the neutral button, invokes listener; the "no" button is
        // given no listener.
        dialog.setNeutralButtonRes(R.string.valrazo_yes, listener)
        dialog.setNegativeButtonRes(R.string.valrazo_no, null)
        dialog.show()
    }

    @JvmStatic
    fun showWriterOptions(
        activity: Activity,
        userId: String,
        reviewUserId: String,
        callback: CommentReportActions.TwoWayCallback
    ) {
        // When the ids differ, nothing is shown and no toast is raised, unlike the guard methods
        // below.
        if (reviewUserId == userId) {
            createWriterOptionsPopup(activity, callback).showCentered()
        }
    }

    @JvmStatic
    fun ensureWriterMatches(context: Context, userId: String, reviewUserId: String): Boolean {
        // A writer mismatch gives a toast and false; checkWriterMatches below behaves identically.
        if (userId != reviewUserId) {
            ToastUtils.showToastById(context, R.string.review_writer_mismatched)
            return false
        }
        return true
    }

    @JvmStatic
    fun checkWriterMatches(context: Context, userId: String, reviewUserId: String): Boolean {
        if (userId != reviewUserId) {
            ToastUtils.showToastById(context, R.string.review_writer_mismatched)
            return false
        }
        return true
    }

    @JvmStatic
    fun ensureNotSelfLike(context: Context, userId: String, reviewUserId: String): Boolean {
        // Refuses liking one's own review; checkNotSelfLike and ensureNotOwnUser apply the same
        // equality test with the same review_like_fail toast.
        if (userId == reviewUserId) {
            ToastUtils.showToastById(context, R.string.review_like_fail)
            return false
        }
        return true
    }

    @JvmStatic
    fun checkNotSelfLike(context: Context, userId: String, reviewUserId: String): Boolean {
        if (userId == reviewUserId) {
            ToastUtils.showToastById(context, R.string.review_like_fail)
            return false
        }
        return true
    }

    @JvmStatic
    fun ensureNotOwnUser(context: Context, userId: String, otherUserId: String): Boolean {
        if (userId == otherUserId) {
            ToastUtils.showToastById(context, R.string.review_like_fail)
            return false
        }
        return true
    }

    @JvmStatic
    fun deleteReview(context: Context, data: Result<Boolean>?, callback: CommentReportActions.ActionCallback) {
        // A null Result does nothing; for a success, only true opens the message dialog whose
        // listener calls onAccuseDone, while false shows nothing.
        data?.map { success ->
            if (success) {
                HdsDialog(context)
                    .setListener { _, _, _ -> callback.onAccuseDone() }
                    .setMessageRes(R.string.review_delete_success)
                    .show()
            }
        }?.onFailure { err ->
            if (err is UnDeletableReviewException) {
                // An UnDeletableReviewException shows its own message when it has one; a null
                // message, or any other failure, falls back to data_receive_fail.
                err.message?.let { context.showConfirmDialogText(it) } ?: context.showConfirmDialogById(R.string.data_receive_fail)
            } else {
                context.showConfirmDialogById(R.string.data_receive_fail)
            }
        }
    }

    @JvmStatic
    fun observeResult(data: Result<Boolean>?, callback: CommentReportActions.BooleanCallback) {
        // The boolean is passed straight to onAccuseResult; a failure is ignored, so the callback
        // is not called at all.
        data?.map {
            callback.onAccuseResult(it)
        }?.onFailure {

        }
    }

    @JvmStatic
    fun observeScrap(context: Context, data: Result<Boolean>?, callback: CommentReportActions.BooleanCallback) {
        data?.map {
            // The toast text follows the new state (true shows scrap on, false scrap off) before
            // the callback receives the same value.
            ToastUtils.showToastById(context, if (it) R.string.review_scrap_on else R.string.review_scrap_off)
            callback.onAccuseResult(it)
        }?.onFailure {

        }
    }

    @JvmStatic
    fun observeSubscribe(context: Context, data: Result<Boolean>?, callback: CommentReportActions.BooleanCallback) {
        data?.map {
            ToastUtils.showToastById(
                context,
                if (it) R.string.user_subscribe_on else R.string.user_subscribe_off
            )
            callback.onAccuseResult(it)
        }?.onFailure {

        }
    }

    /**
     * Item order must match the when below: index 0 (edit) calls onAccuseSuccess and 1 (delete) calls onAccuseFailure.
     * The popup is dismissed before either callback runs.
     */
    fun createWriterOptionsPopup(activity: Activity, callback: CommentReportActions.TwoWayCallback): SelectPopup {
        val popup = SelectPopup(activity)
        val list = ArrayList<String>()
        list.add("수정하기")
        list.add("삭제하기")
        popup.setItems(list)
        popup.selectListener = SelectPopup.SelectListener { selectPopup, index ->
            selectPopup.dismiss()
            // Any index other than 0 or 1 only dismisses the popup.
            when (index) {
                0 -> callback.onAccuseSuccess()
                1 -> callback.onAccuseFailure()
            }
        }
        return popup
    }

}
