/*
 * Builds the body for applying to an event, using Gson field names. Callers go through create,
 * which turns the DeliveryAddress into a JSON string, so the request carries the address as text
 * instead of as a nested object.
 */
package event

import app.deal4.DeliveryAddress
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class ApplyEventRequest(
    @SerializedName("eventIndex") val eventIndex : Int,
    @SerializedName("optionIndex") val optionIndex : Int,

    // 배송 주소를 JSON 문자열로 담는다
    @SerializedName("deliveryAddress") val deliveryAddress : String,

    @SerializedName("snsInfo") val snsInfo : SnsInfo? = null,
    // with identification
    @SerializedName("useIdentityVerification") val useIdentityVerification : Boolean,
    @SerializedName("is_agree_add_favorite_brand") val isAgreeAddBrandFavorite : Boolean
) {
    companion object {

        fun create(
            eventIndex : Int,
            optionIndex : Int,
            deliveryAddress: DeliveryAddress,
            snsInfo: SnsInfo? = null,
            useIdentityVerification : Boolean,
            is_agree_add_favorite_brand : Boolean
        ) : ApplyEventRequest {
            // A new Gson with default settings is built on each call, so any null fields of the
            // address are left out of the string.
            return ApplyEventRequest(
                eventIndex, optionIndex,
                GsonBuilder().create().toJson(deliveryAddress),
                snsInfo,
                useIdentityVerification,
                is_agree_add_favorite_brand
            )
        }
    }
}
