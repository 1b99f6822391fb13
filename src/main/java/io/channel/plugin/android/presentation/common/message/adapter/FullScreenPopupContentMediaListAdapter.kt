/*
 * Shows a list of Previewable media in a full-screen popup, together with state that applies to
 * all items: the message id, which position is active and whether volume is on. Each bind passes
 * that state to the holder. Changing the active position or the volume leaves the list unchanged,
 * so those setters call notify methods to rebind the affected rows.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.zoyi.channel.plugin.android.model.entity.Previewable
import com.zoyi.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.base.adapter.BaseListAdapter

internal class FullScreenPopupContentMediaListAdapter(
    private val clickListener: () -> Unit
) : BaseListAdapter<Previewable, FullScreenMediaViewHolder>(
    FullScreenMediaDiffCallback()
) {

    private var messageId: String? = null
    /**
     * Only one position is active at a time, and it starts at 0, so the first item plays first.
     */
    private var activatedPosition: Int = 0
    private var volumeOn: Boolean = false

    fun setWebPage(messageId: String, webPage: WebPage) {
        // A single web page is shown as a one-item list.
        this.setPreviewables(messageId, listOf(webPage))
    }

    fun setPreviewables(messageId: String?, previewables: List<Previewable>) {
        this.messageId = messageId
        submitList(previewables)
    }

    fun changePosition(position: Int) {
        val prevActivated = this.activatedPosition
        this.activatedPosition = position
        // Both rows are notified so that the old one deactivates and the new one activates; moving
        // from 0 to 2 rebinds rows 0 and 2.
        notifyItemChanged(prevActivated)
        notifyItemChanged(this.activatedPosition)
    }

    fun changeVolume(volumeOn: Boolean) {
        this.volumeOn = volumeOn
        // Volume applies to every holder, so the whole range is rebound.
        notifyItemRangeChanged(0, itemCount)
    }

    fun clear() {
        messageId = null
        activatedPosition = 0
        volumeOn = false
        // Resetting the state first means the next list starts with item 0 active and the volume
        // off.
        submitList(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenMediaViewHolder =
        FullScreenMediaViewHolder.newInstance(parent, clickListener)

    override fun onBindViewHolder(holder: FullScreenMediaViewHolder, position: Int) {
        holder.bind(messageId, getItem(position), activatedPosition == position, volumeOn)
    }

    class FullScreenMediaDiffCallback : DiffUtil.ItemCallback<Previewable>() {
        /**
         * An item keeps its identity by url, and width or height changes count as content changes,
         * so that item is rebound in place.
         */
        override fun areItemsTheSame(
            oldItem: Previewable,
            newItem: Previewable
        ): Boolean =
            oldItem.url == newItem.url

        override fun areContentsTheSame(
            oldItem: Previewable,
            newItem: Previewable
        ): Boolean =
            (oldItem.url == newItem.url
                    && oldItem.width == newItem.width
                    && oldItem.height == newItem.height)
    }
}
