/*
 * Draws a one-row promotional banner: a 32dp image, a title over a subtitle, and a 16dp arrow,
 * placed 8dp apart and centered vertically. Taps anywhere on the row go to onClick, and impression
 * tracking forwards to onImpression. Colors and text styles come from the shared theme objects,
 * and the banner keeps no state of its own.
 */
package kr.co.dralero.valrazo.presentation.brand.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle
import kotlin.Unit

@Composable
fun BrandNotificationTalkBanner(
    title: String,
    subTitle: String,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the impression and click handlers cover the whole outer bounds,
    // the border and background use the same 8dp rounded shape so their corners match, and the
    // 12dp padding comes last so it only insets the content while the padded area stays clickable.
    Row(
        modifier = modifier
            .trackImpression(Unit) {
                // The tracking key is Unit, so it never changes with title or subTitle.
                onImpression()
            }
            .noRippleClickable(onClick)
            .border(1.dp, MaterialColors.border, RoundedCornerShape(8.dp))
            .background(MaterialColors.background, RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.icon_bubble_heart_a_2_3d),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp),
        )
        // weight(1f) gives the text all the width left after the fixed-size image and arrow, so
        // long text is cut at one line with an ellipsis instead of pushing the arrow out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.Surface),
            )
            Text(
                text = subTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular12.toTextStyle(MaterialColors.gray),
            )
        }
        Icon(
            imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.ArrowRight.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.SurfaceColors.IconTint,
        )
    }
}

@Preview
@Composable
fun BrandNotificationTalkBannerPreview() {
    // Renders the banner with sample strings and empty callbacks for the design preview.
    BrandNotificationTalkBanner(
        title = "브랜드 소식보고 10P 받기",
        subTitle = "지금 하늘정원의 할인, 이벤트, 혜택을 받아보세요",
        onClick = {
            // no op
        },
        onImpression = {
            // no op
        },
    )
}
