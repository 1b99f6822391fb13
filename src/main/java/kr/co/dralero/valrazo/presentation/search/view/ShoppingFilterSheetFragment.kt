/*
 * Shows a bottom sheet where the user edits shopping filters for a search query as a draft, and
 * hands the draft to the search screen only when the user applies it. The sheet's own view model
 * holds the draft. A second view model, scoped to the fragment two levels up, holds the live
 * filters, and these seed the draft each time the view is created. Draft changes reach a list
 * adapter through an observer, and edits made in the adapter go back to the draft view model.
 * Reset clears the draft and logs a click event.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentShoppingFilterSheetBinding
import app.entrance.ShoppingFilter
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModel

@AndroidEntryPoint
class ShoppingFilterSheetFragment : HiltBottomSheetBaseFragment() {

    companion object {
        const val ARG_SEARCH_QUERY = "arg_search_query"

        fun newInstance(searchQuery: String): ShoppingFilterSheetFragment {
            return ShoppingFilterSheetFragment().apply {
                arguments = bundleOf(ARG_SEARCH_QUERY to searchQuery)
            }
        }
    }

    private lateinit var binding: FragmentShoppingFilterSheetBinding

    private val filterViewModel by viewModels<ShoppingFilterViewModel>()

    // Shared with the grandparent fragment, which holds the goods search state.
    private val goodsViewModel by viewModels<ExpectedPointsViewModel>(ownerProducer = { grandParentOwner })

    /**
     * The sheet must have both a parent and a grandparent fragment, because requireParentFragment
     * throws IllegalStateException when there is none.
     */
    private val grandParentOwner: Fragment get() = requireParentFragment().requireParentFragment()

    private val adapter: SearchShoppingFilterAdapter by lazy { createAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.SimpleTextMaterialBottomSheetDialogTheme)

        filterViewModel.setSearchQuery(arguments?.getString(ARG_SEARCH_QUERY) ?: "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without a parent. Setting lifecycleOwner lets the layout's
        // expressions observe filterViewModel's LiveData.
        val binding = FragmentShoppingFilterSheetBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = filterViewModel
        }
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterGroupRecyclerView.adapter = adapter

        binding.resetButton.setOnClickListener(::onResetClick)
        binding.resultButton.setOnClickListener(::onApplyClick)

        filterViewModel.filters.observe(viewLifecycleOwner, ::onBrandsChanged)

        // Copies the live filters into the draft each time the view is created, so any edits that
        // were never applied are replaced.
        filterViewModel.setFilters(goodsViewModel.filters.value)
    }

    private fun createAdapter(): SearchShoppingFilterAdapter {
        return SearchShoppingFilterAdapter(::onFilterChanged)
    }

    private fun onResetClick(view: View) {
        filterViewModel.resetFilters()

        trackResetClick()
    }

    private fun onApplyClick(view: View) {
        // If the draft is null, an empty list is applied, which clears every filter on the search
        // screen.
        goodsViewModel.setFilters(filterViewModel.filters.value ?: emptyList())
        dismiss()
    }

    private fun onBrandsChanged(list: List<ShoppingFilter>?) {
        adapter.submitList(list)
    }

    private fun onFilterChanged(changedFilter: ShoppingFilter) {
        filterViewModel.updateFilter(changedFilter)
    }

    private fun trackResetClick() {
        val bundle = bundleOf(
            "ui_name" to "goods_filter_reset_btn",
            "search_contents_option" to "goods"
        )
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, bundle)
    }
}
