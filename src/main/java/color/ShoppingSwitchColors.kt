package color

import app.ui.theme.MaterialColors
import theme.PointIconColor

/** Colours of the shopping goods filter row: its point icon and its switch's thumb and off track. */
val pointIconColor = PointIconColor

val switchThumbColor = MaterialColors.color103

val switchUncheckedTrackColor = MaterialColors.color97
