/*
 * A bottom sheet dialog that shows the point currently held in the view model it shares with its
 * host activity, and offers two actions. Both actions close the sheet and log a click event. The
 * confirm action also marks the shared view model as submitting. The point is read once when the
 * view is created and is not observed, so later changes to it are not shown.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.PointCheckBottomDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import pigment.review.SyroRexPhotoViewModel
import syrorex.PointEntity

@AndroidEntryPoint
class PointCheckBottomDialogFragment: EventCompleteFragmentBase() {

    companion object {
        fun newInstance() = PointCheckBottomDialogFragment()
    }

    /**
     * activityViewModels returns the activity's instance, so the point read here and the
     * submitting flag set here are shared with the activity and its other fragments, and they
     * outlive this dialog.
     */
    private val viewModel: SyroRexPhotoViewModel by activityViewModels()


    private lateinit var binding: PointCheckBottomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SyroRexModalStyleBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_point_check_bottom_dialog, container, false)
        binding.apply {
            // The root is made focusable in touch mode so that it can take focus when the sheet
            // opens.
            root.isFocusableInTouchMode = true
            root.requestFocus()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindState()

        setupAddPhotoClick()
        setupAddTextClick()
    }

    fun bindState() {
        // If no point has been set yet, pointCheckItem stays unbound and the sheet shows an empty
        // item.
        viewModel.point.value?.let { point: PointEntity ->
            binding.pointCheckItem = point
        }
    }

    private fun setPointCheckDone() {
        viewModel.setSubmitting(true)
    }

    fun setupAddPhotoClick() {
        binding.pointMoreLayout.setOnClickListener {
            onAddPhotoClick(it)
        }
    }

    private fun onAddPhotoClick(view : View) {
        // Only closes the sheet and logs the click. Unlike the confirm action, it does not set the
        // submitting flag.
        dismiss()

        requireContext().logEvent(
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "pigment_review_add_more_photo_btn"),
        )
    }

    fun setupAddTextClick() {
        binding.confirmButton.setOnClickListener {
            onAddTextClick(it)
        }
    }

    private fun onAddTextClick(view: View) {
        dismiss()
        // Runs after dismiss. This works because the view model belongs to the activity and is not
        // cleared when the dialog closes.
        setPointCheckDone()
        requireContext().logEvent(
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "pigment_review_add_text_btn")
        )
    }
}
