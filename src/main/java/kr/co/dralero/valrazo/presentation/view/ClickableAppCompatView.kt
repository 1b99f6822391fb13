/*
 * A radio button that sets itself clickable when it is constructed, whichever constructor overload
 * is used.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class ClickableAppCompatView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        isClickable = true
    }
}
