/*
 * Host names for campaign conversion tracking and event tracing, both nullable.
 */
package cloud.shoplive.sdk.network.response

data class ShopLiveCampaignHostConfig(
    val conversionTrackingHost: String?,
    val eventTraceHost: String?
)
