/*
 * One-shot events the compatibility result screen sends to its UI: nothing, a share request with
 * title and URL, or ingredient-detail navigation.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import app.bridge.ViewEvent

sealed class CompatibilityResultEffect : ViewEvent {
    data object None : CompatibilityResultEffect()

    data class Share(
        val title: String,
        val url: String,
    ) : CompatibilityResultEffect()

    data class NavigateToIngredientDetail(
        val productId: Int,
        val subProductId: Int?,
    ) : CompatibilityResultEffect()
}
