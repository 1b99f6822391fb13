/*
 * Keeps the current search query and the selected result tab for the search screen. search
 * publishes the query and then passes it to the repository's addRecentKeyword, so every submitted
 * query, repeats included, reaches that call.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import search.SearchResultTab

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepositoryImpl,
) : MviBaseViewModel() {

    private val queryData = MutableLiveData<String>()
    val query: LiveData<String> get() = queryData

    private val tabEvent = MutableLiveData<Resource<SearchResultTab>>()
    fun getTabEventState(): LiveData<Resource<SearchResultTab>> = tabEvent

    /**
     * The query is published before it is recorded. Both steps run on the caller's thread, which
     * must be main because setValue is used.
     */
    fun search(query: String) {
        queryData.value = query
        searchRepository.addRecentKeyword(query)
    }

    fun setTab(tab: SearchResultTab) {
        // Each call wraps the tab in a new Resource.
        tabEvent.value = Resource(tab)
    }

    /**
     * Every field has a default, so a bare instance has an empty title and message and isBlank
     * true.
     */
    class SearchDialogState(
        val title: String = "",
        override val message: String = "",
        val count: Int = 0,
        val code: Int = 0,
    ) : MviBaseViewModel.ViewError() {
        // True when either the title or the message is empty
        val isBlank = title.isEmpty() || message.isEmpty()
    }
}
