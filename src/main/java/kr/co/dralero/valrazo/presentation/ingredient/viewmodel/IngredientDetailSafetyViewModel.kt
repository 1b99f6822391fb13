/*
 * Keeps the filter state for an ingredient safety list. Init stores the full list and filters it
 * by the current chip. ChangeChip records the chosen chip and refilters the stored list. Both go
 * through MutableStateFlow.update, so each change is a copy of the previous state. A chip chosen
 * before Init is kept and applied when the list arrives.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ingredient.model2.Ingredient
import app.ingredient.model2.IngredientFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.screen.BaseViewModel

@HiltViewModel
class IngredientDetailSafetyViewModel @Inject constructor() :
    BaseViewModel<IngredientDetailSafetyViewModel.SafetyIntent>() {

    sealed interface SafetyIntent : ViewIntent {
        data class Init(val ingredients: List<Ingredient>) : SafetyIntent

        data class ChangeChip(val chip: IngredientFilter) : SafetyIntent
    }

    /**
     * Starts with every filter entry as a chip, ALL selected and both lists empty until Init
     * arrives.
     */
    data class SafetyViewState(
        val filterChips: List<IngredientFilter> = IngredientFilter.entries,
        val selectedChip: IngredientFilter = IngredientFilter.ALL,
        val ingredients: List<Ingredient> = emptyList(),
        val filteredIngredients: List<Ingredient> = emptyList()
    )

    private val mutableState = MutableStateFlow(SafetyViewState())
    /**
     * Exposed read-only, so only handleIntent changes the state.
     */
    val state: StateFlow<SafetyViewState> = mutableState

    override fun handleIntent(intent: SafetyIntent) {
        when (intent) {
            is SafetyIntent.Init -> {
                mutableState.update {
                    // Init keeps selectedChip. If USER_AVOID was already chosen, the new list
                    // shows only avoided ingredients straight away.
                    val ingredientList = intent.ingredients
                    it.copy(
                        ingredients = ingredientList,
                        filteredIngredients = filterIngredients(ingredientList, it.selectedChip)
                    )
                }
            }
            is SafetyIntent.ChangeChip -> {
                mutableState.update {
                    // Filters the full stored list, not filteredIngredients. Going from USER_AVOID
                    // back to ALL therefore brings every ingredient back.
                    val filtered = filterIngredients(it.ingredients, intent.chip)
                    it.copy(selectedChip = intent.chip, filteredIngredients = filtered)
                }
            }
        }
    }

    // Keeps only the ingredients matching the selected chip; any other chip keeps all of them.
    private fun filterIngredients(list: List<Ingredient>, filter: IngredientFilter): List<Ingredient> =
        list.filter { ingredient ->
            when (filter) {
                // The two flags are checked separately. An ingredient marked both of interest and
                // to avoid shows under both chips.
                IngredientFilter.USER_INTEREST -> ingredient.isUserInterest
                IngredientFilter.USER_AVOID -> ingredient.isUserAvoid
                else -> true
            }
        }
}
