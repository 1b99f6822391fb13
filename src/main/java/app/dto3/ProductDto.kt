/*
 * Holds a product read by Gson and converts it into a ProductEntity through toProduct. The brand
 * and the category list are converted with imported toEntity extensions. The three optional nested
 * info objects for food, device and tool products are converted only when present, each by its own
 * mapper. The two nested classes here are the JSON forms of the device and tool info and build the
 * matching ProductEntity types.
 */
package app.dto3

import app.category.model2.Category
import app.category.model2.Category.Companion.toSummary as toEntity
import app.dto3.BrandDto.Companion.toEntity
import app.goods.entity.ProductEntity
import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String,
    @SerializedName("name") val name: String,
    @SerializedName("brand") val brand: BrandDto,
    @SerializedName("obsolete") val obsolete: Boolean,
    @SerializedName("capacity_with_quantity") val capacity: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("is_favorite") val isFavorite: Boolean,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("product_type") val productType: Int,
    @SerializedName("food_product_info") val foodProductInfo: FoodInfoDto?,
    @SerializedName("device_product_info") val deviceInfo: DeviceInfoDto?,
    @SerializedName("tool_product_info") val toolInfo: ToolInfoEntity?,
) {

    fun toProduct(): ProductEntity {
        return ProductEntity(
            id = this.id,
            encryptedProductId = this.encryptedProductId,
            name = this.name,
            brand = this.brand.toEntity(),
            obsolete = this.obsolete,
            capacity = this.capacity,
            price = this.price,
            categories = this.categories.map{it.toEntity()},
            isFavorite = this.isFavorite,
            imageUrl = this.imageUrl,
            productType = this.productType,
            foodInfo = this.foodProductInfo?.toDomain(), // nullable이므로 safe call 사용
            deviceInfo = this.deviceInfo?.toDeviceInfo(),     // nullable
            toolInfo = this.toolInfo?.toToolInfo()          // nullable
        )
    }

    /**
     * Every field may be null and is passed through unchanged.
     */
    data class DeviceInfoDto(
        @SerializedName("model_name") val modelName: String?,
        @SerializedName("size") val size: String?,
        @SerializedName("technologies") val technologies: String?
    ) {
        fun toDeviceInfo(): ProductEntity.DeviceInfoEntity {
            return ProductEntity.DeviceInfoEntity(
                modelName = modelName,
                size = size,
                technologies = technologies
            )
        }
    }

    /**
     * Read from the tool_product_info key; size and materials are copied as is, nulls included.
     */
    data class ToolInfoEntity(
        @SerializedName("size") val size: String?,
        @SerializedName("materials") val materials: String?
    ) {
        fun toToolInfo(): ProductEntity.ToolInfoEntity {
            return ProductEntity.ToolInfoEntity(
                size = size,
                materials = materials
            )
        }
    }
}
