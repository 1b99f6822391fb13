package app.deal4

import app.entity.CartCountEntity
import com.google.gson.annotations.SerializedName

/**
 * Internal to this module. The cart_count value reaches CartCountEntity without adjustment.
 */
internal data class CartCountResponse(
    @SerializedName("cart_count")
    val cartCount: Int
) {
    fun toDomain(): CartCountEntity = CartCountEntity(cartCount)
}
