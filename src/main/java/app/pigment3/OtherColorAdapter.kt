/*
 * Shows OtherColorEntity items as clickable rows, each with a rounded-corner thumbnail. The list
 * is diffed with product name as identity and equality as content. The view holder binds the
 * entity to its data-binding layout and loads the pigment image at size S. It also sets a click
 * listener that passes the product id and the holder's current adapter position to the callback
 * given at construction.
 */
package app.pigment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OtherColorItemBinding
import app.extension.DimensionUtils
import app.image.ImageLoader
import app.image.ImageTransform.RoundedCornersTransform
import app.imageurl.ImageUrlBuilder
import app.pigment.OtherColorEntity
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R

/**
 * The callback receives the product id first and the adapter position second.
 */
class OtherColorAdapter(
    private val clickEvent: (Int, Int) -> Unit
) : ListAdapter<OtherColorEntity, OtherColorAdapter.OtherColorViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: OtherColorViewHolder, position: Int) {
        // The position is passed in at bind time; the click listener reads the current one when
        // clicked.
        holder.bind(getItem(position), clickEvent, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherColorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_other_color, parent, false)
        return OtherColorViewHolder(view)
    }

    class OtherColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * checkNotNull throws if the inflated view carries no data binding, so item_other_color
         * must be a data-binding layout of this type.
         */
        var binding: OtherColorItemBinding = checkNotNull(DataBindingUtil.bind(itemView))

        fun bind(
            otherColorEntity: OtherColorEntity,
            clickEvent: (Int, Int) -> Unit,
            position: Int
        ) {
            binding.setProduct(otherColorEntity)
            ImageLoader.load(
                binding.pigmentImage,
                imageUrl = ImageUrlBuilder.buildImageUrl(
                    binding.pigmentImage.context,
                    otherColorEntity.getPigmentImage(),
                    ImageSize.S
                ),
                transformation = RoundedCornersTransform(DimensionUtils.dpToPx(4))
            )
            // The listener is replaced on every bind, so a recycled holder reports only the entity
            // it was last bound to.
            binding.root.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                // The position is NO_POSITION when the holder no longer maps to an adapter item,
                // for example during removal; such clicks are dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    clickEvent(otherColorEntity.getProductIdValue(), currentPosition)
                }
            }
        }
    }

    private companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OtherColorEntity>() {
            override fun areContentsTheSame(
                oldItem: OtherColorEntity,
                newItem: OtherColorEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: OtherColorEntity,
                newItem: OtherColorEntity
            ): Boolean {
                // Two entities with the same product name count as the same row even if other
                // fields differ; areContentsTheSame then decides whether the row is rebound.
                return oldItem.getProductNameValue() == newItem.getProductNameValue()
            }
        }
    }
}
