package app.extension

/**
 * This number with thousands separators, as [PriceFormatter.format]: 12000 gives "12,000".
 */
fun Int.format(): String = PriceFormatter.format(this)
