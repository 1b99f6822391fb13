/*
 * Routes an AppsFlyer deferred deep link into the app once a screen other than LaunchActivity has
 * started. Construction registers lifecycle callbacks on the application, and these record the
 * most recently started activity in a weak reference. process parses the link value, then a
 * coroutine on the IO dispatcher polls that reference until the launch screen has been left or ten
 * seconds pass. On success the link goes to InternalLinkManager on the main thread with clear-top
 * set; on timeout the callbacks are unregistered.
 */
package kr.co.dralero.valrazo.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.rx.observeOnMain
import com.appsflyer.deeplink.DeepLinkResult
import io.reactivex.internal.functions.Functions
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import timber.log.Timber
import io.reactivex.Single as RxSingle

class DeferredDeepLinkProcessor @Inject constructor(
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val internalLinkManager: InternalLinkManager,
    @ApplicationContext private val applicationContext: Context
) {

    /**
     * Written by onActivityStarted and read by the polling loop on the IO dispatcher. It is weak,
     * so a stopped activity can still be collected; get() then returns null and the loop keeps
     * waiting.
     */
    private var currentActivity: WeakReference<Activity> = WeakReference(null)

    private fun unregisterLifecycleCallbacks() {
        (applicationContext as ValraZo).unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    companion object {
        /**
         * Polling waits at most 10000 ms in 32 ms steps, which is roughly 313 checks before giving
         * up.
         */
        private const val WAIT_TIMEOUT_MILLIS = 10000L
        private const val POLL_INTERVAL_MILLIS = 32L
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // nothing
        }

        override fun onActivityStarted(activity: Activity) {
            // Only start events are tracked, so the reference points at whichever activity started
            // most recently, even after it stops.
            currentActivity = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // nothing
        }

        override fun onActivityPaused(activity: Activity) {
            // nothing
        }

        override fun onActivityStopped(activity: Activity) {
            // nothing
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // nothing
        }

        override fun onActivityDestroyed(activity: Activity) {
            // nothing
        }
    }

    /**
     * Requires the application context to be ValraZo; any other type throws ClassCastException
     * here.
     */
    init {
        (applicationContext as ValraZo).registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private fun openDeepLink(deeplinkUri: Uri) {
        internalLinkManager.handleDeepLink(
            context = applicationContext,
            uri = deeplinkUri,
            isClearTop = true
        )
    }

    /**
     * Does nothing when the result carries no deep link value.
     */
    fun process(result: DeepLinkResult) {
        if (result.deepLink.deepLinkValue != null) {
            val deepLinkUri = Uri.parse(result.deepLink.deepLinkValue!!)

            Timber.d("DeferredDeepLinkProcessor > currentActivity : ${currentActivity.get()}")
            Timber.d("DeferredDeepLinkProcessor > deepLinkUri : $deepLinkUri")
            val scope = CoroutineScope(ioDispatcher)
            scope.launch {
                // currentActivity가 LaunchActivity가 아닌 화면이 될 때까지 대기하며, 무한 대기를 막기 위해 timeout을 지정.
                if (waitUntilActivityReady()) {
                    // Hops back to the main thread before navigating, because the wait runs on the
                    // IO dispatcher; any error is dropped by the empty consumer.
                    RxSingle
                        .just(Unit)
                        .observeOnMain()
                        .subscribe(
                            { openDeepLink(deepLinkUri) },
                            Functions.emptyConsumer()
                        )
                } else {
                    Timber.d("DeferredDeepLinkProcessor > subscribeForDeepLink timeout")
                    unregisterLifecycleCallbacks()
                    return@launch
                }
            }
        }
    }

    private suspend fun waitUntilActivityReady(): Boolean {
        val startTime = System.currentTimeMillis()
        // Loops while no activity is held or the held one is still LaunchActivity. Once any other
        // activity has started, the loop exits and the method returns true.
        while (!(currentActivity.get() != null && currentActivity.get() !is LaunchActivity)) {
            // With a start time of t, the first check at t+10000 or later returns false, even if
            // the activity became ready during the last delay.
            if (System.currentTimeMillis() - startTime >= WAIT_TIMEOUT_MILLIS) {
                return false // timeout
            }
            delay(POLL_INTERVAL_MILLIS)
        }
        return true
    }

}
