/*
 * Loads the favourite ingredients of one folder into a StateFlow that starts as an empty list. The
 * load runs in viewModelScope and signals loading when the flow starts. Each emission replaces the
 * list, and a failure empties it and emits a generic error. Loading ends once the flow completes,
 * fails or is cancelled.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import account.FavoriteIngredientEntity
import androidx.lifecycle.viewModelScope
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserHistoryUseCase
import javax.inject.Inject

@HiltViewModel
class FavoriteIngredientFolderNodeListViewModel @Inject constructor(
    getFavoriteIngredientsUseCase: GetUserHistoryUseCase
) : MviBaseViewModel() {

    private val favoriteIngredientsUseCase = getFavoriteIngredientsUseCase

    private val ingredientsState = MutableStateFlow<List<FavoriteIngredientEntity>>(emptyList())
    val ingredients: StateFlow<List<FavoriteIngredientEntity>> = ingredientsState

    /**
     * Each call launches a new collection and leaves earlier ones running, so overlapping calls
     * can all write to the same state.
     */
    fun getFavoriteIngredients(folderId: Int) {
        viewModelScope.launch {
            favoriteIngredientsUseCase.getUserHistory(folderId)
                .onStart {
                    beginLoading()
                }
                .catch {
                    it.printStackTrace()
                    // The list is emptied so that items from a previous load are not left on
                    // screen after a failure.
                    ingredientsState.value = emptyList()
                    emitError(MviBaseViewModel.GenericError())
                }
                .onCompletion {
                    // onCompletion sits after catch, so it also runs when catch has handled the
                    // error.
                    endLoading()
                }
                .collect {
                    ingredientsState.value = it
                }
        }
    }
}
