/* Stand-in for the support-chat plug-in's list of holidays in its operating-hours sheet (not in the tree; the plug-in is not rebuilt): one row a range, its single date or its first and last. */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class HolidayRangesAdapter : ListAdapter<HolidayRange, HolidayRangesAdapter.Holder>(Diff) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val range = getItem(position)
        holder.text.text = if (range.hasSingleDate) range.startDate else "${range.startDate} ~ ${range.endDate}"
    }

    private object Diff : DiffUtil.ItemCallback<HolidayRange>() {
        override fun areItemsTheSame(oldItem: HolidayRange, newItem: HolidayRange) = oldItem == newItem

        override fun areContentsTheSame(oldItem: HolidayRange, newItem: HolidayRange) = oldItem == newItem
    }
}
