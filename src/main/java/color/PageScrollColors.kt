package color

import androidx.compose.ui.graphics.Color

// Colours of the page-scroll previews: one background per row layout so the three rows tell
// apart, the banner card's grey, and dark labels that stay readable on all of them.
val NoSpacingRowBackground = Color(0xFFFFE0E0)
val SidePaddingRowBackground = Color(0xFFE0F0FF)
val SpacedRowBackground = Color(0xFFE0FFE4)
val PageLabelColor = Color(0xFF222222)
val BannerBackground = Color(0xFFF4F5F7)
val BannerLabelColor = Color(0xFF222222)
