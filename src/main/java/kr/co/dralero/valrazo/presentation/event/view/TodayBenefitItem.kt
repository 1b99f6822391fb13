/*
 * Renders one row of a benefit list: a circular icon, a one-line title with an optional badge, a
 * one-line subtitle and an optional button. TodayBenefitItem lays these parts out in a Row,
 * handing the icon to ItemIcon and the title line to ItemTitle. The row and the button call the
 * same onClick. onRankClick is passed to the impression modifier, keyed by index. When an item is
 * selected, its icon gets the file-level selectedBorder and a check mark.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import designsystem.button.HDSSolidButton
import button.ButtonConfig
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.MaterialColors
import image.ImageSize
import app.image.coil.imageWithStateCallbacks as AppCoilImage
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingClick
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Draws the 56dp round icon, and adds the selection ring and the corner check mark only when
 * selected is true.
 */
@Composable
private fun ItemIcon(
    selected: Boolean,
    iconUrl: String,
) {
    // The Box lets the check-mark layers align to the icon's bottom end corner.
    Box {
        // Modifier order matters here: the border and background are applied before the 8dp
        // padding, so they cover the full 56dp circle, while the image is inset to 56 - 2*8 =
        // 40dp.
        AppCoilImage(
            model = iconUrl,
            contentDescription = null,
            imageSize = ImageSize.ORIGINAL,
            modifier = Modifier
                .then(if (selected) selectedBorder else Modifier)
                .size(56.dp)
                .background(
                    color = ColorTokens.LightColors.iconBackground,
                    shape = CircleShape
                )
                .padding(8.dp),
            contentScale = ContentScale.Fit,
        )
        if (selected) {
            // Check mark shown over the icon's bottom end corner
            Box(
                modifier = Modifier
                    .offset(x = 2.dp)
                    .align(Alignment.BottomEnd)
                    .padding(2.dp)
                    .size(16.dp)
                    .background(
                        color = MaterialColors.checkBackground,
                        shape = CircleShape
                    )
            )

            // The backing Box above is 2dp padding plus 16dp, so 20dp in all, with the same offset
            // and alignment as this 20dp icon. Its circle therefore sits centred under the glyph
            // and fills the glyph's interior. It is declared first, so it draws beneath the icon.
            Icon(
                imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.SuccessSolid.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .offset(x = 2.dp)
                    .align(Alignment.BottomEnd)
                    .size(20.dp),
                tint = MaterialColors.selection
            )
        }
    }
}

/**
 * Lays out the title and, if present, a small red badge right after it.
 */
@Composable
private fun ItemTitle(
    title: String,
    badgeText: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, false) lets a long title shrink, leaving room for the badge, but does not
        // stretch a short one. The badge therefore follows the text instead of being pushed to the
        // row's end.
        Text(
            text = title,
            modifier = Modifier
                .Companion
                .weight(1f, false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.bold15.toTextStyle(Color.Black)
        )

        // A null badgeText adds no badge, and the title keeps the row's width.
        badgeText?.let {
            HDSBadge(
                text = badgeText,
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.LIGHT_RED
            )
        }
    }
}

@Composable
internal fun TodayBenefitItem(
    index: Int,
    iconUrl: String,
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    badgeText: String? = null,
    selected: Boolean = false,
    showButton: Boolean = false,
    onClick: () -> Unit = {},
    onRankClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so its padding or size applies outside the full-width,
    // ripple-free click area.
    val clickable = modifier.fillMaxWidth().noRippleClickable(onClick)

    // The impression modifier receives index as its key and runs onRankClick as its onImpression
    // callback.
    Row(
        modifier = clickable.rankingClick(key = index, onImpression = { onRankClick() })
            .background(Color.Companion.White),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ItemIcon(selected, iconUrl)

        // Weight 1f gives the text column whatever width remains after the icon and the optional
        // button. Long text is therefore ellipsized and does not squeeze the button out.
        Column(
            modifier = Modifier.weight(weight = 1f)
        ) {
            ItemTitle(title, badgeText)

            RowSpacing(Spacing.SPACING_2)

            Text(
                text = subTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular13.toTextStyle(color = ColorTokens.SurfaceColors.subTitleColor)
            )
        }
        // The button reuses onClick, so a tap on the button and a tap on the row have the same
        // effect.
        if (showButton) {
            HDSSolidButton(
                text = stringResource(id = R.string.collect),
                onClick = onClick,
                variant = ButtonConfig.ButtonVariant.Primary,
                size = ButtonConfig.ButtonSize.S,
                state = ButtonConfig.ButtonState.Enabled
            )
        }
    }
}

/**
 * Built once and shared by every selected icon: a 1.5dp ring in the selection colour.
 */
private val selectedBorder = Modifier.border(1.5.dp, MaterialColors.selection, CircleShape)

/**
 * Shows an unselected item with overlong title and subtitle, to show the one-line ellipsis next to
 * a badge, and a selected item with short text. Both pass an empty iconUrl.
 */
@Preview
@Composable
private fun TodayBenefitItemPreview() {
    Column {
        TodayBenefitItem(
            iconUrl = "",
            title = "컨디션 체크하고 1줄 테스트 컨디션 체크하고 1줄 테스트 컨디션 체크하고 1줄 테스트 컨디션 체크하고 1줄 테스트 컨디션 체크하고 1줄 테스트 컨디션 체크하고 1줄 테스트",
            subTitle = "포인트 받기 1줄 테스트 포인트 받기 1줄 테스트 포인트 받기 1줄 테스트 포인트 받기 1줄 테스트 포인트 받기 1줄 테스트 포인트 받기 1줄 테스트 ",
            index = 0,
            badgeText = "인기",
        )

        RowSpacing(Spacing.SPACING_8)

        TodayBenefitItem(
            iconUrl = "",
            title = "컨디션 체크하고",
            subTitle = "포인트 받기",
            index = 0,
            badgeText = "인기",
            selected = true,
        )
    }
}
