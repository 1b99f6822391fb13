/*
 * Returns ingredient search hints as a Single by passing the keyword unchanged to
 * IngredientRepository, with no state or subscription kept here.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ingredient.IngredientRepository
import javax.inject.Inject
import search.IngredientSearchHintDto
import io.reactivex.Single

@HiltViewModel
class SearchKeywordViewModel @Inject constructor(
    val repository: IngredientRepository
) : MviBaseViewModel() {

    fun searchKeyword(keyword: String): Single<List<IngredientSearchHintDto>> {
        return repository.searchIngredients(keyword)
    }
}
