/* Stand-in for the support-chat plug-in's view-binding view holder (its core is not in the tree and is not rebuilt): the binding, the context and the recycle hook its holders use. */
package io.channel.plugin.android.base.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<VB : ViewBinding>(protected val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    protected val context: Context
        get() = itemView.context

    /** Called when the list recycles this holder. */
    open fun onRecycled() = Unit
}
