/*
 * Holds one year's images and its list of awards, each with an index, type and title.
 */
package award4

data class AnnualAwardEntity(
    val year: Int,
    val bgImage: String,
    val topImage: String,
    val bottomImage: String,
    val beautyAwardList: List<AwardEntity>,
) {
    data class AwardEntity(
        val index: Int,
        val type: Int,
        val title: String,
    )
}
