/*
 * Shows the report flow's popups, confirm dialog and toasts, and turns Result values from report
 * requests into user feedback. A caller builds the reason popup from loaded Accuse items, asks for
 * confirmation, then passes the request's Result with that same popup to a check method, which
 * closes it on success. The self-report guards compare two user ids and show a toast when they
 * match. Each failure handler here shows the same server-error toast.
 */
package app.accuse

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import community.Accuse
import dialog.DelegatingDialog
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import app.popup.ListPopup
import app.result.Result
import app.result.map
import app.result.onFailure
import java.util.HashMap

object AccuseUtils {

    @JvmStatic
    fun createAccusePopup(
        activity: Activity,
        data: List<Accuse>,
        listener: Function3<ListPopup, View, Int, Unit>,
    ): ListPopup {
        // The popup is shown before it is returned, so callers get a visible popup and keep the
        // reference to close it later through showAccuseResult.
        val listPopup = ListPopup(activity)
        listPopup.setSize(ListPopup.PopupSize.SIZE_FILL_90, ListPopup.PopupSize.SIZE_WRAP_CONTENT)
        listPopup.setTitle("신고하기")
        // Labels keep the order of data; the title above is a fixed literal, not a string
        // resource.
        listPopup.setItems(data.map { it.getCategoryName() })
        listPopup.itemClickListener = listener
        listPopup.show()
        return listPopup
    }

    @JvmStatic
    fun showAccuseConfirmDialog(
        context: Context,
        listener: Function3<DialogInterface, Int, HashMap<String, Any>, Unit>,
    ) {
        // Only the yes button, placed in the neutral slot, carries the listener; the no button
        // gets null, so nothing from here runs on it.
        val delegatingDialog = DelegatingDialog(context)
        delegatingDialog.setMessageRes(R.string.accuse_question)
        delegatingDialog.setNeutralButtonRes(R.string.valrazo_yes, listener)
        delegatingDialog.setNegativeButtonRes(R.string.valrazo_no, null)
        delegatingDialog.show()
    }

    @JvmStatic
    fun isNotOwnComment(context: Context, userId: String, commentUserId: String): Boolean {
        // Plain string equality: matching ids show a toast and return false, so callers can use
        // the result directly as the go-ahead to report.
        if (userId == commentUserId) {
            ToastUtils.showToast(context, R.string.comment_writer_me)
            return false
        }
        return true
    }

    @JvmStatic
    fun isNotOwnReview(context: Context, userId: String, reviewUserId: String): Boolean {
        if (userId == reviewUserId) {
            ToastUtils.showToast(context, R.string.review_writer_me)
            return false
        }
        return true
    }

    // On success closes the popup and confirms; otherwise shows the given message.
    fun showAccuseResult(context: Context, accused: Boolean, popup: ListPopup, @StringRes messageRes: Int) {
        // Not @JvmStatic, so Java callers reach it through AccuseUtils.INSTANCE. Example: accused
        // true with the popup still open closes it and shows the completion toast; false from
        // checkCommentAccusation shows accuse_already_comment instead.
        if (accused) {
            if (popup.isShowing()) {
                popup.dismiss()
            }
            ToastUtils.showToast(context, R.string.accuse_complete_text)
        } else {
            ToastUtils.showToast(context, messageRes)
        }
    }

    @JvmStatic
    fun loadAccuseList(
        context: Context,
        category: Int,
        result: Result<List<Accuse>>?,
        listener: ReportActions.ListResultCallback,
    ) {
        // A null result does nothing, not even a toast; the map lambda hands the list to the
        // callback with the unchanged category.
        if (result != null) {
            val mapped = result.map { listener.onItemsLoaded(category, it) }
            if (mapped != null) {
                mapped.onFailure { showAccuseError(context) }
            }
        }
    }

    @JvmStatic
    fun showAccuseError(context: Context) {
        ToastUtils.showToast(context, R.string.accuse_fail_server_error)
    }

    @JvmStatic
    fun checkCommentAccusation(context: Context, result: Result<Boolean>?, popup: ListPopup) {
        if (result != null) {
            val mapped = result.map {
                showAccuseResult(context, it, popup, R.string.accuse_already_comment)
            }
            if (mapped != null) {
                mapped.onFailure { showAccuseError(context) }
            }
        }
    }

    @JvmStatic
    fun checkReviewAccusation(context: Context, result: Result<Boolean>?, popup: ListPopup) {
        if (result != null) {
            val mapped = result.map {
                showAccuseResult(context, it, popup, R.string.accuse_already_review)
            }
            if (mapped != null) {
                mapped.onFailure { showAccuseError(context) }
            }
        }
    }
}
