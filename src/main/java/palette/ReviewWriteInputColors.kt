package palette

import androidx.compose.ui.graphics.Color

/** Icon tints of the review-write inputs: green for the good points, red for the bad, amber for the tip. */
val goodTextColor = Color(0xFF2FB36B)
val badTextColor = Color(0xFFF0484E)
val honeyTipColor = Color(0xFFFFB020)
