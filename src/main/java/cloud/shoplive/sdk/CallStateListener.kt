/*
 * Forwards phone call-state changes to the player activity's view model, calling one view-model
 * method for each state.
 */
package cloud.shoplive.sdk

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

internal class CallStateListener(private val activity: ShopLivePlayerActivity) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        // Any state other than idle, ringing or off-hook is ignored, and only the off-hook call
        // passes no activity.
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                activity.viewModel.callStateIdle(activity)
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                activity.viewModel.callStateRinging(activity)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                activity.viewModel.callStateOffHook()
            }
        }
    }
}
