/*
 * Supplies list rows for gallery folders, building each row in getView from the item at that
 * position. getItemViewType splits positions into two kinds, and getViewTypeCount tells the
 * adapter framework there are two, so a recycled convertView handed to getView already has the
 * layout of its kind. Rows of the first kind show a folder name with a fixed drawable, and the
 * others load a small thumbnail and also show the folder's name and count.
 */
package kr.co.dralero.valrazo.presentation.gallery.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import image.ImageSize
import imageloader.SizedImageLoader.loadImage
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.R
import gallery.GalleryFolder

/**
 * getView is overridden and inflates its own layouts, so the -1 layout id given to ArrayAdapter is
 * not used by getView.
 */
class GalleryFolderAdapter(context: Context, folders : List<GalleryFolder>) : ArrayAdapter<GalleryFolder?>(context, -1, folders) {

    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getViewTypeCount(): Int {
        // Must equal the number of distinct values getItemViewType returns (0 and 1), because the
        // framework keeps one recycle pool per type.
        return 2
    }

    // The first two entries (camera and album) use the fixed layout, every other one is a folder.
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0, 1 -> 0
            else -> 1
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflation happens only when nothing is recycled, and a recycled view comes from the pool
        // of the same type, so its layout already fits this position.
        val view: View = convertView ?: run {
            when (getItemViewType(position)) {
                0 -> inflater.inflate(R.layout.item_gallery_camera, parent, false)
                else -> inflater.inflate(R.layout.item_gallery_folder, parent, false)
            }
        }

        val type = getItemViewType(position)
        when (type) {
            0 -> {
                // Items are expected to be non-null, and a null item throws here.
                val folder = getItem(position)!!
                val textView = view.requireViewById<TextView>(R.id.text_name_gallery_folder_item)
                textView.setText(folder.name)

                val imageView = view.requireViewById<ImageView>(R.id.image_gallery_folder_item)
                // Position 0 gets the camera icon and position 1 the album icon.
                when (position) {
                    0 -> imageView.setImageResource(R.drawable.ico_camera_48)
                    1 -> imageView.setImageResource(R.drawable.ico_album)
                }
            }
            else -> {
                val folder = getItem(position)!!
                val imageView = view.requireViewById<ImageView>(R.id.image_gallery_folder_item)
                // The thumbnail path becomes a URL at size S, and the same size is passed to
                // loadImage.
                val url = ImageUrlBuilder.buildImageUrl(context, folder.thumbnailPath, ImageSize.S)
                loadImage(
                    imageView,
                    url,
                    ImageSize.S
                )
                val textView = view.requireViewById<TextView>(R.id.text_name_gallery_folder_item)
                textView.setText(folder.name)
                val countView = view.requireViewById<TextView>(R.id.text_count_gallery_folder_item)
                // The count is shown as a plain decimal string, for example 12 shows as "12".
                countView.setText(folder.count.toString())
            }
        }

        return view
    }
}
