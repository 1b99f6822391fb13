/*
 * A vertical RadioGroup whose clearCheck also unchecks every direct child that is a
 * RatingGraphRadioWithToggleButton. Those children are LinearLayouts that hold their own checked
 * flag, so the base group does not track them.
 */
package kr.co.dralero.valrazo.presentation.view.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioGroup

class RatingGraphRadioGroup: RadioGroup {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)

    init {
        orientation = LinearLayout.VERTICAL
    }

    override fun clearCheck() {
        super.clearCheck()

        for (i in 0 until childCount) {
            val radio = getChildAt(i)

            if (radio is RatingGraphRadioWithToggleButton) {
                radio.checked = false
            }
        }
    }

}
