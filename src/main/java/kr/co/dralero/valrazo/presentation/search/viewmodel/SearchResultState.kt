/*
 * Models a review search screen as loading, empty, or a success that carries reviews with their
 * count, sort orders, filters and a next-page token.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import app.product.OrderEntry
import app.product.SearchReview
import app.product.SearchReviewFilters

sealed interface SearchResultState {
    data class Success(
        val totalCount: Int,
        val reviews: List<SearchReview>,
        val currentOrder: OrderEntry,
        val orders: List<OrderEntry>,
        val filters: List<SearchReviewFilters.SearchFilter>,
        val selectedFilters: List<SearchReviewFilters.SearchFilter> = emptyList(),
        val isUserNeedToReview: Boolean = false,
        val nextToken: String = "",
    ) : SearchResultState {
        // Nothing was found even though no filter narrows the result.
        val isEmptyResult = totalCount == 0 && selectedFilters.isEmpty()
    }

    object LoadingState : SearchResultState

    /**
     * Distinct from a Success whose isEmptyResult is true, which still carries orders and filters.
     */
    object EmptyState : SearchResultState
}
