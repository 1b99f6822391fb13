/*
 * Holds a tooltip's text with start and end date strings.
 */
package app.entity

data class ValrazoShoppingTabTooltipEntity(
    val startDate: String,
    val endDate: String,
    val text: String
)
