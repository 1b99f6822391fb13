package theme

import androidx.compose.ui.graphics.Color

// Colours of the community's popular-posts banner: a warm light card with dark text.
val PopularBannerBackground = Color(0xFFFFF1E8)
val PopularBannerTitle = Color(0xFFFF5A1F)
val PopularBannerSubTitle = Color(0xFF1A1A1A)
