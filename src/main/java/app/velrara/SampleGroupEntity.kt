/*
 * Pairs a highlight title and a title with a list of goods.
 */
package app.velrara

data class SampleGroupEntity(
    val highlightTitle: String,
    val title: String,
    val goodsList: List<SampleGoodsEntity>
)
