/*
 * Gives implementers default report methods that forward to AccuseUtils: ownership guards,
 * building the reason popup, loading reasons, checking review or comment report results, the error
 * toast and the confirm dialog. The ListPopup returned by createReportPanel is the one the submit
 * methods later take, so a successful report can close it.
 */
package app.accuse

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import community.Accuse
import app.popup.ListPopup
import app.result.Result
import java.util.HashMap

interface ReportActions {
    /**
     * Returns true when the ids differ, meaning reporting may go ahead, and shows a toast
     * otherwise.
     */
    fun isProtectedVisibility(
        context: Context,
        userId: String,
        reviewUserId: String,
    ): Boolean = AccuseUtils.isNotOwnReview(context, userId, reviewUserId)

    fun isProtectedComment(
        context: Context,
        userId: String,
        commentUserId: String,
    ): Boolean = AccuseUtils.isNotOwnComment(context, userId, commentUserId)

    fun createReportPanel(
        activity: Activity,
        data: List<Accuse>,
        listener: Function3<ListPopup, View, Int, Unit>,
    ): ListPopup = AccuseUtils.createAccusePopup(activity, data, listener)

    /**
     * Here reasons comes before category, while AccuseUtils.loadAccuseList takes category first;
     * the call swaps them back.
     */
    fun loadReportOptions(
        context: Context,
        reasons: Result<List<Accuse>>?,
        category: Int,
        callback: ListResultCallback,
    ) {
        AccuseUtils.loadAccuseList(context, category, reasons, callback)
    }

    fun submitReviewReport(
        context: Context,
        result: Result<Boolean>?,
        popup: ListPopup,
    ) {
        AccuseUtils.checkReviewAccusation(context, result, popup)
    }

    fun submitCommentReport(
        context: Context,
        result: Result<Boolean>?,
        popup: ListPopup,
    ) {
        AccuseUtils.checkCommentAccusation(context, result, popup)
    }

    fun reportFailed(context: Context) {
        AccuseUtils.showAccuseError(context)
    }

    fun confirmReportTarget(
        context: Context,
        listener: Function3<DialogInterface, Int, HashMap<String, Any>, Unit>,
    ) {
        AccuseUtils.showAccuseConfirmDialog(context, listener)
    }

    /**
     * Gets back the category given to loadReportOptions along with the list, so one callback can
     * tell categories apart.
     */
    interface ListResultCallback {
        fun onItemsLoaded(
            category: Int,
            reasons: List<Accuse>,
        )
    }
}
