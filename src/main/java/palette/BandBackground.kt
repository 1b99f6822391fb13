package palette

import androidx.compose.ui.graphics.Color

/** Background of the first-purchase deal's floating band: a light violet under dark text. */
val bandBackground = Color(0xFFEDEBFF)
