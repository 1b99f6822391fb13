/*
 * Renders a product detail page as one RecyclerView list of mixed GoodsItem entries, such as
 * notices, image sections, recommendation carousels, dividers and business information. Items
 * arrive through ListAdapter, which diffs each new list on a background thread using diffCallback.
 * getItemViewType returns the item's own viewType, onCreateViewHolder turns that number into a
 * holder, and onBindViewHolder casts the holder to the class that the item's subtype expects. Each
 * subtype's viewType must therefore match the number used in onCreateViewHolder, or the cast fails
 * at bind time. The constructor callbacks are passed to holders either when they are created or
 * each time they are bound.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.rentaria.RentaRiaProductViewHolder
import app.rentaria.RentaRiaViewHolder
import businessinformation.BusinessInformationViewHolder
import app.databinding.FragmentGoodsAskBinding
import app.databinding.FragmentNoticeBinding
import app.databinding.GoodsCollapseImageBinding
import app.databinding.ImageNoticeBinding
import app.databinding.ItemGoodsExtendFooterImageBinding
import app.databinding.ItemGoodsExtendImageBinding
import extension.dp
import app.category.model2.Category
import goodsdescription.CollapsibleViewHolder
import goodsdescription.ExpandableViewHolder
import goodsdescription.ImageViewHolder
import app.imagelist.ImageViewHolder as ImageNoticeViewHolder
import kr.co.dralero.valrazo.presentation.productdetail.view.recommend.businessInformation.BusinessInformationView
import productdetail.matched.MatchedProductsView
import notice.NoticeViewHolder
import app.product.ProductCardEntity
import productlist.BrandGoodsViewHolder
import productlist.ComposeViewHolder
import productlist.EventViewHolder
import productlist.GoodsListViewHolder
import productlist.ProductGroupViewHolder
import productlist.RankedProductsViewHolder
import productlist.RecommendationViewHolder
import productdetail.view.relative.RelativeProductsView
import app.shopping.viewholder.GoodsAskViewHolder
import app.valtadex.ValtaDexView
import calnonia.SpecialPriceGoodsView
import unnamed.RankedProductsView
import productdetail.recommend.weeklybest.WeeklyBestSellerView

/**
 * Takes every user action as a callback, so the adapter keeps no screen state beyond the submitted
 * list. onExtendImage, onCollapse, onBusinessExtend, onRecommendedTitleClick and
 * onRecommendedCompareClick are passed in during bind. onGoodsMoreClick and the four RentaRia
 * callbacks are fixed into holders when they are created.
 */
