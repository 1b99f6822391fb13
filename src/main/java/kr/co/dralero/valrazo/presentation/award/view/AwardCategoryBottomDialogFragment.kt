/*
 * Shows a bottom sheet whose content is the Compose route AwardCategoryBottomSheetRoute, backed by
 * the parent fragment's AwardDetailViewModel. onCreate applies the sheet style, onCreateDialog
 * opens the sheet expanded, onCreateView hosts the Compose content, and onViewCreated registers a
 * show listener that sets the collapsed height to the full sheet height. Errors reported by the
 * route open an HdsDialog message, and dismissing that message also closes the sheet.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.award.compose.AwardCategoryBottomSheetRoute
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAwardCategorySheetDialogBinding
import dialog.HdsDialog
import kr.co.dralero.valrazo.presentation.R
import award3.AwardDetailViewModel

@AndroidEntryPoint
class AwardCategoryBottomDialogFragment : AwardSheetInjectFragment() {
    private lateinit var binding: FragmentAwardCategorySheetDialogBinding
    /**
     * Scoped to the parent fragment, so the sheet shares state with the screen beneath it;
     * requireParentFragment throws if the sheet was not added through a parent fragment's child
     * fragment manager.
     */
    private val viewModel: AwardDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private fun setupPeekHeight() {
        // The listener runs only after the dialog is shown, when the sheet has been laid out and
        // has a real height; if dialog is null, no listener is registered.
        dialog?.setOnShowListener { adjustPeekHeight() }
    }

    // Sets the peek height to the sheet's full height once the dialog is shown.
    private fun adjustPeekHeight() {
        // design_bottom_sheet is the container id that the Material BottomSheetDialog gives the
        // sheet; if it is not found, the method does nothing.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return

        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // A collapsed sheet then still shows all its content, e.g. a sheet 600 px tall also peeks
        // at 600 px.
        sheetBehavior.peekHeight = bottomSheet.height
        // Asks the parent to lay out again so the new peek height takes effect.
        bottomSheet.parent.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.AwardBottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Opens the sheet expanded instead of at the default peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun dismissOnErrorDialog(dialog: DialogInterface) {
        dismiss()
    }

    private fun showError(throwable: Throwable) {
        // The message dialog needs a live activity window, so nothing is shown while the activity
        // is finishing or destroyed.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            HdsDialog(requireContext())
                .setMessage(getString(R.string.data_receive_fail))
                .setOnDismissListener { dialog ->
                    dismissOnErrorDialog(dialog)
                }
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAwardCategorySheetDialogBinding.inflate(inflater)

        binding.compose.setContent {
            AwardCategoryBottomSheetRoute(
                viewModel = viewModel,
                onDismiss = { dismiss() },
                onError = { error -> showError(error) }
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPeekHeight()
    }

    companion object {
        fun newInstance() =
            AwardCategoryBottomDialogFragment()
    }
}
