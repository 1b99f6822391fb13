package kr.co.dralero.valrazo.presentation.review.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Closes the image filter sheet when it is swiped out of view. Swiping skips onCancel, so the
 * fragment's own cancel handling runs here before the dialog is dismissed.
 */
class BottomSheetStateListener(
    private val fragment: FilterImagesBottomDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dialog?.let { fragment.onCancel(it) }
            fragment.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
