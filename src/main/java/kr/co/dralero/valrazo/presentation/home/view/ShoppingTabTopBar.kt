/*
 * Builds the shopping tab's top bar: a rounded search field that fills the free width, then a 44dp
 * action icon that can carry a count badge. ShoppingTabTopBar lays out the row and passes its
 * right-hand action item to BadgeIconBox, which makes the whole 44dp square tappable and hands
 * icon, badge text and description on to BadgeIcon. Search and icon taps go straight to the
 * lambdas carried by the UiItem models. The preview functions feed these composables fixed sample
 * items.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums

import app.designsystem.items.UiItem
import app.designsystem.items.barHeight

import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

import app.typography.Typography
import app.typography.toTextStyle

import kr.co.dralero.valrazo.presentation.R

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Emits the icon and a full-size badge layer as two siblings with no container of its own, so the
 * badge lands over the icon only when the caller places both in a Box, as BadgeIconBox does.
 */
@Composable
fun BadgeIcon(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    badgeText: String?,
    contentDescription: String,
) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier
    )
    // fillMaxSize makes this layer cover the whole parent, so TopEnd means the parent's corner
    // inset by 2dp right and 8dp bottom, not the 24dp icon's own corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 2.dp, bottom = 8.dp)
    ) {
        // 뱃지는 우측 상단에 떠 있음
        if (badgeText != null) {
            // Shown only for non-null text; any string, including a long one like "99+", is passed
            // through as given.
            HDSBadge(
                shape = BadgeEnums.BadgeShape.CIRCLE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.DEEP_RED,
                modifier = Modifier.align(Alignment.TopEnd), // ✅ 상단 우측 정렬
                text = badgeText
            )
        }
    }
}

/**
 * The item's title doubles as the badge text, so an action item whose title is null shows a bare
 * icon.
 */
@Composable
fun BadgeIconBox(
    modifier: Modifier = Modifier,
    item: UiItem.ActionItem
) {
    // clickable sits before size, so the tap target is the full 44dp square rather than just the
    // 24dp icon centred inside it.
    Box(modifier = modifier
        .clickable(onClick = item.onClick)
        .size(44.dp) // 44 * 44
    )
    {
        BadgeIcon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            iconRes = item.iconRes,
            badgeText = item.title,
            contentDescription = item.description
        )
    }
}

@Preview
@Composable
fun BadgeIconBoxPreview() {
    BadgeIconBox(
        item = UiItem.ActionItem.ShoppingBagActionItem(
            title = "100",
            onClick = {}
        )
    )
}

@Preview
@Composable
fun BadgeIconPreview() {
    BadgeIcon(
        modifier = Modifier,
        iconRes = HDSIcon.GeneralIcon.Shoppingbag.iconRes,
        badgeText = "99+",
        contentDescription = "장바구니"
    )
}

/**
 * Fixed widths add up to 84dp (20 + 44 + 10 + 10 spacers and icon box); the search field takes
 * whatever width the bar has left.
 */
@Composable
fun ShoppingTabTopBar(
    titleType: UiItem.TitleItem.SearchTitleItem,
    rightIcon: UiItem.ActionItem,
    modifier: Modifier = Modifier
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(barHeight)
                .background(MaterialColors.topBarBackground()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clickable comes before padding and background, so taps in the 8dp bands above and
        // below the pill still trigger onSearchClick.
        Spacer(modifier = Modifier.width(20.dp))
        // 검색바 전체 영역 클릭 (리플 없음)
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = titleType.onSearchClick
                )
                .weight(1f)
                .fillMaxHeight()
                .padding(vertical = 8.dp) // 세로 여백
                .background(
                    color = MaterialColors.searchBarBackground(),
                    shape = CircleShape
                )
                .padding(start = 16.dp), // 가로 좌측여백
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the hint absorb the free width and pushes the search icon to the
            // pill's right end; longer hints are cut to one line with an ellipsis.
            Text(
                text = titleType.hintText,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                style = Typography.regular14.toTextStyle(ThemeColors.Text.placeholder),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // This icon has its own clickable nested inside the field's clickable, so a tap on it
            // fires onSearchIconClick instead of onSearchClick.
            Image(
                painter = painterResource(id = R.drawable.search),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxHeight()
                    .padding(start = 8.dp, end = 12.dp)
                    .clickable(onClick = titleType.onSearchIconClick)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(MaterialColors.iconTint())
            )
        }
        // background 없는 Icon
        Spacer(modifier = Modifier.width(10.dp))
        // The right action icon gets no background, unlike the search field beside it.
        BadgeIconBox(
            item = rightIcon
        )
        Spacer(modifier = Modifier.width(10.dp))
    }
}

/**
 * Sample data for the layout preview; the empty lambdas make every tap a no-op.
 */
@Preview
@Composable
fun ShoppingTabTopBarPreview() {
    val titleType = UiItem.TitleItem.SearchTitleItem(
        hintText = "검색어를 입력하세요",
        onSearchClick = {},
        onSearchIconClick = {}
    )
    ShoppingTabTopBar(
        titleType = titleType,
        rightIcon = UiItem.ActionItem.ShoppingBagActionItem(
            title = "99",
            onClick = {}
        )
    )
}
