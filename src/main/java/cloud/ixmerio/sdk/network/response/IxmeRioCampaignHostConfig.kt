package cloud.ixmerio.sdk.network.response

/**
 * Either host may be null, and with no defaults both must be passed explicitly.
 */
data class IxmeRioCampaignHostConfig(
    val conversionTrackingHost: String?,
    val eventTraceHost: String?
)
