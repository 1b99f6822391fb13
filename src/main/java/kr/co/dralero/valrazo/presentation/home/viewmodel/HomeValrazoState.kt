/*
 * Models the loading state of a recommendation list: Idle before any result, Success holding the
 * list, and Error carrying no detail.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import shopping.model.RecommendationList

sealed class HomeValrazoState {
    data object Idle : HomeValrazoState() {
        override fun toString(): String {
            return "Idle"
        }
    }
    /**
     * The list is private, so callers read it through getCurrentRecommendation.
     */
    data class Success(private val recommendation: RecommendationList) : HomeValrazoState() {
        fun getCurrentRecommendation(): RecommendationList {
            return recommendation
        }
    }
    data object Error : HomeValrazoState() {
        override fun toString(): String {
            return "Error"
        }
    }
}
