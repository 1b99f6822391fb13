/*
 * A bottom sheet built from three arguments: a notice title, whether to show the guide list, and
 * an analytics event name. It submits the activity-shared view model's guides to the adapter and
 * records each tapped guide as that view model's skin tone. The next button logs the event, sets
 * the loading and visible flags, and closes the sheet. The view model belongs to the activity, so
 * the chosen tone remains there after dismiss.
 */
package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.databinding.SelectSkinToneBottomDialogBinding
import app.pigment2.SkinToneGuide
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventTracker
import skintone.guide.SkinToneGuideViewModel

/**
 * The skin-tone sheet: lists the skin-tone guides, and on its button hands the chosen tone to the
 * host activity through the shared SkinToneGuideViewModel.
 */
@AndroidEntryPoint
class AskListIntent : HiltSelectSkinToneBottomSheet() {

    private lateinit var binding: SelectSkinToneBottomDialogBinding
    private lateinit var skinToneGuideAdapter: SkinToneGuideAdapter
    /**
     * activityViewModels scopes this to the host activity rather than the sheet, so the activity
     * reads the same instance.
     */
    private val viewModel: SkinToneGuideViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.SyroRexModalStyleBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectSkinToneBottomDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws if the sheet was created without newInstance.
        binding.skinToneNotice = requireArguments().getString(ARG_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skinToneGuideAdapter = SkinToneGuideAdapter(::onSkinToneSelected)
        binding.skinToneList.adapter = skinToneGuideAdapter
        // If the flag is false, the list is hidden but guides are still fetched and submitted.
        binding.skinToneList.isVisible = requireArguments().getBoolean(ARG_SKIN_TONE_LIST)
        // Null entries are dropped, and a null list is passed on as null.
        viewModel.guides.observe(viewLifecycleOwner) { guides ->
            skinToneGuideAdapter.submitList(guides?.filterNotNull())
        }
        viewModel.skinTone.observe(viewLifecycleOwner) { skinTone ->
            binding.skinTone = skinTone
        }
        binding.nextButton.setOnClickListener { finishSelection() }
        // This runs on every view creation, so a recreated view fetches the guides again.
        viewModel.fetchSkinToneGuides()
    }

    private fun onSkinToneSelected(guide: SkinToneGuide) {
        // Only the guide's code and description are carried into the entity.
        val skinTone = SkinToneEntity(guide.code, guide.description)
        skinToneGuideAdapter.setSkinTone(skinTone)
        // The adapter only marks the selection; storing it in the view model is what reaches the
        // binding observer above and the activity.
        viewModel.setSkinToneData(skinTone)
    }

    private fun finishSelection() {
        // With no event argument, nothing is logged, but the selection still finishes.
        requireArguments().getString(ARG_FINISH_EVENT)?.let { EventTracker.logEvent(requireContext(), it) }
        viewModel.setLoadingData(true)
        viewModel.setVisibleData(true)
        // Both flags are set before dismiss, while the fragment is still attached.
        dismiss()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SKIN_TONE_LIST = "skinToneList"
        private const val ARG_FINISH_EVENT = "finishEvent"

        /**
         * Arguments go in a bundle so they survive the fragment being recreated, which constructor
         * parameters would not.
         */
        fun newInstance(title: String, skinToneList: Boolean, finishEvent: String) = AskListIntent().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_SKIN_TONE_LIST to skinToneList,
                ARG_FINISH_EVENT to finishEvent,
            )
        }
    }
}
