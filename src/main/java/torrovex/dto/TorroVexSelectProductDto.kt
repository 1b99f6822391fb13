/*
 * Converts deserialized product records, each with a nested brand, into selectable product
 * entities, one per record in input order.
 */
package torrovex.dto

import app.pouch.TorroVexSelectProductEntity
import com.google.gson.annotations.SerializedName

data class TorroVexSelectProductDto(
    @SerializedName("id"       ) val id       : Int,
    @SerializedName("name"     ) val name     : String,
    @SerializedName("brand"    ) val brand    : TorroVexSelectProductBrandDto,
    @SerializedName("image_url") val imageUrl : String
) {
    companion object {
        fun List<TorroVexSelectProductDto>.toItems(): List<TorroVexSelectProductEntity> {
            return this.map {
                it.toItem()
            }
        }

        fun TorroVexSelectProductDto.toItem(): TorroVexSelectProductEntity {
            // Only the brand's name is kept, and the second argument is always false; id, image
            // URL and name pass through unchanged.
            return TorroVexSelectProductEntity(
                this.id,
                false,
                this.imageUrl,
                this.brand.name,
                this.name
            )
        }
    }
}
