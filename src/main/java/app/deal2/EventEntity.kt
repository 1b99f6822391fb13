/*
 * Event card data; only badge and resourceUrl may be null, all other fields are required.
 */
package app.deal2

data class EventEntity(
    val description: String,
    val title: String,
    val badge: String?,
    val resourceUrl: String?,
    val deepLink: String,
    val uiName: String,
    val eventId: String,
)
