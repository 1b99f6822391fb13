package cloud.ixmerio.sdk.network.response

/**
 * Each section is nullable, so readers must handle a missing campaign or shortform config.
 */
data class IxmeRioHostConfig(
    val campaign: IxmeRioCampaignHostConfig?,
    val shortform: IxmeRioShortformHostConfig?
)
