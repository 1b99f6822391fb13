/* Stand-in for the support-chat plug-in's list of operating hours in its bottom sheet (not in the tree; the plug-in is not rebuilt): one row of days and hours a time. */
package io.channel.plugin.android.view.bottomsheet.operation

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class OperationTimesAdapter : ListAdapter<OperationTime, OperationTimesAdapter.Holder>(Diff) {
    class Holder(val row: LinearLayout, val days: TextView, val hours: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val days = TextView(parent.context)
        val hours = TextView(parent.context)
        val row = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(days, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(hours)
        }
        return Holder(row, days, hours)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.days.text = item.dayOfWeeks
        holder.hours.text = item.timeRange
    }

    private object Diff : DiffUtil.ItemCallback<OperationTime>() {
        override fun areItemsTheSame(oldItem: OperationTime, newItem: OperationTime) = oldItem == newItem

        override fun areContentsTheSame(oldItem: OperationTime, newItem: OperationTime) = oldItem == newItem
    }
}
