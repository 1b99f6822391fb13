/*
 * Keeps the award detail tabs' typeface in step with selection and logs a filter event for the
 * award behind each newly selected tab, using the fragment's helpers through with(fragment).
 */
package kr.co.dralero.valrazo.presentation.award.view

import com.google.android.material.tabs.TabLayout

class AwardDetailTabListener(
    private val fragment: AwardDetailMainTabFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        with(fragment) {
            tab.updateTabTypeface()
            // A position with no award logs nothing.
            pagerAdapter.getAwardAt(tab.position)?.let { logAwardFilterEvent(it) }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        with(fragment) { tab.updateTabTypeface() }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
