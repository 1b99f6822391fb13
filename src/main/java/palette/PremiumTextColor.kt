package palette

import androidx.compose.ui.graphics.Color

/** Title colour of a premium free-trial card: a dark gold that stays readable on its light background. */
val PremiumTextColor = Color(0xFF6B4E16)
