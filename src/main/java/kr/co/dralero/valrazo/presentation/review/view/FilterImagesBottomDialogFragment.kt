/*
 * Shows a bottom sheet where the user picks a review sort order and toggles image categories. The
 * choices are kept in the activity-scoped ReviewPhotoGalleryViewModel, and each action is reported
 * to the host through OnFilterListener. The host activity must implement that interface: onAttach
 * binds it and onDetach drops it. onCreateView inflates the data-bound layout, hands it the
 * current order and selected types, passes this fragment as clickHandler, and wires the sort,
 * reset, close and OK buttons. onClick handles the category toggle ids, and the show listener set
 * in onViewCreated sizes the sheet once it is visible.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ToggleButton
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.FilterImagesBottomDialogBinding
import app.keystore.Order
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.ReviewImageFilterType
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewPhotoGalleryViewModel

@AndroidEntryPoint
class FilterImagesBottomDialogFragment : InjectableReviewBottomSheetFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterImagesBottomDialogBinding

    private var listener: OnFilterListener? = null

    /**
     * activityViewModels scopes this to the host activity, so the chosen order and image types
     * outlive the sheet and survive reopening it.
     */
    private val viewModel by activityViewModels<ReviewPhotoGalleryViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnFilterListener fails here with IllegalArgumentException
        // instead of running without callbacks.
        listener = context as? OnFilterListener ?: throw
        IllegalArgumentException("$context must implement OnFilterListener")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs for back press or outside touch, giving the host the same onFilterCancelled that
        // the close button sends.
        listener?.onFilterCancelled()
    }

    override fun onClick(v: View?) {
        val checked: Boolean
        val type: ReviewImageFilterType
        if (v != null) {
            // Any id other than the six toggle ids resolves to null, and the click is dropped
            // before any callback fires.
            type = resolveFilterType(v.id) ?: return
            listener?.onFilterTypeSelected(type)
            // A CompoundButton has already flipped its state when the click listener runs, so
            // isChecked is the new state. The cast requires the clicked view to be a
            // CompoundButton.
            checked = (v as CompoundButton).isChecked
            (v as CompoundButton).setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(v.context, type.getImageResource(checked)), null, null
            )
            // Keeps the view model in step with the toggle. For example, checking the SPREAD
            // toggle adds SPREAD, and unchecking it removes SPREAD.
            if (checked) {
                viewModel.addImageType(type)
            } else viewModel.removeImageType(type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_images_bottom_dialog, container, false)

        binding.clickHandler = this
        // Both binding variables start from the view model's current values, so reopening the
        // sheet shows the earlier choices.
        binding.filterModel = viewModel.appliedOrder
        binding.reviewFilters = viewModel.selectedImageTypes
        // Reset restores the default product review order and clears every image type, then
        // reassigns both binding variables so the layout redraws. It reports onFilterApplied and
        // leaves the sheet open.
        binding.imageReset.setOnClickListener {
            listener?.onFilterApplied()
            viewModel.appliedOrder = Order.getDefaultProductReviewOrder()
            binding.filterModel = viewModel.appliedOrder
            viewModel.clearImageTypes()
            binding.reviewFilters = viewModel.selectedImageTypes
        }

        binding.imageClose.setOnClickListener {
            // dismiss() does not trigger onCancel, so the cancel callback is sent explicitly here.
            listener?.onFilterCancelled()
            dismiss()
        }

        // Notifies the host first, then updates the binding and the view model, so a reset or
        // reopen later starts from this order.
        binding.filterUseful.setOnClickListener {
            val order = Order.USEFUL
            listener?.onSortSelected(order)
            binding.filterModel = order
            viewModel.appliedOrder = order
        }
        // Same flow as the useful sort, using Order.TIME_LEGACY.
        binding.filterTime.setOnClickListener {
            val order = Order.TIME_LEGACY
            listener?.onSortSelected(order)
            binding.filterModel = order
            viewModel.appliedOrder = order
        }

        // Only reports onFilterClosed and dismisses, since every control has already written its
        // value to the view model.
        binding.buttonOk.setOnClickListener {
            listener?.onFilterClosed()
            dismiss() }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            // The sheet's height is only known once it is shown. Setting the peek height to that
            // full height makes the collapsed state display the whole sheet.
            it.setOnShowListener { di: DialogInterface? ->
                val bottomSheet =
                    (di as? BottomSheetDialog)?.findViewById<View>(
                        R.id.design_bottom_sheet)
                bottomSheet?.let {
                    // The cast requires the sheet's direct parent to be a CoordinatorLayout.
                    // Layout is then requested on that layout's parent so the new peek height
                    // takes effect.
                    val parent = it.parent as CoordinatorLayout
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.peekHeight = it.getHeight()
                    parent.parent.requestLayout()
                    behavior.setBottomSheetCallback(BottomSheetStateListener(this@FilterImagesBottomDialogFragment))
                }
            }

        }
    }

    /**
     * Maps toggle ids 0 to 5 to BEFORE_AFTER, FORMULATION, SPREAD, COLOR, PACKAGE and ETC, in that
     * order. Any other id gives null.
     */
    fun resolveFilterType(@IdRes resId: Int): ReviewImageFilterType? {
        var type: ReviewImageFilterType? = null
        when (resId) {
            R.id.image_filter_type_image_0 -> type = ReviewImageFilterType.BEFORE_AFTER
            R.id.image_filter_type_image_1 -> type = ReviewImageFilterType.FORMULATION
            R.id.image_filter_type_image_2 -> type = ReviewImageFilterType.SPREAD
            R.id.image_filter_type_image_3 -> type = ReviewImageFilterType.COLOR
            R.id.image_filter_type_image_4 -> type = ReviewImageFilterType.PACKAGE
            R.id.image_filter_type_image_5 -> type = ReviewImageFilterType.ETC
        }
        return type
    }

    /**
     * Callbacks the host activity must provide. Each one is invoked by its matching control above.
     */
    interface OnFilterListener {
        fun onFilterTypeSelected(imageType: ReviewImageFilterType)

        fun onFilterApplied()
        fun onSortSelected(order: Order)
        fun onFilterClosed()

        fun onFilterCancelled()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FilterImagesBottomDialogFragment {
            return FilterImagesBottomDialogFragment()
        }

        /**
         * Binding adapter for ToggleButtons that set both the imageType and checked attributes.
         * BEFORE_AFTER gets a fixed label and every other type uses its value. textOn and textOff
         * are pinned to that label so toggling never changes the text, and the top icon matches
         * the checked state.
         */
        @JvmStatic
        @BindingAdapter("imageType", "checked")
        fun setImageFilterChecked(toggleButton: ToggleButton, imageType: ReviewImageFilterType, checked: Boolean) {
            val context = toggleButton.context
            toggleButton.text = if (imageType == ReviewImageFilterType.BEFORE_AFTER) "사용전/후" else imageType.value
            toggleButton.textOn = toggleButton.text
            toggleButton.textOff = toggleButton.text
            toggleButton.isChecked = checked
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(context, imageType.getImageResource(checked)),
                null, null
            )
        }
    }
}
