/*
 * Each holder hands all of its rendering to the binding's root view: bind forwards the item data
 * and the click listener to that view, and recycling calls its reset.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zoyi.channel.plugin.android.databinding.ChHolderFullScreenMediaBinding
import com.zoyi.channel.plugin.android.model.entity.Previewable
import io.channel.plugin.android.base.view.BaseViewHolder

internal class FullScreenMediaViewHolder(
    itemView: ChHolderFullScreenMediaBinding,
    private val listener: () -> Unit
) : BaseViewHolder<ChHolderFullScreenMediaBinding>(itemView) {

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches item views to the parent itself.
         */
        fun newInstance(parent: ViewGroup, clickListener: () -> Unit): FullScreenMediaViewHolder {
            val binding = ChHolderFullScreenMediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return FullScreenMediaViewHolder(binding, clickListener)
        }
    }

    fun bind(messageId: String?, previewableMedia: Previewable, activate: Boolean, volumeOn: Boolean) {
        binding.root.bind(messageId, previewableMedia, activate, volumeOn, listener)
    }

    override fun onRecycled() {
        // Runs when RecyclerView recycles the holder, before it is bound to another position.
        binding.root.reset()
    }
}
