/*
 * Keeps the recent search keywords, sending each change to the search repository and exposing the
 * list as a read-only flow.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import app.screen.MviBaseViewModel

@HiltViewModel
class RecentKeywordsViewModel @Inject constructor(
    private val searchRepository: SearchRepositoryImpl,
) : MviBaseViewModel() {
    private val mutableRecentKeywords = MutableStateFlow<List<String>>(emptyList())
    /**
     * Starts as an empty list until loadRecentKeywords runs.
     */
    val recentKeywords: StateFlow<List<String>> get() = mutableRecentKeywords

    fun search(keyword: String) {
        searchRepository.addRecentKeyword(keyword)
    }

    fun clearSearchHistory() {
        searchRepository.clearRecentKeywords()
    }

    /**
     * The flow changes only here, so after search, clearSearchHistory or removeKeyword the exposed
     * list stays stale until this is called again.
     */
    fun loadRecentKeywords() {
        mutableRecentKeywords.value = searchRepository.getRecentKeywords()
    }

    fun removeKeyword(keyword: String) {
        searchRepository.removeRecentKeyword(keyword)
    }
}
