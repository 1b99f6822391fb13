/*
 * Shows the activity's related goods in a list sheet and passes each item's impression and tap to
 * callbacks given to create. onViewCreated adds the list decoration and adapter, starts observing
 * the shared view model, and attaches the impression tracker to the lifecycle. onDestroy detaches
 * the tracker. A tap passes the position and goods to the caller and then closes the sheet.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.accuse.ContentInsetDecoration
import app.extension.DimensionUtils
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel
import timber.log.Timber

@AndroidEntryPoint
class RelatedGoodsSelectDialogFragment : HiltFragment() {

    /**
     * Set only through create. When null, a tap still dismisses the sheet but nothing is notified.
     */
    private var onGoodsSelected: (((Int, SaleGoods) -> Unit))? = null
    private var onGoodsHighlighted: (((Int, SaleGoods) -> Unit))? = null

    /**
     * Scoped to the host activity, so the sheet shows the list the activity's view model already
     * holds.
     */
    private val viewModel by activityViewModels<RelatedGoodsViewModel>()

    /**
     * Lazy, so the dialog window is read on first use in onViewCreated rather than at
     * construction. It is held weakly so the tracker does not keep the window alive.
     */
    private val impressionTracker by lazy {
        ImpressionTracker(WeakReference(dialog?.window))
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(impressionTracker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeRelatedGoods()
        lifecycle.addObserver(impressionTracker)
    }

    /**
     * Adds a 4dp bottom inset and 16dp spacing between items. The adapter's impression hook goes
     * to highlightGoods and its click hook goes to selectGoods.
     */
    private fun setupRecyclerView() = with(binding) {
        actionSheetList.addItemDecoration(
            ContentInsetDecoration(
                contentInset = Rect(0, 0, 0, DimensionUtils.dpToPx(4)),
                itemSpacing = DimensionUtils.dpToPxSize(16)
            )
        )
        actionSheetList.adapter = GoodsSelectActionSheetListAdapter(
            0,
            onImpression = ::highlightGoods,
            onClick = ::selectGoods
        )
    }

    private fun observeRelatedGoods() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed. Each emission
        // replaces the whole list.
        viewModel.relatedGoods.observe(viewLifecycleOwner) {
            submitGoods(it.content)
        }
    }

    private fun selectGoods(position: Int, goods: SaleGoods) {
        Timber.d("goods click:: $goods")
        onGoodsSelected?.invoke(position, goods)
        // Runs after the callback, so the caller gets the selection before the sheet closes.
        dismiss()
    }

    private fun highlightGoods(position: Int, goods: SaleGoods) {
        onGoodsHighlighted?.invoke(position, goods)
    }

    private fun submitGoods(goods: List<DrariDexGoods>) {
        // The safe cast makes this do nothing if the adapter is not the one set in
        // setupRecyclerView.
        with(binding) {
            (actionSheetList.adapter as? GoodsSelectActionSheetListAdapter)?.submitList(goods)
        }
    }

    companion object {
        fun create(
            onGoodsSelected: ((Int, SaleGoods) -> Unit)? = null,
            onGoodsHighlighted: ((Int, SaleGoods) -> Unit)? = null
        ): RelatedGoodsSelectDialogFragment {
            return RelatedGoodsSelectDialogFragment().apply {
                this.onGoodsSelected = onGoodsSelected
                this.onGoodsHighlighted = onGoodsHighlighted
            }
        }
    }

    override val screenName: String = "판매 중인 다른 상품 옵션"
}
