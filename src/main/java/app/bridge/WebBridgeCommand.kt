/*
 * Defines the fixed set of commands a web bridge can raise, each a subtype of one sealed class so
 * a handler can match them exhaustively with a when expression. Commands without payload are
 * singleton objects, and those with payload are data classes compared by value.
 */
package app.bridge

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * Adding a subtype here makes every when expression over this type that has no else branch fail to
 * compile until it handles the new case.
 */
sealed class WebBridgeCommand : ViewIntent {

    // Navigation
    object ReloadCommand : WebBridgeCommand()
    object ClearCacheCommand : WebBridgeCommand()
    object RefreshCommand : WebBridgeCommand()
    /**
     * Several commands carry a callbackId string that this class only holds, so pairing it with a
     * reply is left to whoever handles the command.
     */
    data class CloseCommand(val callbackId: String) : WebBridgeCommand()
    data class OpenLivePlayerCommand(val campaignKey: String) : WebBridgeCommand()

    // File chooser
    data class ShowFileChooserCommand(
        val filePathCallback: ValueCallback<Array<Uri>>?,
        val fileChooserParams: WebChromeClient.FileChooserParams?
    ) : WebBridgeCommand()

    // Title
    data class SetTitleCommand(val title: String) : WebBridgeCommand()

    // Location
    data class GetLocationCommand(val callbackId: String) : WebBridgeCommand()

    // Order
    data class OrderCompleteCommand(
        val orderCode: String,
        val couponUsed: Boolean,
        val totalPrice: Int
    ) : WebBridgeCommand()

    // Background progress
    data class ShowBackgroundProgressCommand(
        val allowsUserInteraction: Boolean
    ) : WebBridgeCommand()
    /**
     * Unlike the show command, hiding takes no allowsUserInteraction flag, so it is a single
     * shared object.
     */
    object HideBackgroundProgressCommand : WebBridgeCommand()

    // App alarm settings
    data class OpenDevicePushSettingsCommand(val callbackId: String) : WebBridgeCommand()
    data class GetAppAlarmSettingCommand(val callbackId: String) : WebBridgeCommand()

    // OS Share
    data class ShowOsShareForInviteCommand(val referralCode: String) : WebBridgeCommand()
    data class ShowOsShareForGiveawayCommand(val shareLinkUrl: String) : WebBridgeCommand()
    data class GenerateOneLinkUrlCommand(val oneLinkInfo: OneLinkInfo) : WebBridgeCommand()
    /**
     * The clipboard copy and the invite share both take only the referral code.
     */
    data class CopyInviteUrlToClipboardCommand(val referralCode: String) : WebBridgeCommand()
    data class ShareOsLinkCommand(val shareLink: ShareLink) : WebBridgeCommand()
    data class ShowOsShareForSpecialOfferCrewCommand(val osShareData: OsShareResult) : WebBridgeCommand()

    // Review reactions
    data class ReviewReactionChangedCommand(val data: app.bridge.ReviewReactionChanged) : WebBridgeCommand()
}
