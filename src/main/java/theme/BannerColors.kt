package theme

import androidx.compose.ui.graphics.Color

// Colours of the benefit tab's point banner: a light grey card, its point icon in the point yellow.
val BannerBackground = Color(0xFFF4F5F7)
val PointIconColor = Color(0xFFFFB800)
