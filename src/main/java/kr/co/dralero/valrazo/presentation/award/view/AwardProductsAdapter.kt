/*
 * Lays out an award's products in a RecyclerView: a top banner at position 0, a category header at
 * 1, product cards from 2 on, and a rule image placed among the products. setAwardProducts fills
 * the list by storing the meta info and products, working out the image slot and refreshing every
 * row. getItemViewType and productIndexOf both read that slot, which keeps adapter positions and
 * product indexes in step: products before the image are offset by 2 and those after it by 3.
 * Clicks and impressions go to the listener and impression callback set from outside, and
 * setProductCode supplies the header's label.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import award4.AwardMetaInfoEntity
import award4.AwardProductsEntity
import app.databinding.ItemAwardCategorySelectBinding
import app.databinding.ProductCommonBinding
import image.ImageSize
import app.image.ImageLoader as ImageLoader2
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import app.product.ProductCardEntity

class AwardProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var metaInfo: AwardMetaInfoEntity? = null
    private var productCode: String? = null
    private var products: List<ProductCardEntity> = emptyList()
    /**
     * Adapter position of the rule image. It is -1 until setAwardProducts runs and only matters
     * while products is non-empty.
     */
    private var imageItemPosition: Int = -1
    private var listener: AwardProductListener? = null
    /**
     * Set on attach and cleared on detach.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Defaults to a no-op, so binding works before setOnItemImpressionListener is called.
     */
    private var impressionCallback: (position: Int, productId: Int?) -> Unit = { _, _ -> }

    interface AwardProductListener {
        fun onHeaderClick()
        fun onProductClick(item: ProductCardEntity, position: Int)
        fun onImageClick(url: String)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAwardProducts(awardProducts: AwardProductsEntity) {
        metaInfo = awardProducts.metaInfo
        products = awardProducts.productList
        // Recomputed before notifyDataSetChanged, so the refresh lays out rows with the new image
        // slot.
        imageItemPosition = clampSlotCount(products.size + 2)
        notifyDataSetChanged()
    }

    fun setProductCode(code: String) {
        productCode = code
    }

    fun setListener(listener: AwardProductListener) {
        this.listener = listener
    }

    fun setOnItemImpressionListener(onItemImpression: (position: Int, productId: Int?) -> Unit) {
        impressionCallback = onItemImpression
    }

    // The rule image follows the products, but never sits later than slot MAX_HEADER_SLOTS
    private fun clampSlotCount(count: Int): Int {
        // count is products.size + 2, the slot just after the last product. With 1 product the
        // image sits at 3; from 3 products on it is capped at MAX_HEADER_SLOTS (5). For example,
        // with 4 products the image is at 5 and the last product is at 6.
        val slotCount = count + 1
        return if (slotCount - 1 >= MAX_HEADER_SLOTS) {
            MAX_HEADER_SLOTS
        } else {
            count
        }
    }

    override fun getItemCount(): Int {
        // An empty product list hides the banner, header and image too, not only the cards.
        if (products.isEmpty()) {
            return 0
        }
        // Banner, header and rule image are the three extra rows; e.g. 5 products give 8 rows.
        return products.size + 3
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TYPE_BANNER
            }
            position == 1 -> {
                TYPE_HEADER
            }
            position == imageItemPosition -> {
                TYPE_IMAGE
            }
            else -> {
                // Any position not taken by the banner, header or image slot is treated as a
                // product.
                TYPE_PRODUCT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_BANNER) {
            // Built in code at full width, with its height following the image's aspect through
            // adjustViewBounds.
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                adjustViewBounds = true
            }
            BannerImageViewHolder(imageView)
        } else if (viewType == TYPE_HEADER) {
            val binding = ItemAwardCategorySelectBinding.inflateLayout(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(binding, listener)
        } else if (viewType == TYPE_IMAGE) {
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                adjustViewBounds = true
                // The URL is read from metaInfo at tap time, so the latest rule detail URL is
                // used; without one, nothing is reported.
                setOnClickListener {
                    val url = metaInfo?.ruleDetailUrl
                    url?.let {
                        listener?.onImageClick(it)
                    }
                }
            }
            ClickableImageViewHolder(imageView)
        } else {
            val binding = ProductCommonBinding.inflateViewWithRoot(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = ProductViewHolder(binding)

            viewHolder.itemView.setOnClickListener {
                // The position is read at click time because the holder can be rebound.
                // NO_POSITION or a non-product slot maps to null, and the click is dropped.
                val adapterPosition = viewHolder.bindingAdapterPosition
                productIndexOf(adapterPosition)?.let { index ->
                    listener?.onProductClick(products[index], adapterPosition)
                }
            }

            viewHolder
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is taken from the holder's current binding position, not from the position
        // argument.
        val viewType = getItemViewType(holder.bindingAdapterPosition)

        if (viewType == TYPE_BANNER) {
            val bannerHolder = holder as BannerImageViewHolder
            bannerHolder.bindImage(metaInfo?.topBannerImageUrl)
        } else if (viewType == TYPE_HEADER) {
            val headerHolder = holder as HeaderViewHolder
            headerHolder.bind(metaInfo, productCode, metaInfo?.typeCode)
        } else if (viewType == TYPE_IMAGE) {
            val imageHolder = holder as ClickableImageViewHolder
            imageHolder.bindImage(metaInfo?.ruleBannerImageUrl)
        } else {
            // Only slots that map to a product index are bound; e.g. with the image at 5, position
            // 6 binds products[3].
            productIndexOf(holder.bindingAdapterPosition)?.let { index ->
                val item = products[index]
                val productHolder = holder as ProductViewHolder

                productHolder.bind(item, metaInfo?.typeCode)
                // Reports the position passed to this bind together with the product id.
                productHolder.itemView.setImpressionListener { _ ->
                    impressionCallback(position, item.productId)
                }
            }
        }
    }

    private fun productIndexOf(position: Int): Int? {
        // An empty list or a holder with no position maps to no product.
        if (products.isEmpty() || position == RecyclerView.NO_POSITION) {
            return null
        }

        return if (position >= 2 && position < imageItemPosition) {
            position - 2
        } else if (position > imageItemPosition) {
            position - 3
        } else {
            null
        }
    }

    class BannerImageViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

        fun bindImage(url: String?) {
            // A missing URL is passed on as an empty string, and the original image size is
            // requested.
            imageView.context.let { context ->
                ImageUrlBuilder.buildImageUrl(context, url ?: "", ImageSize.ORIGINAL)
                    .let { imageUrl ->
                        ImageLoader2.load(imageView, imageUrl)
                    }
            }
        }
    }

    class ClickableImageViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

        fun bindImage(url: String?) {
            imageView.context.let { context ->
                ImageUrlBuilder.buildImageUrl(context, url ?: "", ImageSize.ORIGINAL)
                    .let { imageUrl ->
                        ImageLoader2.load(imageView, imageUrl)
                    }
            }
        }
    }

    class HeaderViewHolder(
        private val binding: ItemAwardCategorySelectBinding,
        private val listener: AwardProductListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * item is the type code, and only code 1 gives the category button a handler that calls
         * onHeaderClick. The label is built from the product code by
         * AwardProductListActivity.buildCategoryLabel.
         */
        fun bind(metaInfo: AwardMetaInfoEntity?, productCode: String?, item: Int?) {
            binding.category = metaInfo

            if (item == 1) {
                binding.categoryButton.setOnClickListener {
                    listener?.onHeaderClick()
                }
            }

            binding.categoryNameText.setText(AwardProductListActivity.buildCategoryLabel(productCode))

            binding.executePendingBindings()
        }
    }

    class ProductViewHolder(private val binding: ProductCommonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductCardEntity?, typeCode: Int?) {
            binding.product = item

            // Type code 1 shows the card as checked without badges, and 2 shows it unchecked with
            // badges. Any other code leaves those binding values unchanged.
            if (typeCode == 1) {
                binding.checked = true
                binding.showBadges = false
            } else if (typeCode == 2) {
                binding.checked = false
                binding.showBadges = true
            }

            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType, which onCreateViewHolder and onBindViewHolder
         * branch on.
         */
        const val TYPE_BANNER = 0
        const val TYPE_HEADER = 1
        const val TYPE_IMAGE = 2
        const val TYPE_PRODUCT = 3

        const val STATE_DESELECTED = 2

        const val STATE_SELECTED = 1
        const val STATE_HIGHLIGHTED = 2
        const val STATE_DEFAULT = 1
        /**
         * Highest adapter position the rule image may take.
         */
        const val MAX_HEADER_SLOTS = 5
    }
}
