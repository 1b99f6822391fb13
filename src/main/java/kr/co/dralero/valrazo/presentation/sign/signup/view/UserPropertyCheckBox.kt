/*
 * A CheckBox drawn as a centred, selectable chip, with its checked state shown only by the
 * selector colour and background.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import kr.co.dralero.valrazo.presentation.R

class UserPropertyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CheckBox(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        // With no check mark drawn, the text colour and background are the only signs of the
        // checked state.
        buttonDrawable = null
        setTextColor(ContextCompat.getColorStateList(context, R.color.user_property_selector))
        setBackgroundResource(R.drawable.user_property_selector)
        gravity = Gravity.CENTER
    }
}
