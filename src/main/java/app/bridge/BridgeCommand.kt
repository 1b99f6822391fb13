/*
 * Defines the closed set of commands exchanged over the bridge, each of which is also an
 * ExploreEvent. Singleton objects carry no data, while data classes carry the payload that each
 * command needs. Several commands hold only a callbackId string.
 */
package app.bridge

/**
 * Because the class is sealed, its set of subtypes is closed, so a when expression over
 * BridgeCommand can be exhaustive without an else branch.
 */
sealed class BridgeCommand : ExploreEvent {
    data class IsNotCommon(val intent: ViewIntent) : BridgeCommand()
    /**
     * Login, Logout and Dismiss are singletons, so each has exactly one instance and matches by
     * identity.
     */
    object Login : BridgeCommand()
    object Logout : BridgeCommand()
    data class SetTitle(val title: String) : BridgeCommand()
    data class OpenLivePlayer(val campaignKey: String) : BridgeCommand()
    data class OderComplete(val orderCode: String, val couponUsed: Boolean, val totalPrice: Int) : BridgeCommand()
    data class GenerateOneLinkURL(val oneLinkInfo: OneLinkInfo) : BridgeCommand()
    data class OsShareLink(val shareLink: ShareLink) : BridgeCommand()
    /**
     * The payload type is fully qualified because the nested class has the same simple name.
     * Inside this body, the bare name would resolve to the nested class itself.
     */
    data class ReviewReactionChanged(val data: app.bridge.ReviewReactionChanged) : BridgeCommand()
    data class ShowOSShareForGiveaway(val shareLinkUrl: String) : BridgeCommand()
    data class ShowOSShareForSpecialOfferCrew(val osShareData: OsShareResult) : BridgeCommand()
    data class ShowBackgroundProgress(val allowsUserInteraction: Boolean) : BridgeCommand()
    data class GetAppAlarmSetting(val callbackId: String) : BridgeCommand()
    data class OpenDevicePushSettings(val callbackId: String) : BridgeCommand()
    data class GetLocation(val callbackId: String) : BridgeCommand()
    data class Close(val callbackId: String) : BridgeCommand()
    /**
     * With no arguments, id is NO_ID and both flags are false.
     */
    data class DealEventState(val id: Int = NO_ID, val isPreview: Boolean = false, val url: String = "", val error: Boolean = false) : BridgeCommand() {
        companion object {
            /**
             * This is the default id, so compare against NO_ID rather than the literal.
             */
            const val NO_ID = -1
        }
    }
    object Dismiss : BridgeCommand()
    /** Asks the host for the in-app review prompt (ValrazoWebFragment); isRequired false asks for none. */
    data class RequestInAppReview(val isRequired: Boolean) : BridgeCommand()
}
