/*
 * Draws a full-width block of fixed height with a logo on top and a line of text with an arrow
 * below, stacked and centred. The logo and the text row both call the same onValraZoWeekClick
 * callback, so tapping either one does the same thing. A preview shows the block on a coloured
 * background with a no-op callback.
 */
package home.hwahaeweek.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors.SurfaceColors.accent as accentColor
import image.ImageSize
import app.image.coil.imageWithStateCallbacks
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun ValraZoWeekBigSignature(
    onValraZoWeekClick: () -> Unit
) {
    // The height comes from a dimension resource, and Arrangement.Center centres the logo and the
    // row together as one group inside that height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.hwahaeweek_visual_big_signature_height)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is held to 168 by 34 dp. It uses the same drawable as its placeholder, so the
        // logo is visible before loading finishes.
        imageWithStateCallbacks(
            R.drawable.icon_logo,
            null,
            ImageSize.ORIGINAL,
            modifier = Modifier.size(
                width = 168.dp,
                height = 34.dp
            ).clickable { onValraZoWeekClick() },
            placeholder = painterResource(R.drawable.icon_logo),
        )

        // fillMaxWidth followed by wrapContentWidth shrinks the row to its content and centres it.
        // Because padding and clickable come after that, only the text and arrow respond to taps,
        // not the whole line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(top = 10.dp)
                .clickable { onValraZoWeekClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.valrazo_week_description),
                style = Typography.bold12.toTextStyle(accentColor)
            )

            Icon(
                painter = painterResource(id = HDSIcon.GeneralIcon.ArrowRight.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(12.dp)
                    .height(12.dp),
                tint = accentColor
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFF7EA1,
)
@Composable
fun ValraZoWeekBigSignaturePreview() {
    // The trailing lambda passes an empty click handler.
    ValraZoWeekBigSignature {}
}
