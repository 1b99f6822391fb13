/*
 * Holds one titled list of recommendation items with a hasMore flag; other fields default to null,
 * an empty map or an empty string.
 */
package shopping.model

import common.model.RecommendationItem

data class RecommendationList(
    val inventory: String? = null,
    val experimentConfig: String? = null,
    val deeplink: String? = null,
    val title: String,
    val highlightKeywords: Map<String, String> = emptyMap(),
    val subTitle: String = "",
    val hasMore: Boolean,
    val recommendations: List<RecommendationItem>
)
