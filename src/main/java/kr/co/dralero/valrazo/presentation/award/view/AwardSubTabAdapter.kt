/*
 * Supplies one AwardDetailSubTabFragment per award to a ViewPager2 hosted in a fragment. Each page
 * gets a copy of the shared header adjusted for that award.
 */
package kr.co.dralero.valrazo.presentation.award.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader

class AwardSubTabAdapter(
    fragment: Fragment,
    private val awardList: List<Award>,
    private val awardHeader: AwardHeader,
    private val position: Int,
    private val trackingSource: String?,
) : FragmentStateAdapter(fragment) {

    fun getAwardAt(index: Int): Award? {
        // A negative index reads as 0, and an index past the end gives null.
        return awardList.getOrNull(maxOf(0, index))
    }

    override fun getItemCount(): Int {
        return awardList.size
    }

    override fun createFragment(index: Int): Fragment {
        val award = awardList[index]

        // Aggregation dates fall back to the header's when null, and the description falls back
        // when empty. The tab name is the award's name only when it differs from the header's sub
        // award detail name, otherwise it is empty; e.g. header "A" with award "B" gives "B", and
        // award "A" gives "".
        return AwardDetailSubTabFragment.newInstance(
            award,
            awardHeader.copy(
                startAggregatedAt = award.startAggregatedAt ?: awardHeader.startAggregatedAt,
                endAggregatedAt = award.endAggregatedAt ?: awardHeader.endAggregatedAt,
                aggregateDesc = if (award.aggregateDesc.isEmpty()) awardHeader.aggregateDesc else award.aggregateDesc,
                subAwardDetailTabName = (if (awardHeader.subAwardDetailName != award.name) award.name else null) ?: ""
            ),
            position,
            trackingSource
        )
    }
}
