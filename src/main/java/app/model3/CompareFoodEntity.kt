/*
 * Groups a product's plain and encrypted ids and its name with shared common info, food info that
 * may be null, and its list of materials.
 */
package app.model3

import app.goods.entity.FoodInfoEntity
import productdetail.model.Material

data class CompareFoodEntity(
    val productId: Int,
    val encryptedProductId: String,
    val productName: String,
    val commonInfo: CommonInfoEntity,
    val foodInfo: FoodInfoEntity?,
    val materials: List<Material>
)
