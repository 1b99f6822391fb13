/*
 * Optional sample-item data for a category; its checks treat a null count as zero and need only a
 * non-null goods ID.
 */
package productdetail.model

data class TrySample(
    val sampleGoodsId: Int? = null,
    val sampleCategoryId: Int? = null,
    val sampleCategoryCode: String? = null,
    val sampleCategoryName: String? = null,
    val sampleCountInCategory: Int? = null
){
    // 체험템이 있는지 여부
    val hasSampleInCategory: Boolean
        get() = (sampleCountInCategory ?: 0) > 0


    // 체험템 Goods ID 존재 여부
    val hasGoodsId: Boolean
        get() = sampleGoodsId != null
}
