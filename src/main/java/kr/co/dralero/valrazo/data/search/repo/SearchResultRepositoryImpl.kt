package kr.co.dralero.valrazo.data.search.repo

import app.product.SearchSuggestion
import draft.data.DraftLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The ingredient selections that the ingredient search screens share, per search session, in memory.
 * An item is one (id, item type); saving it again replaces it, updateDraftField removes it.
 */
class SearchResultRepositoryImpl @Inject constructor() : DraftLocalDataSource {
    private val sessions = MutableStateFlow<Map<String, List<SearchSuggestion>>>(emptyMap())

    override fun observeDrafts(uid: String): Flow<List<SearchSuggestion>> =
        sessions.map { it[uid].orEmpty() }.distinctUntilChanged()

    override suspend fun saveDraft(encryptedId: String, draft: SearchSuggestion) {
        sessions.update { it + (encryptedId to it[encryptedId].orEmpty().without(draft.id, draft.getItemType()) + draft) }
    }

    override fun clearDrafts(uid: String) {
        sessions.update { it - uid }
    }

    override suspend fun updateDraftField(uid: String, id: Int, fieldName: SearchSuggestion.ItemType) {
        sessions.update { it + (uid to it[uid].orEmpty().without(id, fieldName)) }
    }

    private fun List<SearchSuggestion>.without(id: Int, type: SearchSuggestion.ItemType) =
        filterNot { it.id == id && it.getItemType() == type }
}
