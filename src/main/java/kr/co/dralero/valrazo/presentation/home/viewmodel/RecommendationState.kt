/*
 * Represents each phase of a recommendation request as exactly one subclass, so an exhaustive when
 * over it must handle all four cases.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import common.model.RecommendationItem

/**
 * 상품 추천 상태 관리
 */
sealed class RecommendationState {
    data object Idle : RecommendationState()

    data object Loading : RecommendationState()

    /**
     * Success is the only state holding data, and Error carries nothing, so a failure's cause is
     * not kept here.
     */
    data class Success(
        val requestId: String,
        val title: String,
        val highlightKeywords: Map<String, String>,
        val subTitle: String,
        val hasMore: Boolean,
        val reasonThumbnails: List<String>,
        val reasonSortStandard: String,
        val reasonUserAction: String,
        val reasonProductName: String,
        val recommendations: List<RecommendationItem>,
    ) : RecommendationState()

    data object Error : RecommendationState()
}
