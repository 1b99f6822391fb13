/*
 * Shows review images in a RecyclerView, with one data-bound item for each entry in imageUrls.
 * Each bind hands the holder the image, selectedPosition as its count, whether the position is the
 * add button as its selected flag, and a click listener. The add-button position is the last
 * entry, and only while selectedPosition is greater than the list size. A click there calls
 * onAddClick, and any other click calls onImageClick.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReviewImageCollectionBinding
import kr.co.dralero.valrazo.presentation.R
import app.review2.ReviewImageUrl2 as ReviewImage

class ReviewImageAdapter(
    private val imageUrls: List<ReviewImage>,
    private val clickListener: ImageClickListener
) : RecyclerView.Adapter<ReviewImageAdapter.ImageViewHolder>() {

    /**
     * Read on every bind and click, so changing it only affects rows once they are rebound.
     */
    var selectedPosition = 0

    interface ImageClickListener {
        fun onImageClick(image: ReviewImage, pos: Int)
        fun onAddClick()
    }

    class ImageViewHolder(val binding: ItemReviewImageCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(imageUrl: ReviewImage, count: Int, selected: Boolean, clickListener: View.OnClickListener) {
            binding.media = imageUrl
            binding.count = count
            binding.isSelected = selected
            binding.clickListener = clickListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ItemReviewImageCollectionBinding>(
            LayoutInflater.from(parent.context), R.layout.item_review_image_collection, parent, false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = imageUrls[position]
        // The position is captured when the row is bound and is what the listener later reports.
        val onClickListener = View.OnClickListener { onItemClick(position, url) }
        holder.bind(url, selectedPosition, isAddButtonPosition(position), onClickListener)
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    private fun onItemClick(position: Int, images: ReviewImage) {
        if (isAddButtonPosition(position)) {
            clickListener.onAddClick()
        } else {
            clickListener.onImageClick(images, position)
        }
    }

    private fun isAddButtonPosition(position: Int): Boolean {
        // For example, with 3 images and selectedPosition 4, position 2 is the add button, while
        // with selectedPosition 3 none is. An empty list gives index -1, so no position matches.
        return selectedPosition > imageUrls.size && position == imageUrls.size - 1
    }
}
