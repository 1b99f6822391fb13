/*
 * Shows the available search sort orders in a bottom sheet and reports the one the user picks. It
 * reads the order list and the current choice from a view model scoped to the host activity, so
 * the sheet and its host share that state. Each time either value changes, the list gets a new
 * adapter. Tapping a row sends the choice back through the view model and closes the sheet.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSearchOrderSheetBinding
import app.extension.DimensionUtils
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchOrderViewModel
import kr.co.dralero.valrazo.presentation.util.LiveDataCombiner
import app.entrance.SortOrder

@AndroidEntryPoint
class OrderSheetFragment : HiltBottomSheetFragmentBase() {

    private lateinit var binding: FragmentSearchOrderSheetBinding
    /**
     * Scoped to the activity, so the chosen order outlives this sheet and is shared with whatever
     * opened it.
     */
    private val viewModel: SearchOrderViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SimpleTextMaterialBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchOrderSheetBinding.inflate(inflater).apply {
            // Ties data-binding updates to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderList.addItemDecoration(TopSpacingItemDecoration(DimensionUtils.dpToPx(12)))

        viewModel.run {
            // Emits a pair of the order list and the selected order whenever either side changes.
            LiveDataCombiner.combine(orders, order).observe(viewLifecycleOwner) {
                onOptionsLoaded(it)
            }
        }
    }

    private fun onOptionsLoaded(pair: Pair<List<SortOrder>, SortOrder>) {
        val order = pair.first
        val selectedType = pair.second
        // The selected order is fixed when the adapter is built, so a new adapter is made on every
        // emission to show the current highlight.
        OrderSelectionAdapter(selectedType) {
            onOrderSelected(it)
        }.also {
            binding.orderList.adapter = it
            it.submitList(order)
        }
    }

    private fun onOrderSelected(selectedOrder: SortOrder) {
        // The event is sent before dismissing; dismissing first would not stop the event from
        // reaching the activity-scoped view model.
        viewModel.setOrderEvent(selectedOrder)
        dismiss()
    }

    // Adds top spacing to every item except the first one.
    class TopSpacingItemDecoration(private val topSpacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A position of 0 is the first row, and NO_POSITION is -1, so both fall under <= 0 and
            // get no offset. With 12dp spacing, row 0 sits flush at the top and rows 1 and later
            // get 12dp above them.
            if (parent.getChildViewHolder(view).absoluteAdapterPosition <= 0 || parent.getChildViewHolder(
                    view
                ).absoluteAdapterPosition >= state.itemCount
            ) {
                return
            }
            outRect.set(0, topSpacing, 0, 0)
        }
    }

    companion object {
        const val TAG = "SearchOrderSheetFragment"

        fun newInstance(): OrderSheetFragment = OrderSheetFragment()
    }
}
