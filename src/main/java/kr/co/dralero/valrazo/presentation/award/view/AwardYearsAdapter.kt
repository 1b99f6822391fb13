/*
 * Shows award years as rows of item_award_year, each titled with its year and flagged selected
 * when its id equals selectedYearId. The selected id is fixed when the adapter is built, so
 * highlighting another year needs a new adapter, and a tap only hands the year to clickEvent.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AwardYearItemBinding
import award4.AwardYearEntity
import kr.co.dralero.valrazo.presentation.R

class AwardYearsAdapter(
    private val selectedYearId: Int,
    private val clickEvent: (AwardYearEntity) -> Unit
) : ListAdapter<AwardYearEntity, AwardYearsAdapter.YearViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val year = getItem(position) ?: return

        // The selected flag is computed at bind time and is not part of the item, so the diff
        // callback never compares it.
        holder.bind(year, year.id == selectedYearId, clickEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_award_year, parent, false)
        return YearViewHolder(itemView)
    }

    class YearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<AwardYearItemBinding>(itemView)!!

        fun bind(item: AwardYearEntity, isSelected: Boolean, clickEvent: (AwardYearEntity) -> Unit) = with(binding) {
            title = item.year.toString()
            selected = isSelected
            // The listener is set again on every bind, so a recycled row reports the year it now
            // shows.
            root.setOnClickListener { clickEvent(item) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AwardYearEntity>() {
            override fun areItemsTheSame(oldItem: AwardYearEntity, newItem: AwardYearEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AwardYearEntity, newItem: AwardYearEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
