package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModel

/**
 * Starts a new text search on the activity for each search the view model emits.
 */
internal class EventCollector(
    private val activity: TextSearchResultActivity
) : FlowCollector<TextSearchViewModel.TextSearchState> {
    override suspend fun emit(value: TextSearchViewModel.TextSearchState) {
        when (value) {
            is TextSearchViewModel.TextSearchState.Search -> activity.startSearch(value.query)
        }
    }
}
