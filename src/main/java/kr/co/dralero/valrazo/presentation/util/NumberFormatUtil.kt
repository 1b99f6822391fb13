package kr.co.dralero.valrazo.presentation.util

import java.text.DecimalFormat

/**
 * Formats amounts for display: thousands separators, up to three decimals, no trailing zeros (1.0 gives "1", 2.50 gives "2.5").
 */
object NumberFormatUtil {
    fun formatNumber(value: Double): String = DecimalFormat("#,##0.###").format(value)
}
