package app.extension

import java.text.DecimalFormat

/**
 * Formats prices and counts with thousands separators: 12000 gives "12,000".
 */
object PriceFormatter {
    fun format(value: Int): String = DecimalFormat("#,###").format(value)

    fun formatCount(count: Int): String = format(count)
}
