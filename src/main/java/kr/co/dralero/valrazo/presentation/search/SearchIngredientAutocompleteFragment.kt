/*
 * Shows ingredient autocomplete suggestions for a typed keyword and reports taps and scrolls to
 * the host activity. newInstance stores the keyword and list, onCreate reads them back, and
 * onCreateView makes this fragment the list's scroll and click listener and attaches a
 * HighlightedSearchQueryAdapter that highlights the keyword. The host must implement
 * OnAutocompleteKeywordListener; the reference to it is dropped on detach.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import app.databinding.SearchIngredientAutocompleteBinding
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.MemoryCache
import kr.co.dralero.valrazo.presentation.util.putBundleExtra
import app.screen.LogFragment

/**
 * 성분 검색어의 자동 완성 리스트를 보여주는 Fragment
 */
class SearchIngredientAutocompleteFragment : LogFragment(),
    AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    private lateinit var binding: SearchIngredientAutocompleteBinding
    private var adapter: HighlightedSearchQueryAdapter<SearchQuery>? = null
    private var keyword: String? = null
    var ingredientList = ArrayList<SearchQuery>()
    private var listener: OnAutocompleteKeywordListener? = null

    interface OnAutocompleteKeywordListener {
        fun onKeywordClicked(keyword: String?, position: Int, keywordDto: SearchQuery?)
        fun onListScrolled()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked on attach, so a wrong host fails at once rather than clicks and
        // scrolls going nowhere.
        if (context is OnAutocompleteKeywordListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnAutocompleteKeywordListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            keyword = it.getString(KEY_USER_KEYWORD)
            // The list comes from MemoryCache under KEY_INGREDIENT_LIST, not from the Bundle; it
            // is read only when arguments exist, and a missing entry or one that is not an
            // ArrayList gives an empty list. The cast does not check element types.
            ingredientList = MemoryCache.get(KEY_INGREDIENT_LIST) as? ArrayList<SearchQuery> ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SearchIngredientAutocompleteBinding.inflateView(inflater, container, false)

        binding.searchProductAutocompleteKeywordList.apply {
            setOnScrollListener(this@SearchIngredientAutocompleteFragment)
            setOnItemClickListener(this@SearchIngredientAutocompleteFragment)
            adapter = createAdapter()
        }
        return binding.root
    }

    private fun createAdapter() = context?.let {
        // Returns null when no context is attached; also stores the adapter in the fragment's
        // field, which onItemClick reads, while the caller sets it on the ListView.
        HighlightedSearchQueryAdapter(it, R.layout.item_search_query_autocomplete, ingredientList, keyword)
            .also { adapter = it }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Passes the typed keyword, not the tapped item's text, together with the item itself.
        listener?.onKeywordClicked(keyword, position, adapter?.getItem(position))
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        listener?.onListScrolled()
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
    }

    companion object {
        const val KEY_USER_KEYWORD = "userKeyword"
        const val KEY_INGREDIENT_LIST = "ingredientList"

        fun newInstance(
            keyword: String?,
            ingredientList: ArrayList<SearchQuery>?,
        ) = SearchIngredientAutocompleteFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USER_KEYWORD, keyword)
                putBundleExtra(KEY_INGREDIENT_LIST, ingredientList)
            }
        }
    }
}
