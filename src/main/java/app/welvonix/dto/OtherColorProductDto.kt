/*
 * Turns a Gson-parsed list of other-color products into OtherColorProductEntity items, keeping
 * their order.
 */
package app.welvonix.dto

import app.paging.OtherColorProductEntity
import com.google.gson.annotations.SerializedName

data class OtherColorProductDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("product")
    val product: ProductDto,
    @SerializedName("badge")
    val badge: BadgeDot
) {
    companion object {
        /**
         * An empty list gives back an empty list.
         */
        fun List<OtherColorProductDto>.toModelList(): List<OtherColorProductEntity> {
            return map { toModel(it) }
        }

        /**
         * id and imageUrl come from the nested product, but name comes from the top-level field;
         * all three BadgeDot fields are copied.
         */
        private fun toModel(dto: OtherColorProductDto): OtherColorProductEntity {
            return OtherColorProductEntity(
                id = dto.product.id,
                name = dto.name,
                imageUrl = dto.product.imageUrl,
                badgeText = dto.badge.text,
                badgeTextColor = dto.badge.textColor,
                badgeBackgroundColor = dto.badge.backgroundColor
            )
        }
    }
}
