/*
 * Supplies one AwardDetailMainTabFragment per award to a ViewPager2 owned by an activity, giving
 * each page the shared header with that award's name and colour.
 */
package kr.co.dralero.valrazo.presentation.award.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader

class AwardMainTabAdapter(
    fragmentActivity: FragmentActivity,
    private val awardList: List<Award>,
    private val awardHeader: AwardHeader,
    private val position: Int,
    private val trackingSource: String?,
) : FragmentStateAdapter(fragmentActivity) {

    fun getAwardAt(index: Int): Award? {
        // A negative index reads as 0 and an index past the end gives null; e.g. -1 returns the
        // first award, and an index equal to the size returns null.
        return awardList.getOrNull(maxOf(0, index))
    }

    override fun getItemCount(): Int {
        return awardList.size
    }

    override fun createFragment(index: Int): Fragment {
        val award = awardList[index]

        // An award without its own colour type keeps the header's colour type.
        return AwardDetailMainTabFragment.newInstance(
            award,
            awardHeader.copy(
                detailName = award.name,
                colorType = award.colorType ?: awardHeader.colorType
            ),
            position,
            trackingSource
        )
    }
}
