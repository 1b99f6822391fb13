/* Stand-in for the support-chat plug-in's full-screen media page (its media player is not in the tree and is not rebuilt): shows the media's preview image; a tap runs the page's listener. */
package io.channel.plugin.android.view.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zoyi.channel.plugin.android.manager.GlideManager
import com.zoyi.channel.plugin.android.model.entity.Previewable

class FullScreenMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /** Shows [previewable] of message [messageId]; the player that [activate] and [volumeOn] steer is not rebuilt. */
    fun bind(messageId: String?, previewable: Previewable, activate: Boolean, volumeOn: Boolean, listener: () -> Unit) {
        GlideManager.with(context).load(previewable.url).into(this)
        setOnClickListener { listener() }
    }

    /** Clears the page for its next media. */
    fun reset() {
        GlideManager.with(context).clear(this)
        setOnClickListener(null)
    }
}
