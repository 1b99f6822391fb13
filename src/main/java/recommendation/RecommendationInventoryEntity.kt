/*
 * Describes one recommendation section: a title whose placeholders are filled once at
 * construction, an optional subtitle, reason and link, and a grid-layout check on uiType.
 */
package recommendation

data class RecommendationInventoryEntity(
    val title: Title,
    val subTitle: String?,
    val uiType: String?,
    val hasMore: Boolean,
    val reason: Reason?,
    val moreButtonLink: String?,
) {
    data class Title(
        val text: String,
        val variables: Map<String, String>?,
    ) {
        // variables 치환된 최종 타이틀 텍스트
        val renderedText: String = run {
            // Each "{key}" is replaced in map order, so "Top {n}" with n mapped to "5" becomes
            // "Top 5"; a null map leaves text unchanged.
            var result = text
            variables?.forEach { (key, value) ->
                result = result.replace("{$key}", value)
            }
            result
        }
    }

    data class Reason(
        val prefix: String?,
        val suffix: String?,
        val products: List<Product>?,
    )

    data class Product(
        val id: Int,
        val name: String,
        val brandName: String?,
        val imageUrl: String,
    )

    /**
     * Exact, case-sensitive match; a null uiType gives false.
     */
    val isGrid: Boolean get() = uiType == "grid"
}
