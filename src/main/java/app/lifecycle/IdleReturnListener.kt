/*
 * Sends a logged-in user back to the home tab when the app returns after staying in the background
 * for longer than MyFirebase.goToHomeTimeMin minutes. As a listener, it records the time on every
 * exit and compares against that time on the next entry. clearBackgroundTime drops the recorded
 * time so that the next entry does not relaunch.
 */
package app.lifecycle

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton
import app.lifecycle.DevOverlayLifecycle.ActivityListener
import app.navigation.MainTabIntentFactory
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase

@Singleton
class IdleReturnListener @Inject constructor() : ActivityListener {

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var getUserUseCase: GetUserSessionUseCase

    /**
     * Long.MAX_VALUE makes the current time minus this value negative, so no relaunch happens
     * before a background time has been recorded.
     */
    private var backgroundedAt = Long.MAX_VALUE

    override fun onActivityEntered(activity: Activity) {
        relaunchMainIfIdle(activity)
    }

    override fun onActivityExited(activity: Activity) {
        recordBackgroundTime()
    }

    /**
     * Example: with goToHomeTimeMin at 30 the limit is 1,800,000 ms, so returning 31 minutes after
     * the last exit opens MainTab.HOME on HomeSubTab.HOME; a logged-out user is never redirected.
     */
    private fun relaunchMainIfIdle(activity: Activity) {
        if (!isUserLoggedIn()) {
            return
        }
        // goToHomeTimeMin is in minutes
        if (System.currentTimeMillis() - backgroundedAt > MyFirebase.goToHomeTimeMin * 60000) {
            activity.startActivity(mainIntent.openTab(activity, MainTab.HOME, HomeSubTab.HOME))
        }
    }

    fun clearBackgroundTime() {
        backgroundedAt = Long.MAX_VALUE
    }

    /**
     * Treats any non-null session returned by the use case as logged in.
     */
    private fun isUserLoggedIn(): Boolean {
        return getUserUseCase.invoke() != null
    }

    private fun recordBackgroundTime() {
        backgroundedAt = System.currentTimeMillis()
    }
}
