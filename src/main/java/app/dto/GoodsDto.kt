/*
 * Reads one goods record from JSON and copies it into a GoodsEntity.
 */
package app.dto

import app.model3.GoodsEntity
import com.google.gson.annotations.SerializedName

data class GoodsDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("discount_rate")
    val discountRate: Int,
    @SerializedName("capacity")
    val capacity: String?
)
{
    /**
     * Passes the fields in declared order, and capacity may be null.
     */
    fun toGoodsEntity() = GoodsEntity(id, price, discountRate, capacity)
}
