/*
 * Holds one filter option: its name, its value and whether it is checked.
 */
package app.review.model

data class FilterInfo(
    val isChecked: Boolean,
    val name: String,
    val value: String,
)
