package app.di.factory

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Calls [onResumed] with each activity that comes to the foreground, so the error
 * handlers always show their dialog on the current activity.
 */
fun Application.registerActivityLifecycleCallbacks(onResumed: (Activity) -> Unit) {
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = onResumed(activity)
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    })
}
