package extension

import app.extension.DimensionUtils

/**
 * This many dp in pixels, for view sizes, paddings and margins.
 */
val Int.dp: Int
    get() = DimensionUtils.dpToPx(this)
