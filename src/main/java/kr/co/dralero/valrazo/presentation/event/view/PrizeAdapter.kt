/*
 * Renders a fixed list of prizes; each row's binding receives the prize, its adapter position and
 * an optional click handler, and the layout's bindings handle the clicks. The list and the
 * listener are fixed at construction, and the item count follows the list size.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAdEventPrizeBinding
import event.Prize
import kr.co.dralero.valrazo.presentation.R

class PrizeAdapter(private val prizes: List<Prize>, private val listener: PrizeClickListener? = null) :
    RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ad_event_prize, parent, false)
        return PrizeViewHolder(view)
    }

    /**
     * All three variables are reset on every bind, so a recycled holder never keeps an older
     * prize, index or handler; with no listener, the handler is set to null.
     */
    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        holder.bind(prizes[position])
        holder.bindPosition(position)
        holder.bindListener(listener)
    }

    override fun getItemCount(): Int {
        return prizes.size
    }

    inner class PrizeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemAdEventPrizeBinding = ItemAdEventPrizeBinding.bindView(view)

        fun bind(prize: Prize) {
            binding.prize = prize
        }

        fun bindListener(listener: PrizeClickListener?) {
            binding.clickHandler = listener
        }

        fun bindPosition(index: Int) {
            binding.position = index
        }
    }
}
