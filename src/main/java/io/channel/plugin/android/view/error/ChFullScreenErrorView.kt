/*
 * Full-screen wrapper around a ChannelErrorView that adds a close button. It passes the refresh
 * callback and the inner error state straight through to the embedded view. Its own State only
 * adds whether the close button is shown. When attached to a window, it moves the close button
 * below the system bars by using the top inset as top padding.
 */
package io.channel.plugin.android.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.databinding.ChPluginViewFullscreenErrorBinding
import io.channel.plugin.android.base.view.BaseView

internal class ChFullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginViewFullscreenErrorBinding>(context, attrs, defStyleAttr) {
    internal data class State(val errorState: ChannelErrorView.State, val showCloseButton: Boolean)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        /**
         * Insets are read once, at attach time; if none are available, the offset falls back to 0
         * and the button gets no extra top padding.
         */
        val topOffset =
            ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0

        binding.chButtonErrorFullScreenClose.setPadding(0, topOffset, 0, 0)
    }

    fun setOnCloseButtonClickListener(onCloseButtonClick: () -> Unit) {
        binding.chButtonErrorFullScreenClose.setOnClickListener {
            onCloseButtonClick()
        }
    }

    fun setOnRefreshClickListener(onRefreshClick: () -> Unit) {
        binding.chErrorFullScreen.setOnRefreshClickListener(onRefreshClick)
    }

    fun setState(state: State) {
        binding.chErrorFullScreen.setState(state.errorState)

        with(binding.chButtonErrorFullScreenClose) {
            // Only visibility changes here; the close click listener stays as set by
            // setOnCloseButtonClickListener.
            isVisible = state.showCloseButton
        }
    }

    override fun initBinding(): ChPluginViewFullscreenErrorBinding {
        return ChPluginViewFullscreenErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
