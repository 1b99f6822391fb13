/*
 * Keeps a RecyclerView in step with a list of LorleZo items, inflating item_scrap_lorlezo for each
 * row and filling it with the item's image, collection and title. Lists arrive through setItems,
 * called directly or by the "items" binding attribute in the companion. When the list is an
 * ObservableList, changeCallback is registered on it, so later edits reach the RecyclerView as
 * range notifications without another setItems call.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import imageloader.loadImage
import kr.co.dralero.valrazo.presentation.R
import lorlezo.LorleZo

/**
 * A grid of LorleZo contents (image, collection, title); a tap hands the item and its position on.
 */
class LorleZoListAdapter(
    private val listener: LorleZoActivity.ItemClickListener
) : RecyclerView.Adapter<LorleZoListAdapter.ViewHolder>() {

    private var items: List<LorleZo> = emptyList()

    private val changeCallback = object : ObservableList.OnListChangedCallback<ObservableList<LorleZo>>() {
        override fun onChanged(sender: ObservableList<LorleZo>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<LorleZo>, positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<LorleZo>, positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
        // notifyItemMoved moves a single item, so a moved range is answered with a full redraw
        // instead.
        override fun onItemRangeMoved(sender: ObservableList<LorleZo>, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<LorleZo>, positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
    }

    fun setItems(newItems: List<LorleZo>) {
        // Passing the same instance again does nothing. Otherwise the callback is removed from the
        // old list before the swap and added to the new one, and every row redraws because the two
        // lists are not compared.
        if (newItems === items) return
        (items as? ObservableList<LorleZo>)?.removeOnListChangedCallback(changeCallback)
        items = newItems
        (newItems as? ObservableList<LorleZo>)?.addOnListChangedCallback(changeCallback)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scrap_lorlezo, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.image.loadImage(item.image)
        holder.collection.text = item.collection
        holder.title.text = item.title
        // bindingAdapterPosition is read at tap time, so it follows inserts and removals made
        // after binding; it is RecyclerView.NO_POSITION (-1) if the row has already left the
        // adapter.
        holder.itemView.setOnClickListener { listener.onItemClick(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_item_scrap_lorlezo)
        val collection: TextView = view.findViewById(R.id.text_type_item_scrap_lorlezo)
        val title: TextView = view.findViewById(R.id.title_item_scrap_lorlezo)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun setItems(recyclerView: RecyclerView, items: List<LorleZo>?) {
            (recyclerView.adapter as? LorleZoListAdapter)?.setItems(items ?: emptyList())
        }
    }
}
