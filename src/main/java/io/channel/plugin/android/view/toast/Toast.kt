/*
 * Builds a custom toast view showing a message with an optional icon, either a drawable with
 * optional tint or an emoji image loaded by name. The companion's show wraps that view in a
 * platform toast placed at the top center, 10dp down, with long duration. On Android R and later,
 * toast callbacks track the visible toast in currentToast and queue a new one in nextToast while
 * another is showing. Below R each call shows immediately.
 */
package io.channel.plugin.android.view.toast

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes

import com.zoyi.channel.plugin.android.databinding.ChViewBezierToastBinding
import com.zoyi.channel.plugin.android.manager.GlideManager
import com.zoyi.channel.plugin.android.util.AssetUtils
import com.zoyi.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class Toast @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView<ChViewBezierToastBinding>(context, attrs, defStyleAttr) {
    
    sealed class Icon

    class Emoji(val emojiName: String) : Icon()

    class Image(@DrawableRes val iconId: Int, val tint: ColorSpec?) : Icon()

    /**
     * Reads and writes go straight to the title TextView's text through a property reference.
     */
    private var text: CharSequence by binding.chTextBezierToastTitle::text

    /**
     * Null hides the icon view; otherwise the view is made visible and filled from the variant
     * before the backing field is stored.
     */
    private var icon: Icon? = null
        set(value) {
            binding.chIconBezierToast.apply {
                if (value == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    when (value) {
                        is Image -> {
                            setImageResource(value.iconId)
                            // No tint call is made when the tint is null.
                            value.tint?.let {
                                setTint(it)
                            }
                        }

                        is Emoji -> {
                            // Loads the emoji image from a URL built by inserting the URL-encoded
                            // emoji name into the template.
                            GlideManager.with(this@Toast.context)
                                .load(
                                    String.format(
                                        "https://assets.example/asset/emoji/images/44/%s.png",
                                        AssetUtils.urlEncode(value.emojiName),
                                    )
                                )
                                .centerCrop()
                                .dontAnimate()
                                .cacheOrigin()
                                .into(this)
                        }
                    }

                }
            }
            field = value
        }

    /**
     * Inflates with attachToParent true, so the layout becomes this view's child.
     */
    override fun initBinding(): ChViewBezierToastBinding =
        ChViewBezierToastBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    companion object {
        // Holds at most one toast waiting for the visible one to hide; only set on Android R and
        // later.
        private var nextToast: android.widget.Toast? = null
        private var currentToast: android.widget.Toast? = null

        fun showMessage(context: Context, message: String) {
            show(context, message, null)
        }

        fun show(
            context: Context,
            message: String,
            icon: Icon? = null,
        ) {
            // True when a toast is tracked as visible or already queued; below R both stay null,
            // so it is always false there.
            val isInterrupted = currentToast != null || nextToast != null
            // On R and later, the cancelled toast's onToastHidden then shows whatever waits in
            // nextToast.
            currentToast?.cancel()
            // Cleared immediately; a call before the cancelled toast hides still counts as
            // interrupted while a toast waits in nextToast.
            currentToast = null

            val newToast = android.widget.Toast(context)
            val customToast = Toast(context).apply {
                text = message
                this.icon = icon
            }

            newToast.apply {
                setView(customToast)
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, Utils.dpToPx(context, 10f).toInt())
                duration = android.widget.Toast.LENGTH_LONG

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addCallback(
                        object : android.widget.Toast.Callback() {
                            override fun onToastShown() {
                                currentToast = newToast
                            }

                            // Shows the toast that was queued while this one was still visible
                            override fun onToastHidden() {
                                // Clears currentToast only if no later toast has replaced it as
                                // the shown one.
                                if (currentToast == newToast) {
                                    currentToast = null
                                }
                                nextToast?.show()
                                nextToast = null
                            }
                        }
                    )
                }
            }

            // Below R no callback exists to show a queued toast, so it is shown at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isInterrupted) {
                // Overwrites any toast already queued, so of several calls during one visible
                // toast only the last is shown.
                nextToast = newToast
            } else {
                newToast.show()
            }
        }
    }

}
