/*
 * Shows a bottom sheet listing award years taken from the parent fragment's AwardViewModel. Each
 * view creation logs an impression; onViewCreated then builds an AwardYearsAdapter from the
 * current detail id and submits the year list. Tapping a year logs the click, passes the year to
 * selectYear and dismisses the sheet.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AwardYearBottomDialogBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import award4.AwardYearEntity
import award3.AwardViewModel

@AndroidEntryPoint
class AwardYearBottomDialogFragment : AwardSheetDetailInjectFragment() {
    /**
     * Scoped to the parent fragment, so the chosen year reaches the screen beneath;
     * requireParentFragment throws if the sheet is not a child fragment.
     */
    val viewModel: AwardViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private lateinit var binding: AwardYearBottomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_award_year_bottom_dialog, container, false)
        // Logged from onCreateView, so it fires each time the view is created, such as after a
        // configuration change.
        logYearImpression()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // detail and years are read once as snapshots, and later changes are not observed; with no
        // detail value, the list gets no adapter.
        val home = viewModel.detail.value ?: return
        // The adapter receives the detail id and a reference to updateCurrentYear as its click
        // callback.
        val adapter = AwardYearsAdapter(home.id, ::updateCurrentYear)
        binding.yearRecycler.adapter = adapter
        adapter.submitList(viewModel.years.value)
    }

    private fun logYearImpression() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf("ui_name" to "year_selection"),
        )
    }

    fun logYearClick(year: AwardYearEntity) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "award_year_option",
                "filter_type" to year.year,
            ),
        )
    }

    private fun updateCurrentYear(year: AwardYearEntity) {
        // The click is logged before the view model changes, and the sheet closes last.
        logYearClick(year)
        viewModel.selectYear(year)
        // With a null dialog, the safe call skips the dismiss.
        dialog?.dismiss()
    }

    companion object {
        fun newInstance() = AwardYearBottomDialogFragment()
    }
}
