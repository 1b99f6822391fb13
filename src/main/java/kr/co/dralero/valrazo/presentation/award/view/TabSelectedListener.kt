/*
 * Base listener that passes only selections, with the tab's position, to onMaintabSelected;
 * unselect and reselect do nothing.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.app.Activity
import com.google.android.material.tabs.TabLayout

abstract class TabSelectedListener(activity: Activity) : TabLayout.OnTabSelectedListener {

    abstract fun onMaintabSelected(tab: TabLayout.Tab?, position: Int)

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is dropped, so onMaintabSelected never gets null from here.
        tab ?: return
        onMaintabSelected(tab, tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
