/*
 * Bundles one recommendation response: inventory, request id, optional total count and entries.
 */
package recommendation

data class RecommendationListEntity(
    val inventory: RecommendationInventoryEntity,
    val requestId: String,
    val totalCount: Int? = null,
    val products: List<RecommendationsEntity>
) {
    /**
     * Body property, so equals, hashCode and toString ignore it.
     */
    val inventoryCode = inventory.title.renderedText
}
