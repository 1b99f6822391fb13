/*
 * Shows review images as square thumbnails for a grid of SPAN_COUNT columns. Each cell is a bare
 * ImageView, sized from the parent's width when the holder is created and loaded at size S from a
 * URL built from the image's originUrl. A tap hands the view and its bound position to the
 * caller's OnImageClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader.load
import app.imageurl.ImageUrlBuilder
import app.review2.ReviewImageUrl2 as ReviewImage
import image.ImageSize
import kr.co.dralero.valrazo.presentation.util.DensityUtil

/**
 * Adapter class for image strip
 */
class ImageStripAdapter(
    val context: Context,
    private val imageList: List<ReviewImage>,
    val clickListener: OnImageClickListener
) : RecyclerView.Adapter<ImageStripAdapter.ImageViewHolder>() {

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    interface OnImageClickListener {
        fun onClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        // returning only square images, thus height and width should be same
        val imageView = ImageView(context)
        // Splits the parent width, less 3 dp in pixels, into SPAN_COUNT equal sides. For example,
        // a 1080 px parent at 3x density is (1080 - 9) / 3 = 357 px, and integer division drops
        // any remainder.
        val itemSize: Int = (parent.width - DensityUtil.dpToPx(imageView.context, 3)) / SPAN_COUNT
        imageView.layoutParams = AbsListView.LayoutParams(itemSize, itemSize)

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        imageList[position].thumbnailUrl
        val imageUrl: String = imageList[position].originUrl
        val context = holder.imageView.context
        val url: String =
            ImageUrlBuilder.buildImageUrl(context, imageList[position].originUrl, ImageSize.S)
        load(holder.imageView, url)
        // The lambda captures the position from this bind, so it reports that index until the
        // holder is bound again.
        holder.imageView.setOnClickListener(View.OnClickListener {
            clickListener.onClick(
                holder.imageView,
                position
            )
        })
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    companion object {
        const val SPAN_COUNT: Int = 3
    }
}
