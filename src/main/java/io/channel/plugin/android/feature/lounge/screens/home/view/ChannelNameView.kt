/*
 * Shows a channel's name and an operation-time button in one of two layouts, chosen by a Type
 * stored in the view. When the view is attached to a window, three selector bindings feed it. One
 * updates the operation-time state, one replaces the Type, and one passes the time zone, operation
 * times and holiday ranges to both operation-time buttons. resolveTheme is the only render step:
 * it reads the stored type and state and decides which layout is visible, so each binding that
 * changes either field calls it right after. Until a Type is bound, the view renders DefaultType,
 * whose profile has no name.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChViewChannelNameBinding
import com.zoyi.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.selector.bindChannelNameViewType
import io.channel.plugin.android.selector.bindDefaultChannelOperationTimes
import io.channel.plugin.android.selector.bindOperationTimeViewState
import io.channel.plugin.android.view.button.OperationTimeView

internal class ChannelNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelNameBinding>(
    context,
    attrs,
    defStyleAttr
) {

    companion object {

        /**
         * Fallback Type used before any Type is bound. Its name is null, so resolveTheme shows the
         * unknown-name text in the default layout.
         */
        private val DefaultType = Type.Default(
            object : ProfileEntity {
                override val avatarUrl: String? = null
                override val name: String? = null
            }
        )
    }

    /**
     * Pairs a text colour with an operation-time button colour, so the empty-cover-area layout
     * sets both from a single theme value.
     */
    enum class Color(
        val textColorSpec: ColorSpec,
        val operationTimeViewColorType: OperationTimeView.ColorType
    ) {
        AbsoluteBlack(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteBlack
        ),
        AbsoluteWhite(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteWhite
        )
    }

    /**
     * Default renders the avatar layout with semantic button colours; EmptyCoverArea renders a
     * name-only layout coloured by themeColor.
     */
    sealed class Type {
        data class Default(val channelProfile: ProfileEntity?) : Type()
        class EmptyCoverArea(
            val channelName: String,
            val themeColor: Color
        ) : Type()
    }

    private var type: Type = DefaultType
    /**
     * Kept apart from type, so a state change re-renders with the current type and a type change
     * keeps the current state.
     */
    private var operationTimeViewState: OperationTimeView.State = OperationTimeView.State.ShowingOperationTime

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindOperationTimeViewState {
            operationTimeViewState = it
            resolveTheme()
        }.bind(this)
        bindChannelNameViewType {
            type = it
            resolveTheme()
        }.bind(this)
        // Both buttons receive the same times because either layout may become the visible one
        // when the type changes later.
        bindDefaultChannelOperationTimes { timeZone, operationTimes, holidayRanges ->
            binding.chButtonDefaultTypeShowOperationTime.setOperationTimes(
                timeZone, operationTimes, holidayRanges
            )
            binding.chButtonEmptyCoverAreaTypeShowOperationTime.setOperationTimes(
                timeZone, operationTimes, holidayRanges
            )
        }.bind(this)
        // Renders once with whatever type and state are stored at attach time, even if no binding
        // has delivered a value yet.
        resolveTheme()
    }

    private fun resolveTheme() {
        // Copying the var into a local val lets the branches smart-cast it and read the subclass
        // properties.
        when (val type = type) {
            is Type.Default -> {
                binding.chLayoutDefaultType.visibility = View.VISIBLE
                binding.chLayoutEmptyCoverAreaType.visibility = View.GONE
                binding.chAvatarDefaultTypeChannelProfile.set(type.channelProfile)
                // With DefaultType the profile name is null, so the text falls back to
                // ResUtils.getUnknown(context).
                binding.chTextDefaultTypeChannelName.text = type.channelProfile?.name
                    ?: ResUtils.getUnknown(context)
                // The default layout always uses the Semantic button colour; only the
                // EmptyCoverArea branch takes the colour from themeColor.
                binding.chButtonDefaultTypeShowOperationTime.colorType =
                    OperationTimeView.ColorType.Semantic
                binding.chButtonDefaultTypeShowOperationTime.state = operationTimeViewState
            }
            is Type.EmptyCoverArea -> {
                binding.chLayoutDefaultType.visibility = View.GONE
                binding.chLayoutEmptyCoverAreaType.visibility = View.VISIBLE
                binding.chTextEmptyCoverAreaTypeChannelName.setTextColor(
                    type.themeColor.textColorSpec
                )
                binding.chTextEmptyCoverAreaTypeChannelName.text =
                    type.channelName
                binding.chButtonEmptyCoverAreaTypeShowOperationTime.colorType =
                    type.themeColor.operationTimeViewColorType
                binding.chButtonEmptyCoverAreaTypeShowOperationTime.state = operationTimeViewState
            }
        }
    }

    override fun initBinding(): ChViewChannelNameBinding {
        return ChViewChannelNameBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
