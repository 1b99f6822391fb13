/*
 * Builds a small cancel button whose look is picked from three fixed styles: Dark, Floating and
 * Light. The constructor reads the style from the ch_cb_buttonType layout attribute and applies it
 * through resolveTheme. Calling setType later swaps the style and repaints it. Each style sets a
 * card background color and an icon tint, and Floating also gets an elevation.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChComponentCancelButtonBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class CancelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChComponentCancelButtonBinding>(context, attrs, defStyleAttr) {

    enum class Type(
        val id: Int,
        val buttonIconColor: ColorSpec,
        val buttonBackgroundColor: ColorSpec
    ) {
        Dark(
            0,
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_lighter)
        ),
        Floating(
            1,
            ColorSpec.Semantic(R.color.ch_txt_black_dark),
            ColorSpec.Semantic(R.color.ch_bg_white_high)
        ),
        Light(
            2,
            ColorSpec.Semantic(R.color.ch_txt_black_dark),
            ColorSpec.Semantic(R.color.ch_bg_black_lighter)
        );

        companion object {
            /**
             * An unknown id, such as 5 from a layout, falls back to Dark instead of failing.
             */
            fun find(id: Int) = values().find { it.id == id } ?: Dark
        }
    }

    private lateinit var type: Type

    init {
        setClipToPadding(false)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CancelButton,
            0,
            0
        )
        // The type must be assigned before resolveTheme runs, because reading an unset lateinit
        // property throws. A missing attribute yields id 0, which is Dark.
        type = Type.find(a.getInt(
            R.styleable.CancelButton_ch_cb_buttonType,
            Type.Dark.id
        ))
        a.recycle()

        resolveTheme()
    }

    override fun initBinding(): ChComponentCancelButtonBinding =
        ChComponentCancelButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun resolveTheme() {
        // Only Floating gets a shadow elevation of 6; Dark and Light sit flat at 0.
        val cardElevation = when (type) {
            Type.Floating -> 6f
            else -> 0f
        }
        binding.chViewButtonBackground.cardElevation = cardElevation

        binding.chViewButtonBackground.setCardBackgroundColor(type.buttonBackgroundColor)
        binding.chImageButtonIcon.setTint(type.buttonIconColor)
    }

    fun setType(type: Type) {
        // Re-applying right after the assignment keeps the drawn colors in step with type.
        this.type = type
        resolveTheme()
    }

}
