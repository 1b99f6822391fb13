/*
 * Shows one full-width description image: loadInto sizes the view first, then the image is loaded
 * without a cross-fade.
 */
package goodsdescription

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodsExtendImageBinding
import app.image.ImageLoader

class ImageViewHolder(
    val binding: ItemGoodsExtendImageBinding
) : RecyclerView.ViewHolder(binding.root), FullWidthImageLoader {

    fun bind(imgUrl: String) {
        loadInto(binding.image, imgUrl)
        ImageLoader.load(binding.image, imgUrl, crossFade = false)
    }
}
