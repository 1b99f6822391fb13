package palette

import androidx.compose.ui.graphics.Color

// Colours of the product page's highlight reviews: the write banner's light grey border and the yellow rating star.
val BannerBorder = Color(0xFFE4E6EA)
val RatingStar = Color(0xFFFFB800)
