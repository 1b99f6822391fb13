/*
 * Shows similar-color products in a RecyclerView through a ListAdapter. The ListAdapter compares
 * each submitted list with the previous one using DIFF_CALLBACK and updates only the rows that
 * changed. Each row binds the entity to the layout and loads its pigment image at size S with 4 dp
 * rounded corners. Clicks go to the constructor callback with the product number and the row's
 * current position.
 */
package app.pigment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimilarColorBinding
import app.extension.DimensionUtils
import app.imageurl.ImageUrlBuilder
import app.pigment.SimilarPigmentProductEntity
import image.ImageSize
import app.image.ImageLoader
import app.image.ImageTransform
import kr.co.dralero.valrazo.presentation.R

class SimilarColorAdapter(
    private val clickEvent: (productNumber: Int, position: Int) -> Unit
) : ListAdapter<SimilarPigmentProductEntity, SimilarColorViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: SimilarColorViewHolder, position: Int) {
        // getItem reads from the list most recently committed through submitList.
        val similarColorEntity = getItem(position)
        holder.bind(similarColorEntity, clickEvent, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_similar_color, parent, false)
        return SimilarColorViewHolder(view)
    }

    companion object {
        /**
         * Rows are matched by name and counted as unchanged when the entities are equal with ==.
         * So two products with the same name in one list share an identity for the diff, and a
         * renamed product is removed and re-inserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SimilarPigmentProductEntity>() {
            override fun areContentsTheSame(
                oldItem: SimilarPigmentProductEntity,
                newItem: SimilarPigmentProductEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: SimilarPigmentProductEntity,
                newItem: SimilarPigmentProductEntity
            ): Boolean {
                return oldItem.name == newItem.name
            }

        }
    }
}

class SimilarColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: SimilarColorBinding = DataBindingUtil.bind(itemView)!!

    fun bind(
        similarColorEntity: SimilarPigmentProductEntity,
        clickEvent: (Int, Int) -> Unit,
        position: Int
    ) {
        binding.setPigment(similarColorEntity)

        val imageUrl = ImageUrlBuilder.buildImageUrl(
            binding.ivPigment.context,
            similarColorEntity.pigmentImage, ImageSize.S
        )
        ImageLoader.load(binding.ivPigment, imageUrl, ImageTransform.RoundedCornersTransform(DimensionUtils.dpToPx(4)))

        // The position is read when clicked, and the callback receives the product number rather
        // than the entity.
        binding.root.setOnClickListener {
            // bindingAdapterPosition reflects moves and inserts made since this row was bound,
            // unlike the position argument.
            val currentPosition = bindingAdapterPosition
            // The position is NO_POSITION when the row has been removed or the adapter's data
            // changed and the layout has not run yet; the click is dropped in that case.
            if (currentPosition != RecyclerView.NO_POSITION) {
                clickEvent(
                    similarColorEntity.productNumber,
                    currentPosition
                )
            }
        }
    }
}
