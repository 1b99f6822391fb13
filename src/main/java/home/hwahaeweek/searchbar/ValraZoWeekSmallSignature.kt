/*
 * Draws a full-width tappable row with a logo image followed by a right-arrow icon, and passes any
 * tap on the row to the caller's callback; a preview shows it with a callback that does nothing.
 */
package home.hwahaeweek.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks
import app.ui.theme.MaterialColors
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun ValraZoWeekSmallSignature(
    onValraZoWeekClick: () -> Unit,
) {
    // Because clickable comes before height and padding in the modifier chain, the whole row,
    // padding included, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onValraZoWeekClick() })
            .height(dimensionResource(R.dimen.hwahaeweek_visual_small_signature_height))
            .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start)
    ) {
        // The error fallback is the same drawable as the model, so the logo is still shown if
        // loading fails.
        imageWithStateCallbacks(
            model = R.drawable.icon_logo,
            contentDescription = null,
            imageSize = ImageSize.S,
            modifier = Modifier.size(
                width = 99.dp,
                height = 20.dp,
            ),
            error = painterResource(id = R.drawable.icon_logo),
        )

        // A null contentDescription makes this arrow decorative for accessibility; at 20 by 20 dp
        // it matches the logo's 20 dp height.
        Icon(
            painter = painterResource(id = HDSIcon.GeneralIcon.ArrowRight.iconRes),
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            tint = MaterialColors.iconTint(),
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFF7EA1,
)
@Composable
fun ValraZoWeekSmallSignaturePreview() {
    // The empty trailing lambda is the click callback, so tapping in the preview does nothing.
    ValraZoWeekSmallSignature {}
}
