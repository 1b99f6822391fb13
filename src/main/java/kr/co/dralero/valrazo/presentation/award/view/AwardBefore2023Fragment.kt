/*
 * Shows award lists as year tabs over a pager, using an AwardListViewModel shared across the host
 * activity. Once the view exists, tab selection is passed to viewModel.selectItem, the loading
 * state drives a progress dialog, and each list the view model emits rebuilds the tabs and pager.
 * reload and refreshAwards clear screenVisible and ask the view model to load again, and the new
 * list comes back through the same observer. An optional year argument picks the starting tab.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.appsflyer.AppsFlyerLib
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAwardBefore2023Binding
import award3.AwardListViewModel
import award4.AnnualAwardEntity
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

@AndroidEntryPoint
class AwardBefore2023Fragment : Hilt_AwardBefore2023Fragment(), MainTabPage {
    companion object {
        const val EXTRA_KEY_YEAR = "extra_key_year"

        /**
         * Builds the arguments Bundle that setupTabs reads to choose the first selected tab.
         */
        fun createArgs(year: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(EXTRA_KEY_YEAR, year)
            return bundle
        }
    }

    override fun getScreenName(): String? = "main/home/award_home"

    private lateinit var binding: FragmentAwardBefore2023Binding

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Scoped to the activity, so fragments of that activity share this instance and it outlives
     * the fragment's view.
     */
    private val viewModel by activityViewModels<AwardListViewModel>()
    /**
     * Created lazily on first use, since requireActivity fails before the fragment is attached.
     */
    private val loadingSpinner: LoadingProgressDialog by lazy {
        LoadingProgressDialog.create(requireActivity())
    }

    private fun isLoadingShowing(): Boolean = loadingSpinner.isShowing

    private fun showLoading() {
        // A dialog shown on a finishing activity has no valid window, so show is skipped then.
        if (requireActivity().isFinishing) return
        loadingSpinner.show()
    }

    private fun dismissLoading() {
        // Dismisses in every case except a finishing activity whose dialog is already hidden.
        if (requireActivity().isFinishing && !isLoadingShowing()) return
        loadingSpinner.dismiss()
    }

    fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            // Repeated true emissions do not call show again on a dialog that is already visible.
            if (!isLoadingShowing()) {
                showLoading()
            }
        } else {
            dismissLoading()
        }
    }

    override fun reload() {
        refreshAwards()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAwardBefore2023Binding.inflate(inflater, container, false)
        // Gives the layout's binding expressions the view model, and the lifecycle owner lets its
        // LiveData update the views.
        binding.award = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Type 1 is the non-touch (fling) nested scroll, so momentum scrolling stops while paused.
        binding.awardScroll.stopNestedScroll(1)
    }

    override fun onResume() {
        super.onResume()

        logViewAwardEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.yearTab.applySelectedTabStyle()
        binding.yearTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // The tab position is an index into the list last passed to setupTabs.
                viewModel.selectItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        viewModel.loadingState.observe(viewLifecycleOwner, ::updateLoading)

        viewModel.list.observe(viewLifecycleOwner) { list ->
            setupTabs(annualAwards = list)
            screenVisible = true
        }
    }

    override fun scrollToTop() {
        // Stops any running fling first, otherwise it would carry on scrolling after the jump to
        // the top.
        binding.awardScroll.fling(0)
        binding.awardScroll.scrollTo(0, 0)
    }

    fun setupTabs(
        annualAwards: List<AnnualAwardEntity>
    ) {
        // Detaches the previous mediator before the adapter is replaced, so only the new mediator
        // fills the tabs.
        tabMediator?.detach()
        binding.yearPager.adapter = AwardYearPagerAdapter(this, annualAwards)
        tabMediator = TabLayoutMediator(
            binding.yearTab,
            binding.yearPager
        ) { tab, i ->
            tab.text = annualAwards[i].year.toString()
        }.also { it.attach() }

        // Selects the tab of the requested year, or the first tab when it is not in the list
        arguments?.getInt(EXTRA_KEY_YEAR)?.let { year ->
            val position = annualAwards.indexOfFirst { it.year == year }
            // With years [2022, 2021, 2020], year 2021 gives position 1. A year not in the list
            // gives -1, and max turns it into 0. A missing key reads as 0 and also falls back to
            // the first tab.
            binding.yearTab.selectTab(
                binding.yearTab.getTabAt(
                    Math.max(
                        position,
                        0
                    )
                )
            )
        }
    }

    fun refreshAwards() {
        // Set back to true when the list observer receives the reloaded list.
        screenVisible = false
        viewModel.loadAwardList()
    }

    fun logViewAwardEvent() {
        // When the fragment is detached, context is null and no event is logged.
        context?.let { AppsFlyerLib.getInstance().logEvent(it, "view_award", null) }
    }
}
