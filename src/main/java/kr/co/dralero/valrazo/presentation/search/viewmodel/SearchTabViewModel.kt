/*
 * Holds a search screen's tab state: the current tab id, which starts at the ALL tab, an index
 * that starts at -1, and a clear callback that can be replaced.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import search.SearchResultTab

@HiltViewModel
class SearchTabViewModel @Inject constructor() : MviBaseViewModel() {

    var tabId: String = SearchResultTab.ALL.id

    var index: Int = -1

    var clear: () -> Unit = { }

    fun updateClear(clear: () -> Unit) {
        this.clear = clear
    }

    fun updateIndex(index: Int) {
        this.index = index
    }

    fun updateTabId(tabId: String) {
        this.tabId = tabId
    }
}
