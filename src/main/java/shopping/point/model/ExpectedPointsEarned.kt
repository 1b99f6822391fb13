/*
 * Holds product and goods point values as separate id-point lists, readable as lists or
 * id-to-point maps.
 */
package shopping.point.model

data class ExpectedPointsEarned(
    private val productPoints: List<PointEntity>,
    private val goodsPoints: List<PointEntity>
) {

    data class PointEntity(val id: Int, val point: Int)

    fun getProductPointsList(): List<PointEntity> {
        return productPoints
    }

    fun getGoodsPointsList(): List<PointEntity> {
        return goodsPoints
    }


    /**
     * A repeated id keeps only its last point, so the map can be smaller than the list.
     */
    fun toGoodsPointMap(): Map<Int, Int> {
        return goodsPoints.associate { it.id to it.point }
    }

    fun toProductPointMap(): Map<Int, Int> {
        return productPoints.associate { it.id to it.point }
    }

    companion object {
        fun empty(): ExpectedPointsEarned = ExpectedPointsEarned(emptyList(), emptyList())
    }
}
