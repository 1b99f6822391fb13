package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

/**
 * 성분 필터 상태
 * */
sealed interface IngredientFilterState {

    /**
     * 필터 기본 상태
     * */
    data object Default : IngredientFilterState

    /**
     * 피커가 열린 상태
     * */
    data class Expanded(
        val selectedType: IngredientSelectionState? = null,
        val shouldAutoCollapse: Boolean = false,
    ) : IngredientFilterState

    /**
     * 전체 선택 상태
     * */
    data object All : IngredientFilterState
}
