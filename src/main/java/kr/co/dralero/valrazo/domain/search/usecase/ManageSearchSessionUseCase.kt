/*
 * Keeps search suggestions per session in the local draft data source, keyed by sessionId. Items
 * can be saved, observed as a Flow, updated by index or cleared. Every call must use the same
 * sessionId to act on the same set of items.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.SearchSuggestion
import draft.data.DraftLocalDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

public class ManageSearchSessionUseCase @Inject constructor(private val repository: DraftLocalDataSource) {

    public suspend fun saveSearchSessionItem(sessionId: String, suggestion: SearchSuggestion) {
        repository.saveDraft(sessionId, suggestion)
    }


    public fun getSearchSessionItems(sessionId: String): Flow<List<SearchSuggestion>> {
        return repository.observeDrafts(sessionId)
    }

    /**
     * Only the item type at the given index is changed, and this method makes no bounds check on
     * the index.
     */
    public suspend fun updateSearchSessionItem(sessionId: String, index: Int, itemType: SearchSuggestion.ItemType) {
        repository.updateDraftField(sessionId, index, itemType)
    }

    /**
     * Unlike save and update, this call does not suspend.
     */
    public fun clearSearchSession(sessionId: String) {
        repository.clearDrafts(sessionId)
    }
}
