package app.dto

import app.dto3.FoodInfoDto as FoodInfo
import app.dto3.MaterialDto
import app.model3.CompareFoodEntity
import productdetail.model.toMaterial
import com.google.gson.annotations.SerializedName

data class CompareFoodDto(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("common_info") val commonInfo: CommonInfoDto,
    @SerializedName("food_product_info") val foodProductInfo: FoodInfo?,  // nullable
    @SerializedName("food_material_functional_info") val foodMaterialFunctionalInfo: List<MaterialDto>
) {
    /**
     * Only foodProductInfo may be null, and it stays null in the entity rather than failing.
     * Materials are converted one by one in their original order, so an empty list yields an empty
     * list.
     */
    fun toDomainModel(): CompareFoodEntity {
        return CompareFoodEntity(
            productId = productId,
            encryptedProductId = encryptedProductId,
            productName = productName,
            commonInfo = commonInfo.toDomain(),
            foodInfo = foodProductInfo?.toDomain(), // FoodInfo도 변환
            materials = foodMaterialFunctionalInfo.map { it.toDomain().toMaterial() } // 각각 변환
        )
    }
}
