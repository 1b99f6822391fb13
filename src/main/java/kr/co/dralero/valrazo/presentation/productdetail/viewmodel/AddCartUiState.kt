/*
 * Holds the UI state for adding an item to the cart, including its recommendation list.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import common.model.RecommendationItem

data class AddCartUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val isNew: Boolean = false,
    val goodsId: Int = 0,
    val imageUrl: String = "",
    val stampImageUrl: String = "",
    val inventory: String = "",
    val experimentConfig: String? = null,
    val title: String = "",
    val subTitle: String? = null,
    val hasMore: Boolean = false,
    val moreButtonLink: String? = null,
    val recommendations: List<RecommendationItem> = emptyList(),
) {
    /**
     * Computed at construction and left out of equals, hashCode and toString; inventory "a-b"
     * gives "recommend_a_b".
     */
    val recommendKey: String = "recommend_${inventory.replace("-", "_")}"
}
