/*
 * Draws a card-style row with three equal-width tappable segments: a point balance, a coupon count
 * and a "my event" entry that can show a dot badge. Thin vertical dividers separate the segments.
 * RewardsButtonRow owns the card's size, shadow, shape and padding, and gives each segment its
 * weight through the modifier it passes in. Each segment then attaches its own click handler to
 * that modifier, so the whole weighted area takes taps. The preview renders the badge both on and
 * off.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums

import divider.Divider

import app.enums.ViewEnums
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors

import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle

import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

/**
 * Both rows use the same preformatted strings, so the preview compares only the badge states; the
 * row itself does no number formatting.
 */
@Composable
@Preview
fun RewardsButtonRowPreview() {
    Column(
        modifier = Modifier
            .background(color = MaterialColors.cardBackground())
            .padding(start = 20.dp, top = 8.dp, bottom = 12.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        RewardsButtonRow(point = "123,000", coupon = "1,000", showMyEventBadge = true)
        RewardsButtonRow(point = "123,000", coupon = "1,000", showMyEventBadge = false)
    }
}

/**
 * The caller's modifier is extended with the click handler rather than replaced, so the weight set
 * by RewardsButtonRow stays and defines the tappable area. The icon has a null content
 * description, so the text is the only readable label.
 */
@Composable
fun Coupon(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = HDSIcon.GeneralIcon.CouponFill.painterResource(),
            contentDescription = null,
            tint = MaterialColors.couponIcon(),
            modifier = Modifier
                .size(20.dp)
        )
        // fillMaxWidth inside the Row takes whatever width is left after the 20dp icon and the 4dp
        // gap. The text is therefore centred within that space rather than across the whole
        // segment, and an over-long value is cut to one line with an ellipsis.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Typography.subtitle1.toTextStyle(color = MaterialColors.primaryText()),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

@Composable
fun MyEvent(
    showBadge: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner Row keeps the badge directly beside the icon with no spacing, so the 4dp gap
        // applies only between this icon group and the label.
        Row {
            Icon(
                painter = painterResource(id = R.drawable.my_event),
                contentDescription = null,
                tint = MaterialColors.myEventIcon(),
                modifier = Modifier
                    .size(20.dp)
            )
            // The badge is added only when showBadge is true. Because the label fills the
            // remaining width, the badge's width shifts the centred label slightly to the right.
            if (showBadge) {
                HDSBadge(
                    shape = BadgeEnums.BadgeShape.DOT,
                    size = BadgeEnums.BadgeSize.XS,
                    color = BadgeEnums.BadgeColor.DEEP_RED,
                )
            }
        }
        // The label comes from a string resource and uses bold15, while the point and coupon
        // values use subtitle1.
        Text(
            text = stringResource(id = R.string.rewards_button_my_event),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Typography.bold15.toTextStyle(color = MaterialColors.primaryText()),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * Same structure as Coupon, differing only in the icon and its tint.
 */
@Composable
fun Point(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = HDSIcon.GeneralIcon.PointFill.painterResource(),
            contentDescription = null,
            tint = MaterialColors.pointIcon(),
            modifier = Modifier
                .size(20.dp)
        )
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Typography.subtitle1.toTextStyle(color = MaterialColors.primaryText()),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * The click callbacks default to no-ops, so the row renders without handlers, as the preview does.
 */
@Composable
fun RewardsButtonRow(
    point: String,
    coupon: String,
    showMyEventBadge: Boolean,
    modifier: Modifier = Modifier,
    onPointClick: () -> Unit = {},
    onCouponClick: () -> Unit = {},
    onMyEventClick: () -> Unit = {}
) {
    // The shadow is applied before the background so it is drawn around the rounded card shape.
    // Padding comes last so it sits inside the background: 48dp height minus 12dp top and bottom
    // leaves 24dp for content, which holds the 20dp icons.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .hdsShadow(property = HdsShadowStyle.CARD, cornerRadius = 12.dp)
            .background(
                color = MaterialColors.cardBackground(),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every segment gets weight 1f, so the three split the inner width equally after the two
        // 16dp-high dividers and the four 10dp gaps between children are taken out.
        Point(
            text = point,
            modifier = Modifier.weight(1f),
            onClick = onPointClick
        )
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.VERTICAL,
            modifier = Modifier.height(16.dp)
        )
        Coupon(
            text = coupon,
            modifier = Modifier.weight(1f),
            onClick = onCouponClick
        )
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.VERTICAL,
            modifier = Modifier.height(16.dp)
        )
        MyEvent(
            showBadge = showMyEventBadge,
            modifier = Modifier.weight(1f),
            onClick = onMyEventClick
        )
    }
}
