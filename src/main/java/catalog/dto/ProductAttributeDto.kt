/*
 * Product attribute mapped by Gson and turned into a domain entity.
 */
package catalog.dto

import com.google.gson.annotations.SerializedName
import product.ProductAttributeEntity

data class ProductAttributeDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
) {

    /**
     * Copies id and name unchanged into a new ProductAttributeEntity on each call.
     */
    fun toDomain(): ProductAttributeEntity {
        return ProductAttributeEntity(
            id = this.id,
            name = this.name
        )
    }
}
