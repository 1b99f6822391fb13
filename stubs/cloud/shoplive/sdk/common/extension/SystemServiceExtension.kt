// Stand-in for helpers of the ShopLive SDK's common module (not in this tree; the player SDK is not rebuilt) that the
// player activity calls on its system services.
package cloud.shoplive.sdk.common.extension

import android.app.ActivityManager
import android.telephony.TelephonyManager
import cloud.shoplive.sdk.ShopLivePlayerActivity

/** Brings the host app's own task (one not started by the player) to the front; false when there is none. */
fun ActivityManager.pullUpClientApp(): Boolean {
    val task = appTasks.firstOrNull {
        it.taskInfo.baseActivity?.className != ShopLivePlayerActivity::class.java.name
    } ?: return false
    task.moveToFront()
    return true
}

/** The registered network's MCC+MNC ("45005"), empty when there is none. */
fun TelephonyManager.mccMnc(): String = networkOperator ?: ""
