/*
 * Renders a satisfaction-rating form input as a horizontal row of equally wide emoji toggle
 * buttons, one for each emoji of the chosen Type. A tap maps the tapped button's position in the
 * row to the option at the same index and hands that option to cacheData. handleData then marks as
 * selected only the button whose index matches the data's position in options. Button order and
 * option order must line up, since the two are matched purely by index.
 */
package io.channel.plugin.android.view.form.group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.util.Utils
import io.channel.plugin.android.extension.getChildren
import io.channel.plugin.android.model.entity.FormInput
import io.channel.plugin.android.view.base.ChLinearLayout
import io.channel.plugin.android.view.form.ChToggleIconButton
import kotlin.math.roundToInt

internal class CsatSelectFormGroup(
    context: Context,
    title: String?,
    required: Boolean,
    private val type: Type,
    private val options: List<Any>?,
    index: Int
): FormGroup(context, title, required, true, index) {

    private val buttonContainerLayout =
        ChLinearLayout(
            context
        )

    /**
     * Each constant lists its emojis in button order, and Type.get matches the emoji count against
     * the number of options.
     */
    enum class Type(vararg val optionEmojis: String) {
        CSAT_2("-1", "+1"),
        CSAT_3("angry", "neutral_face", "blush"),
        CSAT_5("angry", "pensive", "neutral_face", "slightly_smiling_face", "blush");

        companion object {
            // Picks the type whose emoji count matches the number of options
            fun get(formInput: FormInput): Type? {
                // Only inputs bound to the profile csat key qualify, and any other binding key
                // yields null.
                if (formInput.bindingKey != "userChat.profile.csat") {
                    return null
                }

                // Missing options count as zero, which matches no constant, so get returns null.
                // For example, three options select CSAT_3 and four options select nothing.
                val optionCount = formInput.options?.size ?: 0
                return values().find { type ->
                    type.optionEmojis.size == optionCount
                }
            }
        }
    }

    init {
        buttonContainerLayout.setDividerDrawable(
            ContextCompat.getDrawable(context, R.drawable.ch_divider_6dp)
        )
        buttonContainerLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        buttonContainerLayout.orientation = LinearLayout.HORIZONTAL

        for (i in 0 until type.optionEmojis.size) {
            val button = ChToggleIconButton(context)
            button.setIconEmoji(type.optionEmojis[i])
            button.setOnClickListener(this::onSelectEmoji)
            button.isSelected = false
            // Width 0 with weight 1 splits the row's width evenly among the buttons, and each
            // button has a fixed 48dp height.
            buttonContainerLayout.addView(button, LinearLayout.LayoutParams(
                0,
                Utils.dpToPx(48f).roundToInt(),
                1f
            ))
        }

        container.addView(buttonContainerLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun onSelectEmoji(v: View) {
        val index = buttonContainerLayout.indexOfChild(v)
        // When options is null, cacheData receives null.
        cacheData(options?.get(index))
    }

    override fun handleData(data: Any?, init: Boolean) {
        // indexOf returns -1 when the data is not among the options, which selects no button. A
        // null options list also clears every selection.
        val index = options?.indexOf(data)
        buttonContainerLayout.getChildren().forEachIndexed { i, v ->
            v.isSelected = if (index != null) (i == index) else false
        }
    }
}
