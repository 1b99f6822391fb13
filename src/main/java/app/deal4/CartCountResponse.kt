package app.deal4

import app.entity.CartCountEntity
import com.google.gson.annotations.SerializedName

/**
 * The cart_count value reaches CartCountEntity without adjustment.
 */
data class CartCountResponse(
    @SerializedName("cart_count")
    val cartCount: Int
) {
    fun toDomain(): CartCountEntity = CartCountEntity(cartCount)
}
