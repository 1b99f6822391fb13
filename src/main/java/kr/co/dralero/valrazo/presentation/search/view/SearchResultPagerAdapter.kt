/*
 * Supplies ViewPager2 with one fragment per SearchResultTab value, mapping each position to a tab
 * through SearchResultTab.fromPosition. Every page receives the search query, and only the product
 * page also gets the category code, order id and page index.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import search.SearchResultTab

class SearchResultPagerAdapter(
    fragment: Fragment,
    private val pageIndex: Int,
    private val searchQuery: String,
    private val categoryCode: String?,
    private val orderId: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = SearchResultTab.values().size // 탭 갯수

    override fun createFragment(position: Int): Fragment {
        // The when lists ALL, SHOPPING, PRODUCT and REVIEW with no else branch, so any new tab
        // value must be given a fragment here.
        return when (SearchResultTab.fromPosition(position)) {
            SearchResultTab.ALL -> {
                TextSearchResultAllFragment.newInstance(searchQuery)
            }
            SearchResultTab.SHOPPING -> {
                TextSearchResultShoppingFragment.newInstance(searchQuery)
            }
            SearchResultTab.PRODUCT -> {
                TextSearchResultProductFragment.newInstance(searchQuery, categoryCode, orderId, pageIndex)
            }
            SearchResultTab.REVIEW -> {
                TextSearchResultReviewFragment.newInstance(searchQuery)
            }
        }
    }
}
