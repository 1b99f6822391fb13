package palette

import androidx.compose.ui.graphics.Color

/** Text colours of a goods card's sale price (near black) and of its point line (a dark point yellow), both readable on white. */
val TextPrice = Color(0xFF111111)
val PointText = Color(0xFF9A6B00)
