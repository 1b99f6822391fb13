/*
 * Hilt-provided intent view model that maps every intent to one fixed action and exposes only a
 * read-only view of its shared flow of explore events.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandViewModel
import app.screen.LegacyIntentViewModel

@HiltViewModel
class HomeViewModel2 @Inject constructor() : LegacyIntentViewModel<ViewIntent, UiState>() {

    private val _effects = MutableSharedFlow<ExploreEvent>()
    val effects: SharedFlow<ExploreEvent> = _effects

    /**
     * The intent is ignored, so any intent yields the same default share action.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return BrandViewModel.ShareAction.Default
    }

    override fun dispatch(action: UiState) {

    }
}
