/*
 * Lays out award products in a row style chosen by uiType, with one banner row placed among them.
 * submitList appends a copy of the last product, so the list holds one more entry than there are
 * products. getItemViewType puts the banner at row 3, or on the last row when the list is shorter,
 * and toDataPosition maps every other row back to its product index. Product rows share one bind
 * contract through ProductViewHolder and report clicks and impressions to the constructor
 * callbacks, while the banner row binds only awardId, imageUrl and bannerClickEvent.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AwardDetailItemBinding
import app.databinding.AwardDetailSmallBinding
import app.databinding.ItemAwardDetailALargeBinding
import app.databinding.ItemAwardDetailBinding
import app.databinding.LayoutAwardBannerBinding
import app.extension.DimensionUtils
import award.AwardsProducts
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener

class AwardDetailAdapter(
    private val awardId: Int,
    private val imageUrl: String,
    private val uiType: String,
    private val bannerClickEvent: () -> Unit,
    private val clickEvent: (AwardsProducts) -> Unit,
    private val onProductImpression: (Int, AwardsProducts) -> Unit,
) : ListAdapter<AwardsProducts, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Row the banner takes when the list is long enough; toDataPosition uses the same value to
     * shift later rows back by one.
     */
    private val bannerPosition = 3

    override fun getItemViewType(position: Int): Int {
        // The banner goes at bannerPosition or, when itemCount - 1 is below it, on the last row: 2
        // products give 3 entries, so rows 0 and 1 are products and row 2 is the banner, while 5
        // products give 6 rows with the banner at row 3.
        if (!(position == bannerPosition || bannerPosition > itemCount - 1 && itemCount - 1 <= position)) {
            // Under "A" only row 0 uses the large layout; any other uiType than A, B or C gets the
            // base adapter's default type, which onCreateViewHolder sends to its else branch and
            // so to the C layout.
            return when (uiType) {
                "A" -> if (position == 0) R.layout.item_award_detail_a_large else R.layout.item_award_detail_a_small
                "B" -> R.layout.item_award_detail_b
                "C" -> R.layout.item_award_detail_c
                else -> super.getItemViewType(position)
            }
        }
        return R.layout.layout_award_banner
    }

    /**
     * View types are the layout ids themselves, so each branch inflates the layout it matched and
     * wraps it in the holder whose binding fits it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_award_detail_a_large -> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_award_detail_a_large, parent, false)
            ProductLargeViewHolder(itemView)
        }
        R.layout.item_award_detail_a_small -> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_award_detail_a_small, parent, false)
            ProductSmallViewHolder(itemView)
        }
        R.layout.item_award_detail_b -> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_award_detail_b, parent, false)
            ProductBViewHolder(itemView)
        }
        R.layout.item_award_detail_c -> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_award_detail_c, parent, false)
            ProductCViewHolder(itemView)
        }
        R.layout.layout_award_banner -> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_award_banner, parent, false)
            DetailBannerViewHolder(itemView)
        }
        else -> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_award_detail_c, parent, false)
            ProductCViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The banner has no list entry and binds constructor values only; isLast is true whenever
        // it is the final row, as with 3 products, where 4 rows put the banner at row 3, which is
        // also the last.
        when (holder) {
            is DetailBannerViewHolder -> holder.bind(awardId, imageUrl, position == itemCount - 1, bannerClickEvent)
            is ProductViewHolder -> {
                val item = getItem(toDataPosition(position)) ?: return
                holder.bind(item, clickEvent, onProductImpression)
            }
        }
    }

    // The last item is added twice so that the banner slot does not hide a product
    override fun submitList(list: MutableList<AwardsProducts>?) {
        // With 5 products the copy holds 6 entries, index 5 repeating index 4; since the banner
        // takes one row, that repeat is never read.
        val newMutableList = list?.toMutableList()
        if (!list.isNullOrEmpty()) {
            // An empty list gets no copy and shows no rows. A null list is passed on
            // as null and clears the adapter.
            newMutableList?.add(list.last())
        }
        super.submitList(newMutableList)
    }

    /**
     * Rows at or after bannerPosition sit one past their entry, so row 4 reads index 3 and rows 0
     * to 2 read their own index; when the banner falls on an earlier last row, no product row
     * reaches 3.
     */
    fun toDataPosition(position: Int): Int {
        return if (position >= bannerPosition) position - 1 else position
    }

    /**
     * Gives the four product layouts one bind signature so onBindViewHolder can bind any of them
     * without knowing which layout was inflated.
     */
    abstract class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(awardProduct: AwardsProducts,
                          clickEvent: (AwardsProducts) -> Unit,
                          onProductImpression: (Int, AwardsProducts) -> Unit)
    }

    class ProductLargeViewHolder(itemView: View) : ProductViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ItemAwardDetailALargeBinding>(itemView)!!

        override fun bind(awardProduct: AwardsProducts,
                          clickEvent: (AwardsProducts) -> Unit,
                          onProductImpression: (Int, AwardsProducts) -> Unit): Unit = with(binding) {
            this.awardItem = awardProduct
            // adapterPosition is read when the impression fires and counts the banner row, so for
            // rows after the banner it is one more than the product's index in the list.
            root.setImpressionListener { onProductImpression(adapterPosition, awardProduct) }
            root.setOnClickListener { clickEvent(awardProduct) }
        }
    }

    class ProductSmallViewHolder(itemView: View) : ProductViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<AwardDetailSmallBinding>(itemView)!!

        override fun bind(awardProduct: AwardsProducts,
                          clickEvent: (AwardsProducts) -> Unit,
                          onProductImpression: (Int, AwardsProducts) -> Unit): Unit = with(binding) {
            this.awardItem = awardProduct
            root.setImpressionListener { onProductImpression(adapterPosition, awardProduct) }
            root.setOnClickListener { clickEvent(awardProduct) }
        }
    }

    class ProductBViewHolder(itemView: View) : ProductViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<AwardDetailItemBinding>(itemView)!!

        override fun bind(awardProduct: AwardsProducts,
                          clickEvent: (AwardsProducts) -> Unit,
                          onProductImpression: (Int, AwardsProducts) -> Unit): Unit = with(binding) {
            this.awardProduct = awardProduct
            root.setImpressionListener { onProductImpression(adapterPosition, awardProduct) }
            root.setOnClickListener { clickEvent(awardProduct) }
        }
    }

    class ProductCViewHolder(itemView: View) : ProductViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ItemAwardDetailBinding>(itemView)!!

        override fun bind(awardProduct: AwardsProducts,
                          clickEvent: (AwardsProducts) -> Unit,
                          onProductImpression: (Int, AwardsProducts) -> Unit): Unit = with(binding) {
            // This binding names its product variable item, while the other layouts use awardItem
            // or awardProduct.
            item = awardProduct
            root.setImpressionListener { onProductImpression(adapterPosition, awardProduct) }
            root.setOnClickListener { clickEvent(awardProduct) }
        }
    }

    class DetailBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<LayoutAwardBannerBinding>(itemView)!!

        /**
         * The top margin is 0 when the banner is the last row and 6 dp otherwise; the other three
         * margins are always 6 dp, converted to pixels as a Float.
         */
        fun bind(awardId: Int, imageUrl: String, isLast: Boolean, clickEvent: () -> Unit): Unit = with(binding) {
            title = imageUrl
            imageResId = awardId
            marginBottom = DimensionUtils.dpToPx(6).toFloat()
            marginStart = DimensionUtils.dpToPx(6).toFloat()
            marginEnd = DimensionUtils.dpToPx(6).toFloat()
            marginTop = if (isLast) DimensionUtils.dpToPx(0).toFloat() else DimensionUtils.dpToPx(6).toFloat()
            clickListener = View.OnClickListener { clickEvent() }
        }
    }

    companion object {
        const val VIEW_TYPE_PRODUCT = R.layout.item_award_detail_a_small

        /**
         * Products match by id and count as unchanged when == holds.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AwardsProducts>() {
            override fun areItemsTheSame(oldItem: AwardsProducts, newItem: AwardsProducts): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AwardsProducts, newItem: AwardsProducts): Boolean {
                return oldItem == newItem
            }
        }
    }
}
