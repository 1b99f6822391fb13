/*
 * Passes a text query from intent to action to emitted state without changing it. toAction maps a
 * Search intent to a Search action, then dispatch launches an emit of a Search state carrying the
 * same query. Callers convert first and dispatch second, since dispatch only reacts to actions.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.screen.LegacyIntentViewModel

@HiltViewModel
class TextSearchViewModel @Inject constructor() :
    LegacyIntentViewModel<ViewIntent, UiState>() {

    sealed interface TextSearchIntent : ViewIntent {
        data class Search(val query: String) : TextSearchIntent
    }

    sealed interface TextSearchAction : UiState {
        data class Search(val query: String) : TextSearchAction
    }

    sealed interface TextSearchState {
        data class Search(val query: String) : TextSearchState
    }

    /**
     * With no replay or buffer, emit waits for current collectors to take each state and drops it
     * when nobody is collecting.
     */
    private val _state: MutableSharedFlow<TextSearchState> = MutableSharedFlow()
    val state: SharedFlow<TextSearchState> = _state

    /**
     * Actions other than Search fall through the when and are ignored without error.
     */
    override fun dispatch(action: UiState) {
        when (action) {
            is TextSearchAction.Search -> {
                viewModelScope.launch {
                    _state.emit(TextSearchState.Search(action.query))
                }
            }
        }
    }

    /**
     * Any intent that is not TextSearchIntent.Search throws IllegalArgumentException.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when (intent) {
            is TextSearchIntent.Search -> TextSearchAction.Search(intent.query)
            else -> throw IllegalArgumentException("Unknown intent")
        }
    }

    companion object {
        const val SCREEN_CODE = "001:007:004"
    }
}
