/* Stand-in for the support-chat plug-in's avatar view (its core views are not in the tree and are not rebuilt): the profile's avatar image, or an image by its address. */
package io.channel.plugin.android.view.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zoyi.channel.plugin.android.manager.GlideManager
import io.channel.plugin.android.model.entity.ProfileEntity

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /** Shows [profile]'s avatar. */
    fun set(profile: ProfileEntity?) = set(profile?.avatarUrl)

    /** Shows the image at [url]. */
    fun set(url: String?) {
        GlideManager.with(context)
            .load(url)
            .centerCrop()
            .into(this)
    }
}
