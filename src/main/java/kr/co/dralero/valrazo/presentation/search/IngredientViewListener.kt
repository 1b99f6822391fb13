package kr.co.dralero.valrazo.presentation.search

import android.content.Context

/**
 * A screen that lists ingredients: told each time one of them is opened, to log the view and keep it
 * in the viewing history.
 */
interface IngredientViewListener {
    fun onIngredientViewed(context: Context, itemId: Int)
}
