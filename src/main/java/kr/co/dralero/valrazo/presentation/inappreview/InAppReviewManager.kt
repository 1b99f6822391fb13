/*
 * Shows the Play in-app review dialog when a MyFirebase flag and the stored review status allow
 * it, then records that it was shown. requestInAppReview checks the flag on the caller's thread,
 * keeps only a weak reference to the activity, and reads the status on the IO dispatcher. If the
 * status allows it, the code switches to the main dispatcher to request review info. The
 * completion callback launches the flow only if the activity still exists, then records the
 * display in the background.
 */
package kr.co.dralero.valrazo.presentation.inappreview

import android.app.Activity
import android.content.Context
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.domain.inappreview.usecase.GetInAppReviewStatusUseCase
import kr.co.dralero.valrazo.domain.inappreview.usecase.ResetInAppReviewUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference

/**
 * 조건을 만족하면 Play 인앱 리뷰 화면을 띄우고, 노출 기록을 남긴다.
 */
@Singleton
class InAppReviewManager @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    @DispatcherQualifier(DispatcherType.Main) private val mainDispatcher: CoroutineDispatcher,
    private val getReviewStatusUseCase: GetInAppReviewStatusUseCase,
    private val recordReviewShownUseCase: ResetInAppReviewUseCase,
) {
    /**
     * Weak, so the singleton does not keep an activity alive. Each request replaces it, so the
     * most recent caller's activity is used.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * SupervisorJob stops one failed launch from cancelling later ones. Nothing here ever cancels
     * this scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    fun requestInAppReview(activity: Activity) {
        Timber.d("InAppReviewManager > requestInAppReview")
        if (!MyFirebase.instance.isAppReviewPopupVisible()) return
        setActivityRef(activity)

        coroutineScope.launch{
            val reviewStatus = getReviewStatusUseCase()

            // The two log branches only explain why the dialog is refused. If neither applies, the
            // request ends without a log.
            if (!reviewStatus.isCanShow()) {
                if (reviewStatus.readShownCount() >= 2) {
                    Timber.d("InAppReview >> Max show count reached: ${reviewStatus.readShownCount()}")
                } else if (reviewStatus.readRemainingDays() > 0L) {
                    Timber.d("InAppReview >> Too soon to show. Remaining days: ${reviewStatus.readRemainingDays()}")
                }
                return@launch
            }

            // The review request is started on the main dispatcher.
            withContext(mainDispatcher) {
                launchReviewFlow()
            }
        }
    }

    private fun setActivityRef(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    private fun launchReviewFlow() {
        val manager = ReviewManagerFactory.create(context)

        manager.requestReviewFlow().addOnCompleteListener { result ->
            onReviewRequestComplete(manager, result)
        }
    }

    private fun onReviewRequestComplete(
        manager: ReviewManager,
        result: Task<ReviewInfo>,
    ) {
        // A failed review-info request is dropped without logging or recording.
        if (result.isSuccessful) {
            val activity = activityRef?.get()
            if (activity != null) {
                manager.launchReviewFlow(activity, result.result)
                // The display is recorded right after the launch call, without waiting on the task
                // that launchReviewFlow returns.
                coroutineScope.launch {
                    recordReviewShownUseCase()
                }
            } else {
                Timber.w("InAppReview >> Activity is null, cannot launch review flow")
            }
        }
    }
}
