/*
 * Shows photo URLs in a grid, each with its 1-based position and a delete button, and removes a
 * photo from the shared items list after the user confirms in a dialog. getView builds every cell
 * and wires its delete button to showDeleteDialog, which edits the list, refreshes the adapter,
 * and tells the registered EmptyListener once the list runs out.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import dialog.DelegatingDialog
import image.ImageSize
import app.image.ImageLoader.load as display
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.R

/**
 * items is the same list the ArrayAdapter reads, so removing from it here changes what the grid
 * shows.
 */
class DeletablePhotoAdapter(context: Context, val items: ArrayList<String>) : ArrayAdapter<String>(context, 0, items) {
    private var emptyListener: EmptyListener? = null

    fun setOnEmptyListener(listener: EmptyListener) {
        emptyListener = listener
    }

    fun showDeleteDialog(position: Int) {
        DelegatingDialog(context)
            .setMessage(context.getString(R.string.confirm_delete_photo))
            .setNegativeButton(context.getString(R.string.valrazo_yes)) { _, _, _ ->
                items.removeAt(position)

                // Without this refresh the grid keeps drawing the removed photo and shows stale
                // index numbers.
                notifyDataSetChanged()
                // The listener fires only when the last photo is removed, and only if one has been
                // set.
                if (isEmpty) {
                    emptyListener?.onEmpty()
                }
            }
            .setPositiveButton("아니요") { dialog, _, _ -> dialog.dismiss() }
            .show()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item_gridview_with_delete, parent, false)

        // The list holds non-null URL strings, so the non-null assertion holds for any position in
        // range.
        val url = getItem(position)!!

        val imageView = view.findViewById<ImageView>(R.id.image_item_gridview_with_delete)
        display(imageView, ImageUrlBuilder.buildImageUrl(imageView.context, url, ImageSize.ORIGINAL))

        // Shows 1-based numbering, so position 0 displays "1".
        view.findViewById<TextView>(R.id.tv_image_index).text = (position + 1).toString()

        view.findViewById<ImageView>(R.id.btn_delete_item_gridview_with_delete).apply {
            // Keeps the button from taking focus away from the grid cell.
            isFocusable = false
            // The captured position is fixed when the cell is bound; it stays correct because
            // every deletion calls notifyDataSetChanged, which rebinds the cells.
            setOnClickListener { showDeleteDialog(position) }
        }
        return view
    }

    interface EmptyListener {
        fun onEmpty()
    }
}
