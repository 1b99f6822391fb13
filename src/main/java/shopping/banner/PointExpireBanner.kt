/*
 * Draws a full-width banner that shows a point amount and a one-line message inside a shadowed
 * rounded card. It reports impressions and taps back to the caller with the banner entity. The
 * modifier order defines the layout: the outer background and 12dp padding form a surrounding
 * strip, the shadow, rounded background and click area cover only the inner card, and 20 by 12 dp
 * padding sits inside the card.
 */
package shopping.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.entity.PointExpireBannerEntity
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import foundation.shadow.style.HdsShadowStyle
import foundation.shadow.hdsShadow
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

@Composable
fun PointExpireBanner(
    banner: PointExpireBannerEntity,
    onImpression: (PointExpireBannerEntity) -> Unit,
    onClick: (PointExpireBannerEntity) -> Unit
) {
    // Modifiers apply in order. The first background paints the full strip including its 12dp
    // margin, while everything after that padding is limited to the inset card area. Reordering
    // them would move the tap target or the shadow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = MaterialColors.bannerBackground()
            )
            .padding(12.dp)
            .trackImpression(
                key = banner
            ) {
                // The impression callback receives the same entity that was passed in, so the
                // caller can tell which banner was seen.
                onImpression(banner)
            }
            .clickable { onClick(banner) }
            .hdsShadow(
                cornerRadius = 16.dp,
                property = HdsShadowStyle.CARD
            )
            .background(
                shape = RoundedCornerShapes.create(16.dp),
                color = MaterialColors.cardBackground()
            )
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: a null contentDescription keeps it out of accessibility
        // announcements.
        Icon(
            painter = HDSIcon.GeneralIcon.PointFill.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialColors.iconTint()
        )
        // banner.point is the single format argument of the point_amount_P resource, drawn bold in
        // the point colour.
        Text(
            text = stringResource(
                id = R.string.point_amount_P,
                banner.point
            ),
            style = Typography.bold14.toTextStyle(MaterialColors.pointText()),
            modifier = Modifier.wrapContentWidth()
        )
        // The message is cut to one line with an ellipsis, and the Row places it 4dp after the
        // amount.
        Text(
            text = banner.message,
            style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.secondaryText()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.wrapContentWidth()
        )
    }
}
