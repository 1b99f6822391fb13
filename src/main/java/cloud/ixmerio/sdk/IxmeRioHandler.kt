// The IxmeRio SDK's IxmeRioHandler (missing from the tree, written from its callers): the host app's callbacks, each
// optional (the SDK falls back to `object : IxmeRioHandler {}`), with the arguments the SDK passes.
package cloud.ixmerio.sdk

import android.app.Activity
import android.content.Context
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import org.json.JSONObject

interface IxmeRioHandler {
    fun handleNavigation(context: Context, url: String) {}

    fun handleDownloadCoupon(context: Context, couponId: String, callback: IxmeRioHandlerCallback) {}

    fun handleCustomAction(context: Context, id: String, type: String, payload: JSONObject, callback: IxmeRioHandlerCallback) {}

    fun handleCustomAction(context: Context, id: String, type: String, payload: String, callback: IxmeRioHandlerCallback) {}

    fun handleShare(activity: Activity, data: IxmeRioPlayerShareData) {}

    fun onChangedPlayerStatus(isPipMode: Boolean, playerLifecycle: IxmeRio.PlayerLifecycle) {}

    fun onChangeCampaignStatus(activity: Activity, status: String) {}

    fun onCampaignInfo(campaignInfo: JSONObject) {}

    fun onSetUserName(data: JSONObject) {}

    fun onReceivedCommand(context: Context, command: String, data: JSONObject) {}

    fun onEvent(context: Context, data: IxmeRioLog.Data) {}

    fun log(data: IxmeRioLog.Data) {}

    fun onError(context: Context, code: String, message: String) {}

    fun onError(context: Context, error: IxmeRioCommonError) {}
}
