/*
 * Holds a reviewer's birth year, skin type and skin-condition flags and formats them into a
 * summary through ReviewUtils.
 */
package app.review.model

import review.Review.ReviewUtils

data class UserProperty(
    val birthYear: Int,
    val skinType: String,
    val sensitive: Boolean,
    val atopy: Boolean,
    val trouble: Boolean,
) {
    fun toSummaryText(): CharSequence {
        // The birth year is passed as the age argument, as its decimal string.
        return ReviewUtils.buildUserProperties(
            age = birthYear.toString(),
            skinType = skinType,
            sensitive = sensitive,
            atopy = atopy,
            trouble = trouble,
        )
    }
}
