/*
 * Renders one lounge tab: an icon and a translated label tinted by one colour state list, plus a
 * badge area that shows either an alert count or an unread dot.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes

import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChViewLoungeNavigationTabItemBinding
import com.zoyi.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.text.TextSpec

import kotlin.jvm.JvmOverloads

internal class LoungeNavigationTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewLoungeNavigationTabItemBinding>(context, attrs, defStyleAttr) {

    fun setSelectedIconColor(selectedIconColor: ColorSpec) {
        // A state list picks the first matching row, so pressed wins over unselected: a pressed
        // but not yet selected tab shows the selected colour, and only an unpressed, unselected
        // tab uses the dark text colour.
        val color = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_selected),
            ),
            intArrayOf(
                getThemedColor(selectedIconColor),
                getThemedColor(ColorSpec.Semantic(colorResId = R.color.ch_txt_black_dark)),
                getThemedColor(selectedIconColor),
            )
        )
        // The same list tints both icon and label so they always change colour together.
        binding.chImageTabItem.imageTintList = color
        binding.chTextTabItem.setTextColor(color)
    }

    fun setTabContent(@DrawableRes iconRes: Int, descriptionKey: String) {
        binding.chImageTabItem.setImageResource(iconRes)
        binding.chTextTabItem.setTextSpec(TextSpec.Translate(translationKey = descriptionKey))
    }

    fun showBadge(alert: Int, unread: Int) {
        with(binding.chImageUnread) {
            // Alert takes precedence: alert 2 with unread 5 hides the dot and shows the count,
            // alert 0 with unread 3 shows only the dot, and zero or negative values for both hide
            // everything.
            visibility = when {
                alert > 0 -> View.GONE
                unread > 0 -> View.VISIBLE
                else -> View.GONE
            }
        }

        with(binding.chTextAlert) {
            if (alert > 0) {
                visibility = View.VISIBLE
                text = Utils.getCount(alert, true)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun initBinding(): ChViewLoungeNavigationTabItemBinding = ChViewLoungeNavigationTabItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
}
