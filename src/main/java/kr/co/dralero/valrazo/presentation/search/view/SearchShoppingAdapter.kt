/*
 * Binds search result goods to a RecyclerView with DiffUtil, drawing each row as a Compose grid
 * item inside a ComposeView. Each row also hosts its own "more products" bottom sheet, which it
 * feeds from a shared view model. A tap on the row reports the goods and its position. The item's
 * own action reports its id and then opens the sheet. Clicks and impressions inside the sheet are
 * passed on together with the id of the row that opened it, so callers can link them to that row.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import goodsgrid.pointGoodsGridItem
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.MoreProductsBottomSheet
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.MoreProductsViewModel
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState

class SearchShoppingAdapter(
    private val moreProductViewModel: MoreProductsViewModel,
    private val onImpression: (goods: SaleGoods, adapterPosition: Int) -> Unit,
    private val onGoodsClick: (goods: SaleGoods, adapterPosition: Int) -> Unit,
    private val onMoreProductsClick: (goodsId: Int) -> Unit,
    private val onMoreGoodsClick: (impressionGoodsId: Int, goods: SaleGoods, adapterPosition: Int) -> Unit,
    private val onMoreGoodsImpression: (impressionGoodsId: Int, goods: SaleGoods, adapterPosition: Int) -> Unit,
) : ListAdapter<DrariDexGoods, SearchShoppingAdapter.GoodsItemViewHolder>(DIFF_CALLBACK) {

    private fun onItemImpression(item: DrariDexGoods, adapterPosition: Int) {
        onImpression(item.goods, adapterPosition)
    }

    private fun onGoodsItemClick(holder: GoodsItemViewHolder) {
        // The position is read at click time because rows can move after binding. It is
        // NO_POSITION while an update is pending or the row has been removed, and then the click
        // is dropped.
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        onGoodsClick(getItem(adapterPosition).goods, adapterPosition)
    }

    override fun onBindViewHolder(holder: GoodsItemViewHolder, position: Int) {
        val adapterPosition = holder.bindingAdapterPosition
        // The impression listener captures this item and the bind-time position, so a later
        // impression reports the row as it was when last bound.
        val goodsData = getItem(adapterPosition)
        holder.bind(goodsData)
        holder.composeView.setImpressionListener {
            onItemImpression(item = goodsData, adapterPosition = position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItemViewHolder {
        val composeView = ComposeView(parent.context)
        val holder = GoodsItemViewHolder(composeView)

        // The listener is set once per holder and looks up the item through the holder at click
        // time, so it stays correct when the holder is recycled.
        holder.composeView.setOnClickListener {
            onGoodsItemClick(holder)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns the same view type, so any holder can be reused for any item.
        return 1
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DrariDexGoods>() {
            override fun areItemsTheSame(
                oldItem: DrariDexGoods,
                newItem: DrariDexGoods
            ): Boolean {
                // Rows count as the same item when their goodsId matches, which lets DiffUtil
                // animate moves and changes instead of removing and reinserting.
                return oldItem.goods.goodsId == newItem.goods.goodsId
            }

            override fun areContentsTheSame(
                oldItem: DrariDexGoods,
                newItem: DrariDexGoods
            ): Boolean {
                // Any difference under DrariDexGoods.equals rebinds the row.
                return oldItem == newItem
            }
        }
    }

    inner class GoodsItemViewHolder(val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        fun bind(item: DrariDexGoods) {
            // Each bind replaces the composed content with the new item's grid item and its sheet.
            composeView.setContent {
                Box(contentAlignment = Alignment.Center) {

                    val goodsId = item.goods.goodsId

                    // Each row gets its own sheet state, so opening one row's sheet does not open
                    // another's.
                    val bottomSheetState1 = rememberHDSBottomSheetState()
                    MoreProductsBottomSheet(
                        sheetState = bottomSheetState1,
                        viewModel = moreProductViewModel,
                        goodsId = goodsId,
                        onGoodsClick = { moreGoodsData, adapterPosition ->
                            onMoreGoodsClick(goodsId, moreGoodsData, adapterPosition)
                        },
                        onGoodsImpression = { moreGoodsData, adapterPosition ->
                            onMoreGoodsImpression(goodsId, moreGoodsData, adapterPosition)
                        },
                        onError = {},
                    )

                    pointGoodsGridItem(
                        itemData = item,
                    ) {
                        // The caller is told first, before the sheet is shown, which gives the
                        // shared view model a chance to start work for this goodsId.
                        onMoreProductsClick(goodsId)
                        bottomSheetState1.show()
                    }
                }
            }
        }
    }
}
