/*
 * Lays out a rounded pill that holds a 28 dp circular profile image and the score as a percentage.
 * One modifier chain on the Row handles both look and input: enabled sets the opacity and gates
 * both the tap and the drag detector.
 */
package kr.co.dralero.valrazo.presentation.compatibility.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as ValraZoAsyncImage
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R

/**
 * The product page's floating compatibility score: the user's profile next to the score. A tap
 * calls [onClick], a drag calls [onDrag]; both are ignored while not [enabled].
 */
@Composable
fun CompatibilityScoreView(
    scoreValue: Int,
    profileImage: Any,
    profileColor: Color,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDrag: () -> Unit,
) {
    // Order matters here. The 16 dp end padding comes before the clip, so it stays outside the
    // rounded background and the touch area. The 8/6 dp padding comes after the input modifiers,
    // so it lies inside both. At 0.4 alpha the disabled pill is dimmed as a whole, image included.
    Row(
        modifier = modifier
            .padding(end = 16.dp)
            .alpha(if (enabled) 1f else 0.4f)
            .clip(RoundedCornerShape(20.dp))
            .background(MaterialColors.chipBackground)
            .clickable(enabled = enabled, onClick = onClick)
            .pointerInput(enabled) {
                // pointerInput is keyed on enabled, so the block restarts when enabled changes;
                // without the key, the detector started while enabled would keep running after the
                // pill is disabled.
                if (enabled) {
                    // onDrag runs once, at the start of each gesture, and the drag amount is
                    // ignored. Each move is consumed, so parents do not also react to the same
                    // drag.
                    detectDragGestures(onDragStart = { onDrag() }) { change, _ -> change.consume() }
                }
            }
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The circle's background colour shows around an inset drawable: with a 2 dp inset on each
        // side, the image is 24 dp on a 28 dp coloured disc.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(profileColor)
        ) {
            // Drawable resources get a small inset, loaded images fill the circle.
            ValraZoAsyncImage(
                profileImage,
                null,
                ImageSize.S,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(if (profileImage is Int) 2.dp else 0.dp),
                placeholder = painterResource(id = R.drawable.profile),
                contentScale = ContentScale.Crop
            )
        }
        // No clamping or rounding is applied: a scoreValue of 87 reads "87%".
        Text(
            text = "$scoreValue%",
            style = Typography.bold12.toTextStyle(MaterialColors.surface),
        )
    }
}
