package kr.co.dralero.valrazo.presentation.home.viewmodel

import shopping.model.RecommendationList

/** State of the home's only-ValraZo recommendation fetch (HomeRecommendationViewModel.fetchState). */
sealed class FetchState {
    data object IdleState : FetchState()

    data class SuccessState(val currentRecommendation: RecommendationList) : FetchState()

    data object ErrorState : FetchState()
}
