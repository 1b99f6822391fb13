@file:JvmName("GuidelineBindingAdapter")

package app.binding.adapters

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

/**
 * [Guideline]이 비율(percent)대로 위치할 수 있도록 지정하는 Binding Adapter
 */
@BindingAdapter("layout_constraintGuide_percent")
fun setGuidelinePercent(guideline: Guideline, percent: Float) {
    // Percent is a fraction of the parent, so 0.5 places the guideline at the middle.
    guideline.setGuidelinePercent(percent)
}
