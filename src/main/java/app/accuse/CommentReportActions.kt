/*
 * Supplies default methods that each forward their arguments unchanged to ReviewDialogs, so an
 * implementing class gets this behavior without writing bodies and may override any of them. The
 * three nested interfaces are callback types handed on by those forwards: a Boolean result, a
 * success/failure pair and a single completion signal. Several methods share a name with
 * ReportActions; where the parameter types also match, a class implementing both interfaces must
 * override that method itself, since Kotlin rejects inheriting two default bodies.
 */
package app.accuse

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import app.result.Result
import java.util.HashMap

interface CommentReportActions {
    fun isProtectedComment(
        context: Context,
        userId: String,
        reviewUserId: String,
    ): Boolean = ReviewDialogs.ensureWriterMatches(context, userId, reviewUserId)

    fun isProtectedVisibility(
        context: Context,
        userId: String,
        reviewUserId: String,
    ): Boolean = ReviewDialogs.checkWriterMatches(context, userId, reviewUserId)

    fun canReportComment(
        context: Context,
        userId: String,
        reviewUserId: String,
    ): Boolean = ReviewDialogs.ensureNotSelfLike(context, userId, reviewUserId)

    fun canReportReview(
        context: Context,
        userId: String,
        reviewUserId: String,
    ): Boolean = ReviewDialogs.checkNotSelfLike(context, userId, reviewUserId)

    fun isProtectedUser(
        context: Context,
        userId: String,
        otherUserId: String,
    ): Boolean = ReviewDialogs.ensureNotOwnUser(context, userId, otherUserId)

    /**
     * The nullable Result and the callback are passed on without any null check here.
     */
    fun showReportError(
        context: Context,
        result: Result<Boolean>?,
        callback: ActionCallback,
    ) {
        ReviewDialogs.deleteReview(context, result, callback)
    }

    fun reportFailed(
        context: Context,
        title: String,
    ) {
        ReviewDialogs.showReviewCheckingPopup(context, title)
    }

    fun showReportToast(
        context: Context,
        title: String,
    ) {
        ReviewDialogs.showGgomPopup(context, title)
    }

    fun confirmReportTarget(
        context: Context,
        listener: Function3<DialogInterface, Int, HashMap<String, Any>, Unit>,
    ) {
        ReviewDialogs.showReviewDeleteConfirm(context, listener)
    }

    /**
     * Unlike the two submit methods below, this takes no Context, so only the Result and callback
     * reach ReviewDialogs.
     */
    fun showReportResult(
        result: Result<Boolean>?,
        callback: BooleanCallback,
    ) {
        ReviewDialogs.observeResult(result, callback)
    }

    fun submitReviewReport(
        context: Context,
        result: Result<Boolean>?,
        callback: BooleanCallback,
    ) {
        ReviewDialogs.observeScrap(context, result, callback)
    }

    fun submitCommentReport(
        context: Context,
        result: Result<Boolean>?,
        callback: BooleanCallback,
    ) {
        ReviewDialogs.observeSubscribe(context, result, callback)
    }

    /**
     * Needs an Activity rather than a Context, along with both user ids.
     */
    fun openReportDialog(
        activity: Activity,
        userId: String,
        reviewUserId: String,
        callback: TwoWayCallback,
    ) {
        ReviewDialogs.showWriterOptions(activity, userId, reviewUserId, callback)
    }

    /**
     * Implemented by callers; when these methods are invoked is decided inside ReviewDialogs.
     */
    interface BooleanCallback {
        fun onAccuseResult(result: Boolean)
    }

    interface TwoWayCallback {
        fun onAccuseSuccess()

        fun onAccuseFailure()
    }

    interface ActionCallback {
        fun onAccuseDone()
    }
}
