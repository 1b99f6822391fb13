/*
 * Shows AwardHomeChild items as shortcut rows, each inflated from the light-mode shortcut layout
 * and filled through data binding. onBindViewHolder passes the item and the constructor's click
 * callback to the holder, which sets name, home description, image URL and new flag on the binding
 * and wires a click on the row root. DIFF_CALLBACK matches rows by id and rebinds them when equals
 * differs.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import award.AwardHomeChild
import app.databinding.ItemAwardShortcutLightModeBinding
import kr.co.dralero.valrazo.presentation.R

class AwardShortcutAdapter(
    private val clickEvent: (Int) -> Unit,
) : ListAdapter<AwardHomeChild, AwardShortcutAdapter.AwardShortcutViewHolder>(
    AwardShortcutAdapter.DIFF_CALLBACK,
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardShortcutViewHolder {
        return AwardShortcutViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_award_shortcut_light_mode,
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: AwardShortcutViewHolder, position: Int) {
        getItem(position)?.run { holder.bind(this, clickEvent) }
    }

    class AwardShortcutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the view has no data binding layout.
         */
        val binding = DataBindingUtil.bind<ItemAwardShortcutLightModeBinding>(itemView)!!
        fun bind(awardShortcut: AwardHomeChild, clickEvent: (Int) -> Unit) {
            binding.run {
                description = awardShortcut.name
                label = awardShortcut.homeDesc
                // The title variable receives the image URL, or null when the item has no
                // awardImages.
                title = awardShortcut.awardImages?.imageUrl
                newBadge = awardShortcut.isNew
                // The listener is replaced on every bind, so a recycled row reports the id of the
                // item last bound to it.
                root.setOnClickListener {
                    clickEvent.invoke(awardShortcut.id)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AwardHomeChild>() {
            override fun areItemsTheSame(oldItem: AwardHomeChild, newItem: AwardHomeChild): Boolean {
                // Rows are matched by id. Any other field change only triggers a rebind
                // through equals.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: AwardHomeChild,
                newItem: AwardHomeChild,
            ): Boolean {
                // Any difference under AwardHomeChild's equals makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
