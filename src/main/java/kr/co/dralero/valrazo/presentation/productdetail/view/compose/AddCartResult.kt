/*
 * Shows the confirmation row that appears after goods are added to the cart. It has a 50dp product
 * thumbnail, a message, and a button that invokes the caller's callback. AddCartResult lays out
 * the row and hands the thumbnail and its optional stamp overlay to GoodsImage. No state is held:
 * everything displayed comes from the parameters, and the preview simply composes the row with
 * sample values.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks
import app.image.coil.imageWithStateCallbacks as imageWithTransform
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import button.CompactButtonConfig
import designsystem.button.HDSTextButton as textButton
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import ui.placeholder.PlaceholderImage

@Composable
fun AddCartResult(
    imageUrl: String,
    stampImageUrl: String,
    isNew: Boolean,
    onClickGoToCart: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GoodsImage(imageUrl = imageUrl, stampImageUrl = stampImageUrl)
        // The 1f weight gives the text all width left after the thumbnail and the button, so the
        // button keeps its natural size. The isNew flag picks between the new-item and
        // already-in-cart messages.
        Text(
            text = stringResource(if (isNew) R.string.add_cart_new else R.string.add_cart_duplicated),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            style = Typography.regular16.toTextStyle(ThemeColors.SurfaceColors.onSurface)
        )
        textButton(
            text = stringResource(R.string.go_immediately),
            variant = CompactButtonConfig.CompactButtonVariant.Primary,
            size = CompactButtonConfig.CompactButtonSize.S,
            state = CompactButtonConfig.CompactButtonState.Enabled,
            onClick = onClickGoToCart
        )
    }
}

@Composable
fun GoodsImage(
    imageUrl: String,
    stampImageUrl: String
) {
    // This border and size apply only to the base image, not to the stamp. The size matches the
    // Box, so the thumbnail fills it exactly.
    val imageModifier = Modifier
        .size(50.dp)
        .border(
            width = 1.dp,
            color = ThemeColors.BorderColors.primary,
            shape = RoundedCornerShape(4.dp)
        )
    Box(
        modifier = Modifier.size(50.dp)
    ) {
        // The same placeholder painter serves for loading and for failure, so a broken URL looks
        // the same as one still loading.
        imageWithStateCallbacks(
            model = imageUrl,
            contentDescription = null,
            imageSize = ImageSize.S,
            modifier = imageModifier,
            placeholder = painterResource(PlaceholderImage.placeholderResId),
            error = painterResource(PlaceholderImage.placeholderResId)
        )
        // An empty stamp URL skips the overlay entirely rather than attempting a load.
        if (stampImageUrl.isNotEmpty()) {
            imageWithTransform(
                model = stampImageUrl,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier
                    .align(Alignment.Center)
                    // Shifts the stamp by 8% of the available size
                    .layout { measurable, constraints ->
                        measurable.measure(constraints)
                            .run {
                                // The reported size is the unshifted measured size, so Box
                                // centering still uses the stamp's true bounds and only the
                                // placement moves. Inside a 50dp Box, the stamp measures 16dp wide
                                // (0.32 × 50) and is nudged 4dp (0.08 × 50, truncated to whole
                                // pixels) toward the end and bottom. placeRelative mirrors the
                                // horizontal shift in right-to-left layouts.
                                layout(width, height) {
                                    this@run.placeRelative(
                                        0 + (constraints.maxWidth * .08).toInt(),
                                        0 + (constraints.maxHeight * .08).toInt()
                                    )
                                }
                            }
                    }
                    .fillMaxWidth(0.32f),
                alignment = Alignment.Center
            )
        }

    }
}

/**
 * isNew is true here, so the preview shows the new-item message.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewAddCartResult() {
    AddCartResult(
        "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
        "https://i.pinimg.com/736x/30/1d/d7/301dd7919b7f45601d34231d5e69806f.jpg",
        true,
        onClickGoToCart = {}
    )
}
