/* Stand-in for the support-chat plug-in's list adapter base (its core is not in the tree and is not rebuilt): a ListAdapter that tells its view holders when they are recycled. */
package io.channel.plugin.android.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.channel.plugin.android.base.view.BaseViewHolder

abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        (holder as? BaseViewHolder<*>)?.onRecycled()
    }
}
