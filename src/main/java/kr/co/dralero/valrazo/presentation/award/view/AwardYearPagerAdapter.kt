package kr.co.dralero.valrazo.presentation.award.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import award4.AnnualAwardEntity

/** The year pages of the earlier awards: one AnnualAwardBefore2023Fragment a year, by its index in the list. */
class AwardYearPagerAdapter(
    fragment: Fragment,
    private val annualAwards: List<AnnualAwardEntity>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = annualAwards.size

    override fun createFragment(position: Int): Fragment = AnnualAwardBefore2023Fragment.newInstance(position)
}
