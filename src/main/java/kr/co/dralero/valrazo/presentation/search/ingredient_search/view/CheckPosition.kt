package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

/** Which end of the include/exclude picker a checked option sits at: its outer corners are rounded. */
enum class CheckPosition {
    START,
    END,
}
