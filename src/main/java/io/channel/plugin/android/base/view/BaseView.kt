package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import io.channel.plugin.android.enumerate.BindingLifecycle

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
