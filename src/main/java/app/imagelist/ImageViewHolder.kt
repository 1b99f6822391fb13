/*
 * RecyclerView row holder that shows a given image URL string through the binding's notice text.
 */
package app.imagelist

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageNoticeBinding

class ImageViewHolder(private val binding: ImageNoticeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imgUrl: String) {
        binding.setNoticeText(imgUrl)
    }
}
