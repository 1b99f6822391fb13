/*
 * Base ViewPager2 adapter that creates one page per TabInfo entry. The list is filled by a
 * subclass override or through setTabInfos. createFragment builds each page reflectively from the
 * entry's fragment class and bundle, and findFragmentAt later finds that page in the host
 * fragment's child manager.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@SuppressLint("WrongConstant")
abstract class TabPagerAdapter(
  private val fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Holds each tab's title, log name, page class, arguments and display flags, all read through
     * getter methods.
     */
    data class TabInfo(
        private val title: String,
        private val logName: String,
        private val fragment: Class<out Fragment>,
        private val bundle: Bundle? = null,
        private val accentText: String? = null,
        private val badge: Boolean = false,
        private val new: Boolean = false,
        private val waveAnimate: Boolean = false,
    ) {
        fun getTitleText(): String = title
        fun getAccentLabel(): String? = accentText
        fun getTabLogName(): String = logName
        fun getArguments(): Bundle? = bundle
        fun getFragmentClassRef(): Class<out Fragment> = fragment
        fun hasBadge(): Boolean = badge
        fun hasNew(): Boolean = new
        fun hasWaveAnimate(): Boolean = waveAnimate
    }

    open val tabInfos: MutableList<TabInfo> = mutableListOf()

    fun findFragmentAt(position: Int): Fragment? {
        // FragmentStateAdapter tags pages "f" plus the item id, which equals the position unless
        // getItemId is overridden. The result is null for a page that has not been created yet.
        return fragment.childFragmentManager.findFragmentByTag("f$position")
    }

    /**
     * Throws for an out-of-range position, whereas getTabInfo returns null.
     */
    fun getTabLogName(position: Int): String = tabInfos[position].getTabLogName()

    fun getTabInfo(position: Int): TabInfo? {
        return tabInfos.getOrNull(position)
    }

    fun setTabInfos(tabInfos: List<TabInfo>, notify: Boolean = true) {
        // Mutates the existing list in place, so an overriding tabInfos list must be mutable.
        this.tabInfos.clear()
        this.tabInfos.addAll(tabInfos)
        if (notify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tabInfos.size
    }

    override fun createFragment(position: Int): Fragment {
        val tabInfo = tabInfos[position]
        // The fragment class needs a public no-argument constructor, and its arguments become the
        // tab's bundle, which may be null.
        val fragment = tabInfo.getFragmentClassRef().newInstance().apply {
            arguments = tabInfo.getArguments()
        }
        return checkNotNull(fragment) { "Invalid position" }
    }
}
