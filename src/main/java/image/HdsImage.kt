/*
 * Draws a design-system image inside a box that takes its size from the caller's modifier and its
 * shape from the ratio, with a background, an outline and 8dp rounded corners. The box is painted
 * and clipped first. The image is then loaded through imageWithStateCallbacks into a centred
 * fraction of the box, with the same placeholder image used for both the placeholder and the error
 * state. Crossfade runs only when animationToggle is set. The AD badge is drawn last, so it sits
 * over the image.
 */
package image

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import ui.placeholder.PlaceholderImage

/**
 * The design system's image options: what the image shows (a product is shown whole within 80% of
 * the box), its ratio and its frame.
 */
object ImageSpec {
    /**
     * fraction is the share of the box's width and height that the image fills. PRODUCT fills 80%,
     * and with Inside a small image is never enlarged.
     */
    enum class Size(val imageSize: ImageSize, val contentScale: ContentScale, val fraction: Float) {
        PRODUCT(ImageSize.S, ContentScale.Inside, 0.8f),
    }

    /**
     * value is width over height, passed to aspectRatio.
     */
    enum class Ratio(val value: Float) {
        /**
         * Square gives a box as tall as it is wide.
         */
        Square(1f),
    }

    /**
     * HdsImage's when over Frame has no else branch, so every new frame needs its own modifier
     * there.
     */
    enum class Frame {
        OUTLINE,
    }
}

/**
 * Draws the image at [urlComposeString] in a box of [bgModifier] at [imageRatio], framed and
 * clipped to 8dp corners; a sponsored image carries the AD label, and with [animationToggle] a new
 * address fades in.
 */
@Composable
fun HdsImage(
    spec: ImageSpec,
    urlComposeString: String,
    size: ImageSpec.Size,
    imageRatio: ImageSpec.Ratio,
    bgModifier: Modifier,
    frame: ImageSpec.Frame,
    animationToggle: Boolean,
    isSponsored: Boolean,
) {
    // One shape serves the background, the border and the clip, so all three share the 8dp
    // corners.
    val shape = RoundedCornerShape(8.dp)
    val frameModifier = when (frame) {
        // A 1dp line in the theme's outline colour, following the rounded shape.
        ImageSpec.Frame.OUTLINE -> Modifier.border(1.dp, ThemeColors.BorderColors.outline, shape)
    }
    // Modifier order matters: the ratio applies to the caller's size, the background and border
    // are drawn, and then the content is clipped to the corners.
    Box(
        contentAlignment = Alignment.Center,
        modifier = bgModifier
            .aspectRatio(imageRatio.value)
            .background(MaterialColors.surface, shape)
            .then(frameModifier)
            .clip(shape),
    ) {
        // Both branches share one loader, so they load the same way. With fraction 0.8 in a 100dp
        // box the image gets 80dp, leaving 10dp on each side once centred.
        val image: @Composable (String) -> Unit = { url ->
            imageWithStateCallbacks(
                model = url,
                imageSize = size.imageSize,
                modifier = Modifier.fillMaxSize(fraction = size.fraction),
                placeholder = painterResource(PlaceholderImage.placeholderResId),
                error = painterResource(PlaceholderImage.placeholderResId),
                contentScale = size.contentScale,
            )
        }
        // Crossfade keys on the address, so only a changed url fades in. With the toggle off, a
        // new image appears at once.
        if (animationToggle) Crossfade(targetState = urlComposeString, label = "HdsImage") { image(it) }
        else image(urlComposeString)

        // The badge is drawn after the image, so it lies on top of it at the top-right corner.
        if (isSponsored) {
            // The outer padding keeps the badge 8dp from the corner. The inner horizontal padding
            // widens it by 4dp on each side within its 4dp-rounded border.
            Text(
                text = "AD",
                style = Typography.title2.toTextStyle(MaterialColors.onSurface.copy(alpha = 0.2f)),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .border(1.dp, MaterialColors.onSurface.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                    .background(MaterialColors.surface.copy(alpha = 0.2f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp),
            )
        }
    }
}
