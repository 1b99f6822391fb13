/*
 * A RadioButton drawn as a centred chip, using the same selectors as UserPropertyCheckBox so both
 * controls look alike.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import kr.co.dralero.valrazo.presentation.R

class UserPropertyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadioButton(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        // With the radio circle removed, the selected state shows only through the text colour and
        // background selectors.
        buttonDrawable = null
        setTextColor(ContextCompat.getColorStateList(context, R.color.user_property_selector))
        setBackgroundResource(R.drawable.user_property_selector)
        gravity = Gravity.CENTER
    }
}
