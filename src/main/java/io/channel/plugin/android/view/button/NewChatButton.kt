/*
 * Shows a button that starts a new chat, or an out-of-operation panel in its place. Layout
 * attributes set the text size, padding, corner radius and text key at construction, and the
 * button starts in the Active state. Colors come from ColorSelector once the view is attached, or
 * fixed colors are used in the layout editor. setState switches which panel is visible. For the
 * out-of-operation panel it also picks an icon and a message, either a formatted next operating
 * time or a translated out-of-office string. Clicks on either panel reach the same listener.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChViewNewChatButtonBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.util.DimenUtils
import io.channel.plugin.android.util.TimeUtils

internal class NewChatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewNewChatButtonBinding>(context, attrs, defStyleAttr) {

    /**
     * Active shows the start button; each OutOfOperation subtype carries the icon drawn on the
     * other panel.
     */
    sealed interface State {
        object Active : State

        sealed class OutOfOperation(
            @DrawableRes val iconResId: Int
        ) : State {

            object Disabled : OutOfOperation(R.drawable.ch_icon_chat_error)

            class NextOperationTime(
                val nextOperatingAt: Long
            ) : OutOfOperation(R.drawable.ch_icon_breaktime)

        }

        companion object {

            /**
             * Active wins over any time: create(true, 1000L) gives Active, create(false, 1000L)
             * gives NextOperationTime(1000), and create(false, null) gives Disabled.
             */
            fun create(
                isActive: Boolean,
                nextOperatingAt: Long?,
            ): State = when {
                isActive -> Active
                nextOperatingAt != null -> OutOfOperation.NextOperationTime(nextOperatingAt)
                else -> OutOfOperation.Disabled
            }

        }
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NewChatButton,
            0, 0,
        )

        // The try/finally recycles the TypedArray even if reading an attribute throws.
        try {
            // Defaults to 15sp converted to pixels. The value is applied with COMPLEX_UNIT_PX so
            // it is not scaled a second time.
            val textSize = a.getDimensionPixelSize(
                R.styleable.NewChatButton_ch_ncb_textSize,
                DimenUtils.spToPx(context, 15),
            )
            binding.chTextNewChatButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            binding.chTextOutOfOperation.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            // Both panels get the same padding and, below, the same corner radius, so switching
            // state does not change the button's shape.
            val horizontalPadding = a.getDimensionPixelSize(
                R.styleable.NewChatButton_ch_ncb_horizontalPadding, 0,
            )
            val verticalPadding = a.getDimensionPixelSize(
                R.styleable.NewChatButton_ch_ncb_verticalPadding, 0,
            )
            binding.chLayoutChatStartButton.setPadding(
                horizontalPadding, verticalPadding, horizontalPadding, verticalPadding,
            )
            binding.chButtonOutOfOperationButton.setPadding(
                horizontalPadding, verticalPadding, horizontalPadding, verticalPadding,
            )

            val borderRadius = a.getDimensionPixelSize(
                R.styleable.NewChatButton_ch_ncb_borderRadius, 0,
            )
            binding.chCardChatStartButton.radius = borderRadius.toFloat()
            binding.chLayoutOutOfOperationButton.radius = borderRadius.toFloat()

            val textKey = a.getString(R.styleable.NewChatButton_ch_ncb_textKey)
            binding.chTextNewChatButton.setTextKey(textKey)
        } finally {
            a.recycle()
        }

        // Starting in Active keeps the out-of-operation panel hidden until a caller passes another
        // state.
        setState(State.Active)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In the layout editor, fixed colors are drawn instead of those from ColorSelector.
        if (isInEditMode) {
            binding.chTextNewChatButton.setTextColor(ColorSpec.Argb(0xFFABBFFA.toInt()))
            binding.chImageNewChatButtonIcon.setTint(ColorSpec.Argb(0xFFABBFFA.toInt()))
            binding.chLayoutChatStartButton.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    getThemedColor(ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark)),
                    getThemedColor(ColorSpec.Argb(0xFFABBFFA.toInt()))
                )
            )
        } else {
            // The callback receives the current colors and redraws the text, the icon tint and a
            // left-to-right gradient from backColor to gradientColor. bind(this) hands this view
            // to the binding.
            ColorSelector.bindNewChatButtonColor {
                binding.chTextNewChatButton.setTextColor(it.textColor)
                binding.chImageNewChatButtonIcon.setTint(it.textColor)
                binding.chLayoutChatStartButton.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getThemedColor(it.backColor),
                        getThemedColor(it.gradientColor),
                    )
                )
            }.bind(this)
        }
    }

    override fun initBinding(): ChViewNewChatButtonBinding =
        ChViewNewChatButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Overridden so clicks land on the inner panels rather than on this container. A single
     * listener serves both states.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.chCardChatStartButton.setOnClickListener(listener)
        binding.chButtonOutOfOperationButton.setOnClickListener(listener)
    }

    fun setState(state: State) {
        when (state) {
            is State.Active -> {
                binding.chCardChatStartButton.isVisible = true
                binding.chLayoutOutOfOperationButton.isVisible = false
            }
            is State.OutOfOperation -> {
                binding.chCardChatStartButton.isVisible = false
                binding.chLayoutOutOfOperationButton.isVisible = true

                binding.chImageOutOfOperationIcon.setImageResource(state.iconResId)
                // The inner when must cover both OutOfOperation subtypes. NextOperationTime
                // formats the time with the stored language and the device's 12/24-hour setting.
                binding.chTextOutOfOperation.text = when (state) {
                    is State.OutOfOperation.NextOperationTime -> TimeUtils.formatOperationTime(
                        context = context,
                        language = SettingsStore.get().language.get(),
                        is24Format = DateFormat.is24HourFormat(context),
                        time = state.nextOperatingAt
                    )
                    is State.OutOfOperation.Disabled -> "ch.response_status.out_of_office".translate(context)
                }
            }
        }
    }

}
