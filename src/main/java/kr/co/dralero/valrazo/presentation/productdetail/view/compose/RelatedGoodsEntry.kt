/*
 * Renders a rounded, tappable pill with a product thumbnail, a label built from count, and a
 * trailing arrow, plus an optional small image layered over the thumbnail. The caller supplies the
 * URLs, the count and the click handler, and nothing is kept between compositions. RemoteImage and
 * RemoteImageWithPlaceholder are both aliases of the same imageWithStateCallbacks function.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import app.image.coil.imageWithStateCallbacks as RemoteImage
import app.image.coil.imageWithStateCallbacks as RemoteImageWithPlaceholder
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.typography.Typography
import app.typography.textStyleOf

/**
 * Renders the entry with a count of 10 and a click handler that does nothing.
 */
@Preview
@Composable
fun PreviewRelatedGoodsEntry() {
    RelatedGoodsEntry(
        imageUrl = "",
        count = 10,
        onClick = {}
    )
}

@Composable
fun RelatedGoodsEntry(
    imageUrl: String,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    overlayImageUrl: String? = null
) {
    // Modifier order matters here: clickable comes first, so taps anywhere in the area, padding
    // included, reach onClick. Padding follows background, so the rounded fill extends 8dp past
    // the content on the start, top and bottom and 12dp on the end.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .background(
                MaterialColors.entryBackground,
                RoundedCornerShape(8.dp)
            )
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box draws its children in order, so the overlay sits above the thumbnail at its
        // top-start corner.
        Box {
            // The rounded fill is drawn before the clip, so it shows wherever the image draws
            // nothing. Crop fills the 32dp square without letterboxing.
            RemoteImage(
                imageUrl,
                null,
                ImageSize.S,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        MaterialColors.entryContent,
                        RoundedCornerShape(4.dp)
                    )
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )

            // Small overlay image drawn on top of the thumbnail when an overlay URL is present
            if (!overlayImageUrl.isNullOrBlank()) {
                // Null, empty and whitespace-only URLs skip this image. The 2.56dp padding inside
                // the 10.24dp box leaves 5.12dp per side for the image itself.
                RemoteImageWithPlaceholder(
                    overlayImageUrl,
                    null,
                    ImageSize.S,
                    modifier = Modifier
                        .size(10.24.dp)
                        .padding(2.56.dp),
                    placeholder = painterResource(R.drawable.img_placeholder)
                )
            }

        }

        // The format string receives count, so the preview's 10 is inserted into the label.
        // weight(1f) gives the text all the width left after the thumbnail and the arrow, which
        // pushes the arrow to the end.
        Text(
            text = stringResource(
                R.string.show_related_other_goods_option,
                count
            ),
            modifier = Modifier.weight(1f),
            style = textStyleOf(
                Typography.bold13,
                MaterialColors.entryContent
            )
        )

        Icon(
            painter = painterResource(HDSIcon.GeneralIcon.ArrowRight.iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialColors.entryContent
        )
    }
}
