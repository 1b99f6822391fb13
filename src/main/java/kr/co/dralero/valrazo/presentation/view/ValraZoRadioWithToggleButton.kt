/*
 * A radio button that, when toggled while already checked, clears its whole RadioGroup, leaving no
 * button in it selected.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatRadioButton

class ValraZoRadioWithToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {
    // A checked button unchecks itself through its group instead of staying checked
    override fun toggle() {
        if (isChecked) {
            // Outside a RadioGroup, a checked button ignores the toggle and stays checked.
            if (parent is RadioGroup) {
                (parent as RadioGroup).clearCheck()
            }
        } else {
            isChecked = true
        }
    }
}
