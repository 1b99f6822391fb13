/*
 * Supplies a view pager with fragments and their tab titles, kept in two parallel lists that
 * addFragment fills together, so position N maps to the Nth fragment and the Nth title, and the
 * page count is the fragment list's size.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behavior 1: only the current fragment is resumed
class FragmentTabAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, 1) {

    private val mFragments = ArrayList<Fragment>()
    private val mFragmentTitles = ArrayList<String>()

    override fun getItem(position: Int): Fragment = mFragments[position]

    fun addFragment(fragment: Fragment, title: String) {
        mFragments.add(fragment)
        mFragmentTitles.add(title)
    }

    override fun getCount(): Int = mFragments.size

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitles[position]
    }
}
