/*
 * Shows a list of ProductCardEntity items as RecyclerView rows inflated from ProductViewBinding,
 * and reports impressions, clicks and compare taps through the constructor callbacks. DiffUtil
 * treats rows with the same productId as the same item and redraws them when equals reports a
 * change. onBindViewHolder sets the product on the binding, attaches listeners, loads an M-size
 * image and then flushes the bindings. The listeners look up the holder's position when the event
 * fires, not when the row is bound. The holder is an inner class so that it can read
 * isCompareEnabled and onCompareClick.
 */
package product.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.ProductViewBinding
import image.ImageSize
import app.image.ImageLoader as ImageLoader2
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import app.product.ProductCardEntity

/**
 * 제품 목록 RecyclerView Adapter
 */
open class ProductListAdapter(
    private val isCompareEnabled: Boolean = false,
    private val itemClickEvent: (product: ProductCardEntity, position: Int) -> Unit,
    private val onImpressionEvent: (view: View, position: Int, product: ProductCardEntity) -> Unit,
    private val onCompareClick: (product: ProductCardEntity) -> Unit = {}
) : ListAdapter<ProductCardEntity, ProductListAdapter.ProductViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductCardEntity>() {
            override fun areItemsTheSame(
                oldItem: ProductCardEntity,
                newItem: ProductCardEntity
            ): Boolean {
                // Matching on productId means a product whose other fields changed keeps its row
                // and is updated in place instead of being removed and inserted.
                return oldItem.productId == newItem.productId
            }

            override fun areContentsTheSame(
                oldItem: ProductCardEntity,
                newItem: ProductCardEntity
            ): Boolean {
                // This relies on ProductCardEntity.equals; if that is not overridden, every new
                // instance counts as changed.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        // Passing parent lets RecyclerView build the row's layout params from its layout manager,
        // which is what lets the holder's init find FlexboxLayoutManager.LayoutParams;
        // attachToRoot is false because RecyclerView attaches the view itself.
        val binding = ProductViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)

        // Impression tracking
        holder.binding.root.setImpressionListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the item was removed or the adapter has not finished laying out,
            // so the event is dropped; product is still the one captured at bind time.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onImpressionEvent(view, currentPosition, product)
            }
        }

        // Data binding
        holder.binding.product = product

        // Click listener
        holder.binding.clickListener = View.OnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClickEvent(product, currentPosition)
            }
        }

        // Compare button setup
        holder.bind(product)

        // Image loading
        val context = holder.binding.root.context
        // A null imageUrl is still sent through the URL builder and the loader, as an empty
        // string.
        val imageUrl = product.imageUrl ?: ""
        val builtUrl = ImageUrlBuilder.buildImageUrl(
            context = context,
            imageUrl = imageUrl,
            size = ImageSize.M
        )
        ImageLoader2.load(
            imageView = holder.binding.imageView,
            imageUrl = builtUrl
        )

        // This applies the binding immediately instead of on the next frame, so the row is
        // measured with the current product.
        holder.binding.executePendingBindings()
    }

    inner class ProductViewHolder(
        val binding: ProductViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs once per holder, so compareEnabled is the same for every row of this adapter.
         */
        init {
            (binding.root.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
                // This applies only under a FlexboxLayoutManager: the card keeps its width when a
                // flex line is full and sits at the top of the line instead of stretching.
                flexShrink = 0f
                alignSelf = AlignSelf.FLEX_START
            }

            // 비교 버튼 활성화 상태 설정
            binding.compareEnabled = isCompareEnabled
        }

        /**
         * The listener is replaced on each bind, so a recycled holder reports its new product, not
         * the old one.
         */
        fun bind(product: ProductCardEntity) {
            // 비교 버튼 클릭 리스너
            binding.compareLayout.setOnClickListener { view ->
                onCompareClick(product)
            }
        }
    }
}
