/*
 * Immutable herb recommendation screen state; the derived flags in the body are computed once per
 * instance from isLoading, items and totalCount.
 */
package kr.co.dralero.valrazo.presentation.recommendation.viewmodel

import common.model.RecommendationItem

data class RecommendationHerbUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val title: String = "",
    val showGrid: Boolean = false,
    val requestId: String = "",
    val items: List<RecommendationItem> = emptyList(),
    val totalCount: Int? = null,
) {
    /**
     * A null totalCount counts as unknown and yields true; 20 items with a total of 20 yields
     * false.
     */
    val hasMore = totalCount == null || items.size < totalCount
    val showEmptyState = isLoading && items.isEmpty()
    val isLoadingWithItems = isLoading && items.isNotEmpty()
}
