/*
 * Shows one award's detail screen as a pager of sub-tab pages, built from the arguments that
 * newInstance packs into the fragment. onCreateView inflates the binding. onViewCreated then
 * merges the root award's aggregation period and display settings into the header and each child,
 * builds AwardSubTabAdapter and links the tabs to the pager. onDestroyView detaches the tab
 * listener under the same visibility check used when attaching it.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AwardDetailMainTabBinding
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage

@AndroidEntryPoint
class AwardDetailMainTabFragment : Hilt_AwardDetailMainTabFragment(), MainTabPage {

    /**
     * Public and lateinit: it is assigned only in onViewCreated, so reading it earlier, or after
     * an early return there, throws.
     */
    lateinit var pagerAdapter: AwardSubTabAdapter

    /**
     * Lazy, so the same listener instance is both added in onViewCreated and removed in
     * onDestroyView.
     */
    private val tabListener by lazy {
        AwardDetailTabListener(this)
    }

    /**
     * Set in onCreateView, and read later by onDestroyView and expandAppBar.
     */
    private lateinit var binding: AwardDetailMainTabBinding

    companion object {
        const val ARG_AWARD = "arg_award"
        const val ARG_AWARD_HEADER = "arg_award_header"
        const val ARG_LEAF_AWARD_ID = "arg_leaf_award_id"
        const val ARG_CATEGORY_FULL_NAME = "arg_category_full_name"

        /**
         * The category name is stored only when non-null, so onViewCreated reads null for it when
         * none was given.
         */
        fun newInstance(
            award: Award,
            awardHeader: AwardHeader,
            leafAwardId: Int,
            categoryFullName: String?
        ): AwardDetailMainTabFragment {
            val fragment = AwardDetailMainTabFragment()

            val args = Bundle().apply {
                putParcelable(ARG_AWARD, award)
                putParcelable(ARG_AWARD_HEADER, awardHeader)
                putInt(ARG_LEAF_AWARD_ID, leafAwardId)
                categoryFullName?.let { putString(ARG_CATEGORY_FULL_NAME, categoryFullName) }
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AwardDetailMainTabBinding.inflateWithRoot(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        if (binding.tabLayout.isVisible) {
            binding.tabLayout.removeOnTabSelectedListener(tabListener)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If either parcelable is missing, setup stops here and the view gets no adapter or tabs.
        val rootAward = requireArguments().getParcelable<Award>(ARG_AWARD) ?: return
        val headerAwardArg = requireArguments().getParcelable<AwardHeader>(ARG_AWARD_HEADER) ?: return
        // Root values win where present: a null start or end date keeps the header's date, and an
        // empty aggregateDesc keeps the header's text.
        val headerAward = headerAwardArg.copy(
            startAggregatedAt = rootAward.startAggregatedAt ?: headerAwardArg.startAggregatedAt,
            endAggregatedAt = rootAward.endAggregatedAt ?: headerAwardArg.endAggregatedAt,
            aggregateDesc = rootAward.aggregateDesc.ifEmpty { headerAwardArg.aggregateDesc }
        ) ?: return

        // -1 marks an absent leaf id.
        val leafAwardId = requireArguments().getInt(ARG_LEAF_AWARD_ID, -1)
        val categoryFullName = requireArguments().getString(ARG_CATEGORY_FULL_NAME)

        // Child awards take over the root award's display settings where the root defines them.
        val awards = rootAward.children.ifEmpty {
            // An award without children becomes its own single page.
            listOf(rootAward)
        }.map { child ->
            if (rootAward.uiType != null) {
                child.copy(uiType = rootAward.uiType)
            } else {
                child
            }
        }.map { child ->
            if (rootAward.colorType != null) {
                child.copy(colorType = rootAward.colorType)
            } else {
                child
            }
        }.map { child ->
            if (rootAward.bgBannerColor != null) {
                child.copy(bgBannerColor = rootAward.bgBannerColor)
            } else {
                child
            }
        }.map { child ->
            if (rootAward.bannerImageUrl.isNotEmpty()) {
                child.copy(bannerImageUrl = rootAward.bannerImageUrl)
            } else {
                child
            }
        }.map { child ->
            if (rootAward.bannerContentImageUrls.isNotEmpty()) {
                child.copy(bannerContentImageUrls = rootAward.bannerContentImageUrls)
            } else {
                child
            }
        }

        val selectedIndex = rootAward.findChildIndexByLeafId(leafAwardId)

        with(binding) {
            // Tabs show only for awards with children, and the listener is attached only when the
            // tab layout is visible.
            tabLayoutWrapper.isVisible = rootAward.children.isNotEmpty()
            if (tabLayout.isVisible) {
                tabLayout.addOnTabSelectedListener(tabListener)
            }

            // Swiping is off, so pages change only through tab selection or setCurrentItem.
            tabViewPager.isUserInputEnabled = false
            pagerAdapter =
                AwardSubTabAdapter(
                    this@AwardDetailMainTabFragment,
                    awards,
                    headerAward,
                    leafAwardId,
                    categoryFullName
                )
            tabViewPager.adapter = pagerAdapter
            // The page is selected before the mediator attaches, so the tabs it builds mark this
            // page as selected.
            tabViewPager.setCurrentItem(selectedIndex)

            // Tab titles index the same awards list the adapter received, so tabs and pages stay
            // in the same order.
            TabLayoutMediator(tabLayout, tabViewPager) { tab, position ->
                tab.text = awards[position].name
            }.attach()

            (0 until tabLayout.tabCount).forEach { index ->
                val tab = tabLayout.getTabAt(index)
                // Sets each tab's typeface once at build time: the selected tab is bold, the rest
                // normal.
                tab?.updateTabTypeface()
            }
        }
    }

    fun logAwardFilterEvent(award: Award) {
        // Only awards at depth 4 or deeper are logged, with their id as item_id.
        if (award.depth >= 4) {
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.AWARD_FILTER_AND_SORT,
                bundleOf(
                    "ui_name" to "purpose_group_option",
                    "item_id" to award.id
                )
            )
        }
    }

    override fun expandAppBar() {
        // Expands the app bar at once, without animation, then passes the call to the activity
        // when it is also a MainTabPage.
        binding.appBarLayout.setExpanded(true, false)
        (activity as? MainTabPage)?.expandAppBar()
    }

    fun TabLayout.Tab.updateTabTypeface() {
        // Uses the first TextView among the tab view's children; if there is none, nothing
        // changes.
        val tabTextView = view.children.find { it is TextView } as? TextView
        tabTextView?.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }
}
