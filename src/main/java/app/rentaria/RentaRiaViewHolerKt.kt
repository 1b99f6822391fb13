/*
 * Renders a shop entry as one horizontal row: a circular profile image, the shop name on a single
 * line, and a trailing arrow icon. The whole row takes clicks through onClick without a ripple,
 * and the modifier imported as rankingClickEvent is attached with Unit as its first argument and a
 * callback that calls onImpression. A preview draws the row with sample values and empty
 * callbacks.
 */
package app.rentaria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as imageWithTransform
import androidx.compose.foundation.shape.CircleShape
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingClickEvent
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import image.ImageSize
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun RentaRia(
    shopName: String,
    profileUrl: String,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so anything it sets is applied before the
    // width, click and background modifiers added below.
    val expressModifier = modifier.rankingClickEvent(Unit) { onImpression() }
    Row(
        modifier = expressModifier
            .fillMaxWidth()
            .noRippleClickable(onClick)
            .background(MaterialColors.White),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is sized to 40dp and clipped to a circle, with ImageSize.S passed as its
        // requested size.
        imageWithTransform(
            model = profileUrl,
            imageSize = ImageSize.S,
            modifier = Modifier.size(40.dp).clip(CircleShape),
        )
        // weight(1f) gives the name all width left after the 40dp image, the 20dp icon and the two
        // 12dp gaps, so a long name is cut with an ellipsis instead of pushing the arrow out of
        // the row.
        Text(
            text = shopName,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.subtitle1.toTextStyle(ThemeColors.Text.Primary),
        )
        // A null contentDescription lets accessibility services skip this icon, since the click is
        // handled by the whole row.
        Icon(
            painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialColors.X700,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun RentaRiaPreview() {
    RentaRia(
        shopName = "{편집샵명}",
        profileUrl = "https://thumbnews.nateimg.co.kr/view610///news.nateimg.co.kr/orgImg/sg/2019/01/21/20190121001388_0.jpg",
        onClick = {},
        onImpression = {},
    )
}
