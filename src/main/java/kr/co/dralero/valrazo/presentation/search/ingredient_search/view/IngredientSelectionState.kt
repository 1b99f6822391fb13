package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

/**
 * Whether an ingredient is included in or excluded from the search; null elsewhere means neither.
 */
enum class IngredientSelectionState {
    INCLUDE,
    EXCLUDE,
}
