/*
 * Defines the image filter categories for reviews, each with a label string and an on and off
 * drawable. Callers pick a drawable by toggle state, join a selection into one comma-separated
 * string and map a label back to a constant.
 */
package kr.co.dralero.valrazo.presentation.review

import kr.co.dralero.valrazo.presentation.R

enum class ReviewImageFilterType(val value: String) {
    BEFORE_AFTER("사용전,사용후"),
    FORMULATION("제형"),
    SPREAD("발림성"),
    COLOR("발색"),
    PACKAGE("패키지"),
    ETC("기타");

    fun getImageResource(isOn: Boolean) = if(isOn) onImageResource else offImageResource

    val offImageResource: Int
        get() = when(this) {
            BEFORE_AFTER -> R.drawable.image_filter_before_after_off
            FORMULATION -> R.drawable.image_filter_formulation_off
            SPREAD -> R.drawable.image_filter_spread_off
            COLOR -> R.drawable.image_filter_color_off
            PACKAGE -> R.drawable.image_filter_package_off
            ETC -> R.drawable.image_filter_etc_off
        }

    val onImageResource: Int
        get() = when(this) {
            BEFORE_AFTER -> R.drawable.image_filter_before_after_on
            FORMULATION -> R.drawable.image_filter_formulation_on
            SPREAD -> R.drawable.image_filter_spread_on
            COLOR -> R.drawable.image_filter_color_on
            PACKAGE -> R.drawable.image_filter_package_on
            ETC -> R.drawable.image_filter_etc_on
        }

    companion object {
        fun emptyLabel() = ""

        fun joinValues(list: List<ReviewImageFilterType>?): String {
            // A null list and an empty list both give the empty label.
            return if(list.isNullOrEmpty()) {
                emptyLabel()
            } else {
                list.joinToString(",", transform = { it.value })
            }
        }

        /**
         * Returns the first constant, in declaration order, whose value contains ko as a
         * substring; when nothing matches, the result is ETC.
         */
        fun fromValue(ko: String) = values().find { it.value.contains(ko) } ?: ETC
    }
}
