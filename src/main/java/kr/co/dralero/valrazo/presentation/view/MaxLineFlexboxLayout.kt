/*
 * Caps a FlexboxLayout at a fixed number of wrapped rows, read from the fixMaxLine XML attribute.
 * It does this by trimming the line list that the base class computes.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout
import kr.co.dralero.valrazo.presentation.R

class MaxLineFlexboxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Stays 1 when the view is built without attributes.
     */
    private var maxLines: Int = 1

    init {
        attrs?.let {
            with(context.obtainStyledAttributes(attrs, R.styleable.MaxLineFlexboxLayout)) {
                maxLines = getInt(R.styleable.MaxLineFlexboxLayout_fixMaxLine, 1)
                recycle()
            }
        }
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val flexLines = super.getFlexLinesInternal()

        val flexLinesSize = flexLines.size
        if (flexLinesSize > maxLines) {
            flexLines.subList(maxLines, flexLinesSize).clear()
        }

        return flexLines
    }
}
