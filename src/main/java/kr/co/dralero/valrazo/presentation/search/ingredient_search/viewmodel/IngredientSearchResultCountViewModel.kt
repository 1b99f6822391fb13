/*
 * Holds the number of products matching an ingredient-based search and exposes it as a StateFlow
 * for the UI. A FetchCount intent, or a direct fetchCount call, picks a count source by the
 * SearchItem subtype. It then collects that source in viewModelScope and writes each emitted value
 * into the state. The launched job is handed to the disposer, which is cancelled before every new
 * fetch and again when the view model is cleared.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.catalog.ProductSearchByIngredientParamsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchCountUseCase
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorHelper
import app.screen.BaseViewModel
import app.ingredient2.SearchItem

@HiltViewModel
class IngredientSearchResultCountViewModel @Inject constructor(
    private val getSearchProductCountUseCase: GetIngredientSearchCountUseCase
) : BaseViewModel<IngredientSearchResultCountViewModel.CountIntent>() {
    
    /**
     * Keeps the current count job between calls; fetchCount and onCleared both call cancel on it.
     */
    private val disposer = AlvoTorHelper()

    public override fun onCleared() {
        super.onCleared()
        disposer.cancel()
    }
    
    /**
     * FetchCount carries everything a count query needs: the search subject, the selected category
     * code and the free-text query.
     */
    sealed interface CountIntent : ViewIntent {
        data class FetchCount(
            val searchBy: SearchItem,
            val categoryCode: String,
            val query: String
        ) : CountIntent
    }

    override fun handleIntent(intent: CountIntent) {
        when (intent) {
            is CountIntent.FetchCount -> fetchCount(intent.searchBy, intent.categoryCode, intent.query)
        }
    }
    
    /**
     * Starts at 0 and drops back to 0 when a count source fails or the search type has no source.
     */
    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count


    fun fetchCount(
        searchBy: SearchItem,
        categoryCode: String,
        query: String
    ) {
        // Runs before each launch, with setJob at the end registering the newly launched job.
        disposer.cancel()
        val job = viewModelScope.launch {
            // Each search type has its own count source
            val flowCount = when (searchBy) {
                is SearchItem.Product -> getSearchProductCountUseCase.fetchSimilarProductCount(
                    searchBy.productId,
                    searchBy.subProductId,
                    query,
                    categoryCode
                )

                is SearchItem.Ingredient -> getSearchProductCountUseCase.fetchIngredientResultCount(
                    searchBy.ingredientId,
                    query,
                    categoryCode
                )

                is SearchItem.Ingredients -> flow {
                    // Ingredients searches get a one-shot count from a direct call, wrapped in a
                    // flow so every branch is collected the same way. The params pass the query
                    // and category along with the included and excluded ids and aliases.
                    emit(getSearchProductCountUseCase.fetchProductCount(
                        ProductSearchByIngredientParamsEntity(
                            query,
                            categoryCode,
                            searchBy.includedIngredientIds,
                            searchBy.excludedIngredientIds,
                            searchBy.includedAliases,
                            searchBy.excludedAliases
                        )
                    ))
                }

                else -> flowOf(0)
            }

            // catch swaps a failing source for a single 0, so a source that emits 12 and then
            // throws leaves count at 0. Any other SearchItem type also yields 0.
            flowCount
                .catch { emit(0) }
                .collect {
                    _count.value = it
                }
        }
        disposer.setJob(job)
    }

}
