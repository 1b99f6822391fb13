package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.k0_2

class ClickableAppCompatView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : k0_2(context, attrs, defStyleAttr) {
    /**
     * Clickable from construction, so touches are consumed before any listener is set.
     */
    init {
        isClickable = true
    }
}
