package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChannelThemedView

/**
 * Base of the plug-in's custom views: a FrameLayout that inflates its own layout through
 * initBinding() and hands every child added afterwards (such as children written inside it in XML)
 * to onChildViewAdd.
 */
abstract class BaseView<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bindingReady = false

    protected val binding: VB by lazy { initBinding().also { bindingReady = true } }

    open val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    protected abstract fun initBinding(): VB

    /** [colorSpec] as a colour, resolved as the plug-in's themed views resolve it (see [ChannelThemedView]). */
    internal fun getThemedColor(colorSpec: ColorSpec): Int =
        with(object : ChannelThemedView {}) { (this@BaseView as View).getThemedColor(colorSpec) }

    /** Applies the themed `android:background` of [attrs], as the plug-in's themed views do. */
    internal fun overrideBackground(attrs: AttributeSet?) =
        with(object : ChannelThemedView {}) { (this@BaseView as View).overrideBackground(attrs) }

    init {
        binding
    }

    protected open fun onChildViewAdd(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, -1, params)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (bindingReady && child != null && params != null) {
            onChildViewAdd(child, params)
        } else {
            super.addView(child, index, params)
        }
    }
}
