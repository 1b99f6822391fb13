package kr.co.dralero.valrazo.presentation.search.viewmodel

import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ingredient.IngredientRepository
import javax.inject.Inject
import search.IngredientSearchHintDto
import io.reactivex.Single as k0_2

@HiltViewModel
class SearchKeywordViewModel @Inject constructor(
    val repository: IngredientRepository
) : MviBaseViewModel() {

    /**
     * The keyword is passed on unchanged; empty or blank input reaches the repository as it is.
     */
    fun searchKeyword(keyword: String): k0_2<List<IngredientSearchHintDto>> {
        return repository.searchIngredients(keyword)
    }
}
