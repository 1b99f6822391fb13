/*
 * Shows a list of string options in a bottom sheet and reports cancellation to an
 * OptionListAdapter.OptionListener. newInstance packs the title, options and scroll position into
 * the arguments, and onCreate reads them back. onViewCreated then builds the adapter, divider and
 * title from them, passing the listener and selectedPosition on to the adapter. Once the dialog is
 * shown, the sheet is stretched to full height and a callback watches for the hidden state. The
 * listener and selectedPosition are plain fields set by the caller, so they must be assigned
 * before the view is created, and they are not kept in the arguments.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view.component

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.FragmentDropdownBottomDialogBinding
import app.ui.adapter.OptionListAdapter
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.dralero.valrazo.presentation.R

/**
 * Drop-down bottom dialog fragment.
 *
 * Shows the given options in a list inside a bottom sheet, with an optional title.
 * Closing, cancelling or swiping the sheet away calls listener.onCancel().
 */
class DropdownBottomDialogFragment : BottomSheetDialogFragment() {
    // data set
    private var options: List<String>? = null
    private lateinit var binding: FragmentDropdownBottomDialogBinding

    // title
    private var title: String? = null
    /**
     * Set by the caller after newInstance. It is handed to the adapter in onViewCreated and is
     * called on cancel, on close and on swipe-away. It is cleared in onDetach so no callback
     * reaches a detached caller.
     */
    var listener: OptionListAdapter.OptionListener? = null
    /**
     * -1 means no scroll; any other value is an adapter index that onViewCreated scrolls to.
     */
    private var visiblePosition: Int = -1

    /**
     * Read only once, when onViewCreated builds the adapter, so changing it afterwards does not
     * update the list.
     */
    var selectedPosition: Int = -1

    /**
     * Runs for back presses and outside touches. The dismiss() calls from the close button and the
     * hidden state do not come through here, which is why those paths notify the listener
     * themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Dialog cancelled
        if (listener != null) {
            listener!!.onCancel()
        }
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = getArguments()
        if (arguments != null) {
            title = arguments.getString(ARG_TITLE)
            options = arguments.getStringArrayList(ARG_OPTIONS)
            // Bundle.getInt returns 0 when the key is missing, so a bundle without it scrolls to
            // the first row instead of skipping the scroll.
            visiblePosition = arguments.getInt(ARG_VISIBLE_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent false; the fragment attaches the returned root itself.
        binding = FragmentDropdownBottomDialogBinding.inflate(
            layoutInflater, container,
            false
        )
        return binding.getRoot()
    }

    override fun onDetach() {
        // detached, no longer listen
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, options stays null, no adapter is set and the list stays empty.
        if (options != null) {
            // selectedPosition user selected
            val optionListAdapter = OptionListAdapter(options!!, selectedPosition, listener)
            binding.optionRecyclerView.setAdapter(optionListAdapter)
        }

        // RecyclerView
        val recyclerView = binding.optionRecyclerView
        val dividerItemDecoration =
            DividerItemDecoration(
                recyclerView.getContext(),
                DividerItemDecoration.VERTICAL
            )
        // If the drawable cannot be loaded, the decoration keeps its default divider from the
        // theme.
        val drawable =
            ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider_common_vertical)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setHasFixedSize(true)
        // Example: newInstance(title, years, 30) scrolls so that index 30 is visible when the
        // sheet opens.
        if (visiblePosition != -1) {
            recyclerView.scrollToPosition(visiblePosition)
        }

        // With a null title, the layout's own text is left in place.
        if (title != null) {
            binding.dropdownFragmentTitle.setText(title)
        }

        // Notifies the listener before dismissing, since dismiss() alone does not route through
        // onCancel.
        binding.dropdownFragmentClose.setOnClickListener(View.OnClickListener { v: View? ->
            // close button
            if (listener != null) {
                listener!!.onCancel()
            }
            dismiss()
        })

        // dialog behavior, set up once the dialog is shown
        val dialog = getDialog()
        if (dialog != null) {
            // The sheet view only exists once the dialog is shown, so the behavior is configured
            // here and not directly in onViewCreated.
            dialog.setOnShowListener(DialogInterface.OnShowListener { di: DialogInterface? ->
                val d = di as? BottomSheetDialog
                val bottomSheet =
                    d?.findViewById<View?>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val parent = bottomSheet.getParent() as CoordinatorLayout
                    val behavior = BottomSheetBehavior.from<View?>(bottomSheet)

                    behavior.setFitToContents(true)
                    val activity = getActivity()
                    if (activity != null) {
                        // peek height set to the screen height
                        val point = Point()
                        activity.getWindowManager().getDefaultDisplay().getSize(point)
                        // A peek height equal to the whole display height makes the collapsed
                        // state show the full list, so the sheet opens effectively expanded.
                        behavior.setPeekHeight(point.y)
                    }
                    // Detect that the dialog is swiped out of view
                    behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Dragging the sheet down until it hides is treated like a cancel: the
                            // listener is told and the fragment is dismissed.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                if (listener != null) {
                                    listener!!.onCancel()
                                }
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // do nothing
                        }
                    })

                    // Stretch the bottom sheet to full height
                    val params = bottomSheet.getLayoutParams()
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // The layout request goes to the coordinator's parent so the new MATCH_PARENT
                    // height is applied after the sheet has already been laid out.
                    parent.getParent().requestLayout()
                }
            })
        }
    }

    companion object {
        fun newInstance(
            title: String?,
            options: List<String>,
            visiblePosition: Int,
        ): DropdownBottomDialogFragment {
            val fragment = DropdownBottomDialogFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            // putStringArrayList needs an ArrayList, so the list is copied into one.
            bundle.putStringArrayList(ARG_OPTIONS, ArrayList<String>(options))
            bundle.putInt(ARG_VISIBLE_POSITION, visiblePosition)
            fragment.setArguments(bundle)
            return fragment
        }

        const val ARG_TITLE = "title"
        const val ARG_OPTIONS = "options"
        const val ARG_VISIBLE_POSITION = "visiblePosition"
    }
}
