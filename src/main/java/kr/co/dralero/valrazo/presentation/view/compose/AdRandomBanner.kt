/*
 * Shows a banner image at its original size, clipped to 8dp rounded corners and fitted without
 * cropping into a box 3.99 times as wide as it is tall. The tracking id and the onClick callback
 * go to rankingClickable, while a separate clickable reports the landing link. Both callbacks
 * default to doing nothing.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as imageWithTransform
import app.shape.RoundedCornerShapes
import image.ImageSize
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingClickable

@Composable
fun AdRandomBanner(
    modifier: Modifier = Modifier,
    bannerImage: String,
    adTrackingId: String,
    position: Int?,
    landingLink: String,
    onClick: (String, Int?) -> Unit = { _, _ -> },
    onLanding: (String, Int?, String) -> Unit = { _, _, _ -> },
) {
    // With aspectRatio(3.99f), a 360dp-wide slot gets a height of about 90dp.
    imageWithTransform(
        bannerImage,
        null,
        imageSize = ImageSize.ORIGINAL,
        modifier = modifier
            .clip(RoundedCornerShapes.roundedCorners(8.dp))
            .rankingClickable(adTrackingId) {
                onClick(adTrackingId, position)
            }
            .clickable { onLanding(adTrackingId, position, landingLink) }
            .aspectRatio(3.99f),
        contentScale = ContentScale.Fit,
    )
}
