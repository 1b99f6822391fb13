/*
 * Shows one emoji image inside an inflated toggle-button layout, with the image loaded from a
 * remote asset path after the view is built.
 */
package io.channel.plugin.android.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.databinding.ChComponentToggleButtonBinding
import com.zoyi.channel.plugin.android.manager.GlideManager
import com.zoyi.channel.plugin.android.util.AssetUtils
import io.channel.plugin.android.base.view.BaseView

internal class ChToggleIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleArr: Int = 0
): BaseView<ChComponentToggleButtonBinding>(context, attrs, defStyleArr) {

    /**
     * Inflates with attachToParent set to true, so the layout's views become children of this view
     * instead of being returned detached.
     */
    override fun initBinding(): ChComponentToggleButtonBinding {
        return ChComponentToggleButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Builds the image path by URL-encoding the emoji name into a fixed template, then loads it
     * center-cropped and without animation into the button's image view.
     */
    fun setIconEmoji(emoji: String) {
        GlideManager.with(context)
            .load(
                String.format(
                    "https://assets.example/asset/emoji/images/44/%s.png",
                    AssetUtils
                        .urlEncode(emoji))
                )
            .centerCrop()
            .dontAnimate()
            .cacheOrigin()
            .into(binding.chImageToggleButton)
    }
}
