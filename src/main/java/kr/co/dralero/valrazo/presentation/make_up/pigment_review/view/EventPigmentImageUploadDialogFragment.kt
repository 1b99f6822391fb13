/*
 * Shows a bottom sheet on the pigment review photo step with two choices: add more photos, or go
 * on to the text review. Both buttons dismiss the sheet and log a click. Only the text-review
 * button also sets the submitting flag on the photo view model. That view model is scoped to the
 * host activity, so the activity and its other fragments see the flag after this sheet is gone. An
 * impression of the dialog layout is logged with the same ui_name as the add-more click, and the
 * event type tells the two apart.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentEventPigmentImageUploadBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import pigment.review.SyroRexPhotoViewModel

/**
 * 발색리뷰 사진 업로드 화면
 */
@AndroidEntryPoint
class EventPigmentImageUploadDialogFragment: Hilt_SyroRexBottomSheetFragment() {

    companion object {

        fun newInstance(): EventPigmentImageUploadDialogFragment {
            return EventPigmentImageUploadDialogFragment()
        }
    }


    /**
     * Obtained via activityViewModels, so this is the same instance the host activity and its
     * other fragments use, and it outlives this sheet.
     */
    private val pigmentViewModel: SyroRexPhotoViewModel by activityViewModels()
    private lateinit var binding: FragmentEventPigmentImageUploadBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so the bottom sheet theme is
        // applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.SyroRexModalStyleBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventPigmentImageUploadBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }


    /**
     * binding is a lateinit field set in onCreateView, so the listeners can only be wired from
     * this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupImageMoreClick()
        setupAddTextClick()
        setupDialogImpression()
    }

    /**
     * Only flips the shared submitting flag to true; no submit happens here, and what follows is
     * up to observers of that flag.
     */
    fun requestSubmit() {
        pigmentViewModel.setSubmitting(true)
    }

    private fun setupImageMoreClick() {
        binding.layoutImageMore.setOnClickListener {
            dismiss()

            requireContext().logEvent(
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "add_more_pigment_image",
                    "event_name_hint" to "random_color_product_event"
                )
            )
        }
    }


    private fun setupAddTextClick() {
        binding.btnGoTextReview.setOnClickListener {
            dismiss()
            requestSubmit()

            requireContext().logEvent(
                LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "add_text_btn",
                    "event_name_hint" to "random_color_product_event"
                )
            )
        }
    }


    private fun setupDialogImpression() {
        binding.layoutDialog.setImpressionListener {
            logDialogImpression()
        }
    }

    fun logDialogImpression() {
        requireContext().logEvent(
            LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "add_more_pigment_image",
                "event_name_hint" to "random_color_product_event"
            )
        )
    }
}
