/*
 * Lists text options for a dropdown and marks the one at selectedIndex, which is fixed at
 * construction, with a check image and a light grey background. Row taps go to the optional
 * OptionListener along with this adapter, the clicked view and the row's current position, so the
 * caller can read the choice through getOption.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDropdownBinding

class OptionListAdapter(
    val options: List<String>,
    private val selectedIndex: Int,
    private val listener: OptionListener?
) : RecyclerView.Adapter<OptionListAdapter.OptionViewHolder>() {

    interface OptionListener {
        fun onOptionClick(adapter: OptionListAdapter, view: View, position: Int)

        fun onCancel()
    }

    fun getOption(position: Int): String {
        return options[position]
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // Both branches set visibility and background because recycled rows keep the previous
        // row's look; -1 or any index outside the list marks no row.
        if (selectedIndex > -1 && position == selectedIndex) {
            holder.binding.checkImage.visibility = View.VISIBLE
            holder.binding.container.setBackgroundColor(Color.parseColor("#fafafa"))
        } else {
            holder.binding.checkImage.visibility = View.GONE
            holder.binding.container.setBackgroundColor(Color.WHITE)
        }
        holder.binding.labelText.text = options[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemDropdownBinding.inflateLayout(LayoutInflater.from(parent.context), parent, false)

        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(
        val binding: ItemDropdownBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            // The listener is set once per holder and reads adapterPosition at click time,
            // ignoring clicks while the holder has no position.
            binding.container.setOnClickListener { v ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onOptionClick(this@OptionListAdapter, v, adapterPosition)
                }
            }
        }
    }
}
