package app.bridge

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * Sealed, so subclasses are limited to this module and package; a when over commands without an
 * else must list every case, and adding one breaks compilation there until it is handled.
 */
sealed class WebBridgeCommand : ViewIntent {

    // Navigation
    object ReloadCommand : WebBridgeCommand()
    /**
     * Commands without data are singleton objects and compare by identity.
     */
    object ClearCacheCommand : WebBridgeCommand()
    object RefreshCommand : WebBridgeCommand()
    /**
     * Data classes compare by their fields, so two commands holding equal values are equal.
     */
    data class Close(val callbackId: String) : WebBridgeCommand()
    data class OpenLivePlayer(val campaignKey: String) : WebBridgeCommand()

    // File chooser
    data class OnShowFileChooser(
        val filePathCallback: ValueCallback<Array<Uri>>?,
        val fileChooserParams: WebChromeClient.FileChooserParams?
    ) : WebBridgeCommand()

    // Title
    data class SetTitleCommand(val title: String) : WebBridgeCommand()

    // Location
    data class GetLocation(val callbackId: String) : WebBridgeCommand()

    // Order
    data class OderComplete(
        val orderCode: String,
        val couponUsed: Boolean,
        val totalPrice: Int
    ) : WebBridgeCommand()

    // Background progress
    data class ShowBackgroundProgress(
        val allowsUserInteraction: Boolean
    ) : WebBridgeCommand()

    // App alarm settings
    data class OpenDevicePushSettings(val callbackId: String) : WebBridgeCommand()
    data class GetAppAlarmSetting(val callbackId: String) : WebBridgeCommand()

    // OS Share
    data class ShowOSShareForInvite(val referralCode: String) : WebBridgeCommand()
    data class ShowOSShareForGiveaway(val shareLinkUrl: String) : WebBridgeCommand()
    data class GenerateOneLinkURL(val oneLinkInfo: OneLinkInfo) : WebBridgeCommand()
    data class CopyInviteURLToClipboard(val referralCode: String) : WebBridgeCommand()
    data class OsShareLink(val shareLink: ShareLink) : WebBridgeCommand()
    data class ShowOSShareForSpecialOfferCrew(val osShareData: OsShareResult) : WebBridgeCommand()

    // Review reactions
    data class ReviewReactionChanged(val data: app.bridge.ReviewReactionChanged) : WebBridgeCommand()
}
