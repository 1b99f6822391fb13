/*
 * Presents a bottom sheet with a rounded-top theme whose only wired control is a close button. The
 * binding is first touched in onCreateView, which inflates it. Once the view exists,
 * setupBottomSheet makes the sheet show at its full height after the dialog appears.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.GgomReviewWriteBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.dralero.valrazo.presentation.R

class FilterImagesBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Inflated lazily with the fragment's own layoutInflater and no parent, not with the inflater
     * and container passed to onCreateView.
     */
    val binding: GgomReviewWriteBottomSheetBinding by lazy { GgomReviewWriteBottomSheetBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only applies if it runs before the dialog is created, so it belongs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WriteBottomSheetTopRadius16DialogTheme);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindClickListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
    }

    fun bindClickListeners() {
        binding.closeButton.setOnClickListener { this.dismiss() }
    }

    private fun setupBottomSheet() {
        dialog?.let {
            // The height is measured only after showing. A peek height equal to it displays the
            // whole sheet while collapsed, and requestLayout on the parent applies the change.
            it.setOnShowListener { _: DialogInterface ->
                val bottomSheet =
                    dialog?.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.peekHeight = bottomSheet.getHeight()
                    bottomSheet.getParent().requestLayout()
                }
            }
        }
    }
}
