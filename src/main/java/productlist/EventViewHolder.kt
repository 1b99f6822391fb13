/*
 * Holds a ValtaDexView as a list row and hands each PopularDealEvents value to its setData on
 * bind.
 */
package productlist

import androidx.recyclerview.widget.RecyclerView
import shopping.model.PopularDealEvents
import app.valtadex.ValtaDexView

class EventViewHolder(val view: ValtaDexView) : RecyclerView.ViewHolder(view) {
    fun bind(event: PopularDealEvents) {
        view.setData(event)
    }
}
