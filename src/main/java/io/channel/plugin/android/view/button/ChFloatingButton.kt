/*
 * Wraps the floating button layout in a BaseView so it can be declared in XML or built in code.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.databinding.ChLayoutFloatingButtonBinding
import io.channel.plugin.android.base.view.BaseView

class ChFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChLayoutFloatingButtonBinding>(context, attrs, defStyleAttr) {
    /**
     * Attach set to true adds the inflated layout as this view's child.
     */
    override fun initBinding(): ChLayoutFloatingButtonBinding =
        ChLayoutFloatingButtonBinding.inflate(LayoutInflater.from(context), this, true)
}