class ProductDetailGoodsAdapter(
    private val onExtendImage: () -> Unit,
    private val onCollapse: () -> Unit,
    private val onBusinessExtend: (showExtended: Boolean) -> Unit,
    private val onGoodsMoreClick: (category: Category) -> Unit,
    private val onRentaRiaClick: (editorIndex: Int, editorId: String) -> Unit,
    private val onRentaRiaImpression: (editorIndex: Int, editorId: String) -> Unit,
    private val onRentaRiaProductClick: (editorIndex: Int, goodsIndex: Int, searchItemCode: String, goodsUrl: String) -> Unit,
    private val onRentaRiaProductImpression: (editorIndex: Int, goodsIndex: Int) -> Unit,
    private val onRecommendedTitleClick: () -> Unit,
    private val onRecommendedCompareClick: (product: ProductCardEntity) -> Unit
) :
    ListAdapter<GoodsItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * One diff callback instance is shared by every adapter instance.
     */
    companion object {
        // Business information and goods ask items are never reported as unchanged, so they always rebind
        private val diffCallback = object : DiffUtil.ItemCallback<GoodsItem>() {
            // Only newItem is checked, so an old item of any type that is replaced by business
            // information or goods ask is treated as a removal and an insertion rather than a
            // change.
            override fun areItemsTheSame(oldItem: GoodsItem, newItem: GoodsItem): Boolean =
                if (newItem is GoodsItem.BusinessInformation ||
                    newItem is GoodsItem.GoodsAsk
                ) false else {
                    // Identity is the view type alone, so two items of the same type are matched
                    // to each other even if they hold different products. areContentsTheSame then
                    // decides whether the matched item rebinds.
                    oldItem.viewType == newItem.viewType
                }

            override fun areContentsTheSame(oldItem: GoodsItem, newItem: GoodsItem): Boolean =
                if (newItem is GoodsItem.BusinessInformation ||
                    newItem is GoodsItem.GoodsAsk
                ) false else {
                    // Relies on GoodsItem's equals; an equal pair keeps its holder without calling
                    // onBindViewHolder.
                    oldItem == newItem
                }
        }
    }

    /**
     * The number returned here is the key used in onCreateViewHolder's when, and it is also read
     * for the previous position in applyItemSpacing.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    // A recommendation section directly after another one (view types 8-13) gets more padding and no margin
    private fun applyItemSpacing(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val padding: Int
        val margin: Int
        // Example: for items with view types [2, 8, 9], position 1 follows type 2 and gets 16dp
        // padding with an 8dp margin. Position 2 follows type 8 and gets 32dp padding with a 0dp
        // margin. Position 0 has no neighbour and always takes the 16dp/8dp branch.
        if (position > 0 && getItemViewType(position - 1) in 8..13) {
            padding = 32.dp
            margin = 0.dp
        } else {
            padding = 16.dp
            margin = 8.dp
        }
        // This also sets the left, right and bottom padding to 0. Spacing depends on the
        // neighbouring item, so it is reapplied on every bind; a recycled holder would otherwise
        // keep the spacing from its previous position.
        viewHolder.itemView.setPadding(0, padding, 0, 0)
        (viewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = margin
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when covers each GoodsItem subtype handled here. Each cast below assumes the holder
        // came from the onCreateViewHolder branch for that item's viewType.
        when (val item = getItem(position)) {
            // 공통
            is GoodsItem.TextNotice -> (holder as NoticeViewHolder).bindNotice(position, item.data)
            is GoodsItem.GoodsAsk -> (holder as GoodsAskViewHolder).bind(item.data)

            // 기본정보
            is GoodsItem.CollapseImage ->
                (holder as ExpandableViewHolder).bindWithExtend(item.imgUrl, onExtendImage)
            is GoodsItem.ExtendImage -> (holder as ImageViewHolder).bind(item.imgUrl)
            is GoodsItem.ImageNotice -> (holder as ImageNoticeViewHolder).bind(item.imgUrl)

            // 뷰티에디터 pick
            is GoodsItem.RentaRia -> (holder as RentaRiaViewHolder).bind(
                item.shopName,
                item.profileUrl,
                item.id
            )

            // 뷰티에디터 픽 근황
            is GoodsItem.RentaRiaProduct -> (holder as RentaRiaProductViewHolder).bind(
                item.rentaRiaName,
                item.goodsList
            )

            // 추천상품
            is GoodsItem.RecommendRelativeProduct -> (holder as RecommendationViewHolder).bind(item.recommendation)
                .also { applyItemSpacing(holder, position) }
            is GoodsItem.RecommendWeeklyBestSeller -> (holder as BrandGoodsViewHolder).bind(
                item.category,
                item.goodsList
            ).also { applyItemSpacing(holder, position) }
            is GoodsItem.RecommendPopularProduct -> (holder as RankedProductsViewHolder).bind(
                item.userId,
                item.categoryCode,
                item.products,
                item.ranking
            ).also { applyItemSpacing(holder, position) }
            is GoodsItem.RecommendMatchedProduct -> (holder as ProductGroupViewHolder).bind(
                item.categoryName,
                item.products,
                onRecommendedTitleClick,
                onRecommendedCompareClick
            ).also { applyItemSpacing(holder, position) }
            is GoodsItem.RecommendCalnoNia -> (holder as GoodsListViewHolder).bind(item.goodsList)
                .also { applyItemSpacing(holder, position) }
            is GoodsItem.RecommendValtaDex -> (holder as EventViewHolder).bind(item.event)
                .also { applyItemSpacing(holder, position) }

            // 섬네일
            is GoodsItem.ThinDividerItem -> (holder as CollapsibleViewHolder).setOnCollapse(onCollapse)
            // 사업자 정보
            is GoodsItem.BusinessInformation -> (holder as BusinessInformationViewHolder).bind(
                true,
                item.data,
                onBusinessExtend
            )
            is GoodsItem.ThickDivider -> (holder as ComposeViewHolder).bind()
        }
    }

    /**
     * Holders for types 8–13 and 7 wrap views built in code, types 14–16 wrap a bare ComposeView,
     * and the rest inflate view-binding layouts. Inflation uses attachToParent = false because
     * RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 공통
            1 -> GoodsAskViewHolder(
                FragmentGoodsAskBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Type 2 is bound by TextNotice items through bindNotice, which also receives the
            // adapter position.
            2 -> NoticeViewHolder(
                FragmentNoticeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Uses the aliased app.imagelist ImageViewHolder, which is separate from the
            // goodsdescription ImageViewHolder used for type 5.
            3 -> ImageNoticeViewHolder(
                ImageNoticeBinding.inflateView(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // 기본정보
            4 -> ExpandableViewHolder(
                GoodsCollapseImageBinding.inflateView(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Type 5 holds one extended image; onBindViewHolder gives it only an image URL, with
            // no callback.
            5 -> ImageViewHolder(
                ItemGoodsExtendImageBinding.inflateView(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // 뷰티에디터 pick
            14 -> RentaRiaViewHolder(
                ComposeView(parent.context),
                onRentaRiaClick,
                onRentaRiaImpression
            )

            // 뷰티에디터 픽 근황
            15 -> RentaRiaProductViewHolder(
                ComposeView(parent.context),
                onRentaRiaProductClick,
                onRentaRiaProductImpression
            )

            // 추천상품
            8 -> RecommendationViewHolder(
                RelativeProductsView(parent.context).apply {
                    // A view built in code has no layout params from a parent, so full width and
                    // content height are set here. RecyclerView.LayoutParams extends
                    // MarginLayoutParams, which lets applyItemSpacing's safe cast set topMargin.
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            // onGoodsMoreClick is fixed into the view at creation, while the category and goods
            // list come later through bind.
            9 -> BrandGoodsViewHolder(
                WeeklyBestSellerView(parent.context, onGoodsMoreClick = onGoodsMoreClick).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            // Type 12 is bound by RecommendCalnoNia items.
            12 -> GoodsListViewHolder(
                SpecialPriceGoodsView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            // Type 10 is bound by RecommendPopularProduct with a user id, category code, products
            // and ranking.
            10 -> RankedProductsViewHolder(
                RankedProductsView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            // Type 11 gets its title and compare callbacks at bind time rather than at creation.
            11 -> ProductGroupViewHolder(
                MatchedProductsView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            // Type 13 is the last view type in the 8..13 range that applyItemSpacing treats as a
            // recommendation section.
            13 -> EventViewHolder(
                ValtaDexView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })

            // 섬네일
            6 -> CollapsibleViewHolder(
                ItemGoodsExtendFooterImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // 사업자 정보
            7 -> BusinessInformationViewHolder(
                BusinessInformationView(parent.context).apply {
                    // Adds 32dp on top of the view's existing top padding, once per holder. Type 7
                    // is outside 8..13 and its bind does not call applyItemSpacing, so this
                    // padding is not overwritten later.
                    updatePaddingRelative(top = paddingTop + 32.dp)
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            )

            // Type 16 is used by ThickDivider, whose bind call takes no item data.
            16 -> ComposeViewHolder(
                ComposeView(parent.context)
            )
            else -> PlaceholderViewHolder(View(parent.context))
        }
    }
}
