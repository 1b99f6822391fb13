// The ShopLive SDK's ShopLiveHandler (missing from the tree, written from its callers): the host app's callbacks, each
// optional (the SDK falls back to `object : ShopLiveHandler {}`), with the arguments the SDK passes.
package cloud.shoplive.sdk

import android.app.Activity
import android.content.Context
import cloud.shoplive.sdk.common.ShopLiveCommonError
import org.json.JSONObject

interface ShopLiveHandler {
    fun handleNavigation(context: Context, url: String) {}

    fun handleDownloadCoupon(context: Context, couponId: String, callback: ShopLiveHandlerCallback) {}

    fun handleCustomAction(context: Context, id: String, type: String, payload: JSONObject, callback: ShopLiveHandlerCallback) {}

    fun handleCustomAction(context: Context, id: String, type: String, payload: String, callback: ShopLiveHandlerCallback) {}

    fun handleShare(activity: Activity, data: ShopLivePlayerShareData) {}

    fun onChangedPlayerStatus(isPipMode: Boolean, playerLifecycle: ShopLive.PlayerLifecycle) {}

    fun onChangeCampaignStatus(activity: Activity, status: String) {}

    fun onCampaignInfo(campaignInfo: JSONObject) {}

    fun onSetUserName(data: JSONObject) {}

    fun onReceivedCommand(context: Context, command: String, data: JSONObject) {}

    fun onEvent(context: Context, data: ShopLiveLog.Data) {}

    fun log(data: ShopLiveLog.Data) {}

    fun onError(context: Context, code: String, message: String) {}

    fun onError(context: Context, error: ShopLiveCommonError) {}
}
