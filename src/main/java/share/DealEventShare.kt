package share

import com.google.gson.Gson
import kr.co.dralero.valrazo.common.extension.fromTypedJson

/**
 * What the deal event page hands over, as JSON, when it asks to share its link with the user's id:
 * the event, the page callback to answer once the share sheet returns, and the share card.
 */
data class DealEventShare(
    val eventId: Int,
    val callbackName: String?,
    val title: String,
    val description: String,
    val imageUrl: String,
)

fun dealEventShare(json: String): DealEventShare = Gson().fromTypedJson(json)
