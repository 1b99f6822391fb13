/*
 * Supplies grid cells for gallery thumbnails and marks the picked ones with their pick order.
 * selectedThumbnails keeps the picks in the order addThumbnail received them. addThumbnail and
 * removeThumbnail both change that list and call notifyDataSetChanged, so getView redraws every
 * cell with current numbers.
 */
package kr.co.dralero.valrazo.presentation.gallery.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import image.ImageSize
import imageloader.SizedImageLoader.loadImage
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.R
import gallery.GalleryThumbnail

class GalleryThumbnailAdapter(context: Context, thumnails: List<GalleryThumbnail>) : ArrayAdapter<GalleryThumbnail?>(context, -1, thumnails) {

    /**
     * Order matters: a thumbnail's index here plus one is the number drawn on its cell. Adding the
     * same thumbnail twice keeps two entries.
     */
    val selectedThumbnails = ArrayList<GalleryThumbnail>()
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun addThumbnail(thumbnail: GalleryThumbnail) {
        selectedThumbnails.add(thumbnail)
        notifyDataSetChanged()
    }

    fun removeThumbnail(thumbnail: GalleryThumbnail) {
        // Only the first equal entry is removed, and later picks shift down, so their numbers drop
        // by one on the redraw.
        selectedThumbnails.remove(thumbnail)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val thumbnail = getItem(position)!!
        val view: View = convertView ?: inflater.inflate(R.layout.item_gallery, parent, false)
        val imageView = view.requireViewById<ImageView>(R.id.image_item_gridview_square)
        // Each cell loads the original-size image for its path.
        val url = ImageUrlBuilder.buildImageUrl(imageView.context, thumbnail.path, ImageSize.ORIGINAL)
        loadImage(
            imageView,
            url,
            ImageSize.ORIGINAL
        )
        val frameLayout = view.requireViewById<FrameLayout>(R.id.frame_selected_gallery_item)
        val textView = view.requireViewById<TextView>(R.id.text_order_gallery_item)
        // A recycled cell may still show an overlay, so it is hidden explicitly both when nothing
        // is picked and when this thumbnail is not picked.
        if (selectedThumbnails.size == 0) {
            frameLayout.visibility = View.GONE
        } else {
            if (selectedThumbnails.contains(thumbnail)) {
                frameLayout.visibility = View.VISIBLE
                // For example, the third pick has index 2 and shows "3".
                textView.setText((selectedThumbnails.indexOf(thumbnail) + 1).toString())
            } else {
                frameLayout.visibility = View.GONE
            }
        }
        return view
    }
}
