/*
 * Backs the product detail ViewPager with one fragment per DetailTab. GoodsTab and ReviewTab get
 * their own fragments and any other tab gets an empty one. setTabs swaps the list, and since
 * getItemPosition returns POSITION_NONE, every page fragment is then recreated.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ProductDetailTabReviewIngredientFragment
import productdetail.model.DetailTab

class ProductDetailTabAdapter(activity: AppCompatActivity) :
    FragmentStatePagerAdapter(activity.supportFragmentManager) {

    private var tabs: List<DetailTab> = emptyList()

    override fun getItem(position: Int): Fragment {
        val tab = getTab(position)
        return when {
            tab == DetailTab.GoodsTab -> ProductDetailTabGoodsFragment()
            tab == DetailTab.ReviewTab -> ProductDetailTabReviewIngredientFragment()
            else -> ProductEmptyTabFragment()
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current tab list.
     */
    fun getTab(position: Int) = tabs[position]

    fun getTabTitle(position: Int) = getTab(position).label

    fun setTabs(tabList: List<DetailTab>) {
        tabs = tabList
        notifyDataSetChanged()
    }

    override fun getCount() = tabs.size

    override fun getItemPosition(obj: Any): Int {
        // Keeps the pager from reusing old fragments after setTabs changes which tab sits at a
        // position.
        return POSITION_NONE
    }

    fun getTabs(): List<DetailTab> {
        return tabs
    }
}
