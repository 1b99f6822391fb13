/*
 * Shows a list of awards in a RecyclerView, one data-bound row for each award. onCreateViewHolder
 * inflates the row and hands it the click callback given to the adapter. onBindViewHolder then
 * binds the award at that position, which wires the row's click to that callback. It also attaches
 * an impression listener that logs a UI impression event through EventTracker, using the adapter's
 * context.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import award4.AnnualAwardEntity.AwardEntity
import app.databinding.ItemAwardTitleBefore2023Binding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker

class AwardListAdapter(
    val context: Context,
    var awards: List<AwardEntity>,
    val itemClickListener: (award: AwardEntity, position: Int) -> Unit
) : RecyclerView.Adapter<AwardListAdapter.AwardViewHolder>() {

    override fun getItemCount(): Int {
        return awards.size
    }

    override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
        val award = awards[position]

        // The bind runs before the impression listener is attached, so the row already shows this
        // award when it reports.
        holder.bind(award, position)
        // Logged as award_title, with the list position as index and the award's index as
        // item id.
        holder.binding.root.setImpressionListener {
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.UI_IMPRESSION,
                bundleOf(
                    "ui_name" to "award_title",
                    "index" to position,
                    "item_id" to award.index
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardViewHolder {
        val binding = ItemAwardTitleBefore2023Binding.inflate(LayoutInflater.from(context), parent, false)
        return AwardViewHolder(binding, itemClickListener)
    }

    class AwardViewHolder(
        val binding: ItemAwardTitleBefore2023Binding,
        val listener: (award: AwardEntity, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(award: AwardEntity, position: Int) {
            binding.award = award
            // The award and position are captured at bind time, so a click reports the values from
            // the row's latest bind.
            binding.clickListener = View.OnClickListener { view ->
                listener.invoke(award, position)
            }
            // Applies the new award and listener right away rather than on the next frame, so a
            // recycled row never draws the previous award.
            binding.executePendingBindings()
        }
    }
}
