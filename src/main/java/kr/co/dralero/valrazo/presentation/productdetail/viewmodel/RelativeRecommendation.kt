/*
 * Immutable value holding recommendation items for a product with their title, subtitle, keyword
 * map, reason fields and a flag for more results; as a data class it compares equal field by
 * field.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import common.model.RecommendationItem

data class RelativeRecommendation(
    val requestId: String,
    val inventory: String,
    val userId: String,
    val productId: Int,
    val title: String,
    val highlightKeywords: Map<String, String>,
    val subTitle: String,
    val hasMore: Boolean,
    val reasonThumbnails: List<String>,
    val reasonSortStandard: String,
    val reasonUserAction: String,
    val reasonProductName: String,
    val recommendations: List<RecommendationItem>,
)
