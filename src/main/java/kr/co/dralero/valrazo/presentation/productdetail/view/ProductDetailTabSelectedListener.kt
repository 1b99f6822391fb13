/*
 * Keeps the view pager on the page of the tab the user picked and reports that selection to the
 * activity; reselecting or unselecting a tab does nothing.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import com.google.android.material.tabs.TabLayout

class ProductDetailTabSelectedListener(
    private val activity: ProductDetailActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The cast throws if the pager holds another adapter type; the tab's position is also
            // used as the adapter's page index.
            val adapter = activity.binding.viewPager.adapter as ProductDetailTabAdapter
            val selectedTab = adapter.getTab(it.position)

            activity.binding.viewPager.currentItem = it.position
            activity.onTabSelectedTrack(selectedTab)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
