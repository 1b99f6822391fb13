package palette

import androidx.compose.ui.graphics.Color

// Colours of the compatibility analysis result: light fills under dark text, a distinct hue per section.

/** Fill and border of the "suits my skin" factor card: a light green. */
val PositiveContainerColor = Color(0xFFE8F6EE)

/** Icon of the caution factor card: an orange. */
val CautionColor = Color(0xFFF07A1A)

/** Fill and border of the caution factor card: a light orange. */
val CautionContainerColor = Color(0xFFFFF0E3)

/** Icon of the usage-tip card: a blue. */
val TipColor = Color(0xFF3C7BF0)

/** Bullet in front of each factor line: a mid grey. */
val FactorDotColor = Color(0xFF9A9A9A)

/** Score number below 70: a dark grey. */
val ScoreLowColor = Color(0xFF6E6E6E)

/** Unfilled track of the score gauge: a light grey. */
val ScoreTrackColor = Color(0xFFEDEDED)

/** Start of the score gauge's gradient: a light blue. */
val ScoreGradientStartColor = Color(0xFFB7D3FF)

/** Profile circle background in the previews: a pale grey. */
val ProfileColor = Color(0xFFF2F2F2)
