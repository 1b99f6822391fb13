/*
 * Carries product ids and goods ids as two separate lists behind read-only getters.
 */
package shopping.point.model

data class ExpectedPointsEarnedIds(
    private val productIds: List<Int>,
    private val goodsIds: List<Int>
) {

    fun getProductIdList(): List<Int> {
        return productIds
    }

    fun getGoodsIdList(): List<Int> {
        return goodsIds
    }

}
