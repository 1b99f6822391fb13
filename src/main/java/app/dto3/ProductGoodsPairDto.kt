/*
 * Parses a response that joins common data, a product and an optional goods entry, then builds a
 * ProductGoodsPairEntity from it. Each part is converted by its own DTO's function.
 */
package app.dto3

import app.goods.entity.ProductGoodsPairEntity
import com.google.gson.annotations.SerializedName

data class ProductGoodsPairDto(
    @SerializedName("common")
    val common: CommonDto,
    @SerializedName("product")
    val product: ProductDto,
    @SerializedName("goods")
    val goods: GoodsDto?
) {
    companion object ProductGoodsPairConverter {
        /**
         * This extension is declared inside the companion, so a caller needs that companion in
         * scope to use it. It only delegates to convert.
         */
        fun ProductGoodsPairDto.toEntity(): ProductGoodsPairEntity = convert(this)

        fun convert(productGoodsPair: ProductGoodsPairDto): ProductGoodsPairEntity {
            return ProductGoodsPairEntity(
                common = CommonDto.run { productGoodsPair.common.toModel() },
                product = productGoodsPair.product.toProduct(),
                goods = productGoodsPair.goods?.let {
                    // A null goods stays null in the entity; only a present goods entry is
                    // converted.
                    GoodsDto.run { it.toDomain() }
                }
            )
        }
    }
}
