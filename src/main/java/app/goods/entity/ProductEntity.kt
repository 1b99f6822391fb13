/*
 * Immutable product record combining identity, brand, price, categories and favorite state with
 * three nullable detail objects, one each for food, device and tool data.
 */
package app.goods.entity

import app.model4.BrandEntity

data class ProductEntity(
    val id: Int,
    val encryptedProductId: String,
    val name: String,
    val brand: BrandEntity,
    val obsolete: Boolean,
    val capacity: String?,
    val price: Int?,
    val categories: List<CategoryEntity>,
    val isFavorite: Boolean,
    val imageUrl: String?,
    val productType: Int,
    val foodInfo: FoodInfoEntity?,
    val deviceInfo: DeviceInfoEntity?,
    val toolInfo: ToolInfoEntity?
) {
    /**
     * Every field here and in ToolInfoEntity may be null.
     */
    data class DeviceInfoEntity(
        val modelName: String?,
        val size: String?,
        val technologies: String?
    )

    data class ToolInfoEntity(
        val size: String?,
        val materials: String?
    )
}
