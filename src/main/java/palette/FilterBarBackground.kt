package palette

import androidx.compose.ui.graphics.Color

/** Background of the search shopping tab's filter bar: white under its chips. */
val FilterBarBackground = Color(0xFFFFFFFF)
