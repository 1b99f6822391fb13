/*
 * Shows one year's award titles as a list, reading which year to show from its arguments and
 * taking the data from a view model it shares with its host activity. newInstance stores the
 * position and onCreate reads it back. onViewCreated sets up the list before it starts observing,
 * so each new value of the shared list picks the entry at position and hands that entry's award
 * list to the adapter. Tapping a title logs an AWARD_VIEW event and opens the product list for
 * that award's index through the injected intent factory.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import award3.AwardListViewModel
import award4.AnnualAwardEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAnnualAwardBefore2023Binding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.AwardProductListIntentFactory

@AndroidEntryPoint
class AnnualAwardBefore2023Fragment : Hilt_AnnualAwardBefore2023Fragment() {

    companion object {
        const val ARG_POSITION = "annual_award_position"

        fun newInstance(position: Int): AnnualAwardBefore2023Fragment =
            AnnualAwardBefore2023Fragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
    }

    /**
     * Scoped to the activity, so every page made by newInstance reads the same list and pages
     * differ only by position.
     */
    private val viewModel: AwardListViewModel by activityViewModels()

    private lateinit var binding: FragmentAnnualAwardBefore2023Binding

    @Inject
    lateinit var createAwardProductListIntent: AwardProductListIntentFactory

    /**
     * Index into the view model's list; it stays 0 when no arguments were set.
     */
    private var position = 0

    /**
     * Lazy, so requireContext runs only on first use, which is setupList in onViewCreated, after
     * the fragment is attached.
     */
    private val adapter: AwardListAdapter by lazy { createAdapter() }
    private val onAwardClick: (AnnualAwardEntity.AwardEntity, Int) -> Unit =
        { award, index -> onAwardClicked(award, index) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnnualAwardBefore2023Binding.inflateViewWithRoot(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for a new layout pass each time the page returns to the foreground.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        observeData()
    }

    private fun setupList() {
        binding.awardTitleList.run {
            adapter = this@AnnualAwardBefore2023Fragment.adapter
            addItemDecoration(createDividerDecoration())
            // Nested scrolling is off, so this list does not pass its scrolling on to an enclosing
            // scrolling parent.
            isNestedScrollingEnabled = false
        }
    }

    private fun observeData() {
        viewModel.list.observe(viewLifecycleOwner, ::onAwardsChanged)
    }

    private fun onAwardsChanged(list: List<AnnualAwardEntity>) {
        // Throws if the list has fewer than position + 1 entries; for example, position 2 needs at
        // least three years.
        val annualAward = list[position]

        bindAward(annualAward)
    }

    private fun onAwardClicked(award: AnnualAwardEntity.AwardEntity, index: Int) {
        // index is the tapped row's place in the list, and item_id is the award's own index, which
        // also picks the article to open.
        val params = bundleOf(
            "ui_name" to "award_title",
            "index" to index,
            "item_id" to award.index
        )
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.AWARD_VIEW, params)

        startActivity(createAwardProductListIntent.openArticle(requireContext(), award.index))
    }

    private fun bindAward(annualAward: AnnualAwardEntity) {
        adapter.awards = annualAward.beautyAwardList
    }

    private fun createAdapter(): AwardListAdapter {
        return AwardListAdapter(
            requireContext(),
            emptyList(),
            onAwardClick
        )
    }

    private fun createDividerDecoration(): DividerItemDecoration = DividerItemDecoration(
        context,
        DividerItemDecoration.VERTICAL
    ).apply {
        // When the drawable is not found, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_award_title)
            ?.let { drawable ->
                setDrawable(drawable)
            }
    }
}
