/*
 * Displays a fixed list of title and content pairs, one row per entry, with no paging or diffing.
 * The constructor list is read directly by position, so any change to it must be followed by
 * notifying the adapter.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdeventInfoBinding
import event.EventInfo
import kr.co.dralero.valrazo.presentation.R

class EventInfoAdapter(private val infoList: List<EventInfo>) :
    RecyclerView.Adapter<EventInfoAdapter.EventInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_adevent_info, parent, false)
        return EventInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventInfoViewHolder, position: Int) {
        holder.bind(infoList[position])
    }

    override fun getItemCount(): Int {
        return infoList.size
    }

    inner class EventInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = AdeventInfoBinding.bindView(view)

        /**
         * Both variables are set on every bind, so a recycled row never keeps the previous entry's
         * text.
         */
        fun bind(info: EventInfo) {
            binding.apply {
                description = info.content
                title = info.title
            }
        }
    }
}
