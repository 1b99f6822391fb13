/*
 * Closed set of bridge actions used as UI state: objects carry no data, and data classes carry a
 * callback id or a payload.
 */
package app.bridge

/**
 * Because the class is sealed, all subclasses live here, so a when over BridgeAction can be
 * exhaustive without else.
 */
sealed class BridgeAction: UiState {

    object Reload : BridgeAction()

    object NoOp : BridgeAction()

    object BareAction : BridgeAction()

    data class Close(val callbackId: String) : BridgeAction()

    data class OpenDevicePushSettings(val callbackId: String) : BridgeAction()

    data class OsShareLink(val shareLink: ShareLink) : BridgeAction()

    data class SetTitle(val title: String) : BridgeAction()

    data class GetLocation(val callbackId: String) : BridgeAction()

    data class GetAppAlarmSetting(val callbackId: String) : BridgeAction()

    data class GenerateOneLinkURL(val oneLinkInfo: OneLinkInfo) : BridgeAction()

    data class ShowOSShareForSpecialOfferCrew(val osShareData: OsShareResult) : BridgeAction()

    data class ShowBackgroundProgress(val allowsUserInteraction: Boolean) : BridgeAction()


}
