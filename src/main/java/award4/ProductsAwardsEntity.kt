/*
 * Links a product to an award it received, holding award ids, names, category text and a legacy
 * flag. Each private constructor value is exposed unchanged through a read-only property, and
 * nullable fields stay nullable.
 */
package award4

data class ProductsAwardsEntity(
    private val productId: Int,
    private val awardId: Int,
    private val leafAwardId: Int?,
    private val awardFullName: String,
    private val categoryDesc: String,
    private val categoryFullName: String?,
    private val isLegacy: Boolean
) {
    val awardFullNameText: String
        get() = awardFullName

    val awardIdValue: Int
        get() = awardId

    val categoryDescText: String
        get() = categoryDesc

    val categoryFullNameText: String?
        get() = categoryFullName

    val leafAwardIdValue: Int?
        get() = leafAwardId

    val productIdValue: Int
        get() = productId

    val isLegacyFlag: Boolean
        get() = isLegacy
}
