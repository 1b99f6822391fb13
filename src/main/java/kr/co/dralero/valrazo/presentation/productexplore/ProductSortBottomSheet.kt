/*
 * Shows a list of Sort options in a bottom sheet drawn with Compose and reports the user's pick to
 * a caller-supplied listener. newInstance packs the sorts, the selected index and the listener
 * into the fragment arguments. onCreateView reads the first two back to build the content. A pick
 * reads the listener back, calls it, then dismisses the sheet. After the view is created, the
 * dialog window takes on the host activity's status bar appearance.
 */
package kr.co.dralero.valrazo.presentation.productexplore

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProductSortBottomSheet : BottomSheetDialogFragment() {

    /**
     * Parcelable so it can be stored in the arguments Bundle; default bodies leave implementers
     * only onSortChanged to write.
     */
    interface OnChangeSortListener: Parcelable {
        fun onSortChanged(sort: Sort)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    companion object {
        const val TAG = "ProductSortBottomSheet"

        const val KEY_SORTS = "ARG_SORTS"
        const val KEY_SELECTED_INDEX = "ARG_SELECTED_INDEX"
        const val KEY_ON_CHANGE_SORT_LISTENER = "ARG_ON_CHANGE_SORT_LISTENER"

        fun newInstance(
            sorts: List<Sort>,
            selectedIndex: Int,
            listener: OnChangeSortListener? = null,
        ) =
            ProductSortBottomSheet().apply {
                arguments = Bundle().apply {
                    // Sort must be Parcelable to be stored in this list. A null listener is stored
                    // as null, so a pick then only dismisses the sheet.
                    putParcelableArrayList(KEY_SORTS, ArrayList(sorts))
                    putInt(KEY_SELECTED_INDEX, selectedIndex)
                    putParcelable(KEY_ON_CHANGE_SORT_LISTENER, listener)
                }
            }
    }

    /**
     * The listener is null when none was passed or there are no arguments; the sheet is dismissed
     * either way.
     */
    private fun notifySortSelected(sort: Sort) {
        val listener =
            arguments?.getParcelable<OnChangeSortListener>(KEY_ON_CHANGE_SORT_LISTENER)
        listener?.onSortChanged(sort)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.SortBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fallbacks apply only when arguments is null; getInt already returns 0 for a missing
        // key.
        val sorts: List<Sort> =
            arguments?.getParcelableArrayList(KEY_SORTS) ?: emptyList()
        val selectedIndex: Int =
            arguments?.getInt(KEY_SELECTED_INDEX) ?: 0
        return ComposeView(requireContext()).apply {
            setContent {
                ProductSortBottomSheetContent(
                    sorts = sorts,
                    selectedIndex = selectedIndex,
                    onSortSelected = { sort -> notifySortSelected(sort) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the activity's light status bar flag, defaulting to true when there is no activity
        // or window. The flag is then copied to the dialog window so the sheet keeps the same
        // status bar icon look.
        val isLightStatusBars: Boolean =
            activity?.window?.let { window ->
                WindowInsetsControllerCompat(
                    window,
                    window.decorView
                ).isAppearanceLightStatusBars
            } ?: true
        dialog?.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                isLightStatusBars
        }
    }

}
