/*
 * Draws a search bar row with a 20dp lead-in spacer, a rounded hint field that fills the remaining
 * width, and a 44dp action icon box with an optional badge, closed by 10dp spacers. The bar and
 * the icon box use separate click handlers from their items. Taps on the whole field go to
 * onSearchClick, taps on the magnifier image go to onSearchIconClick, and the right icon calls its
 * own onClick. BadgeIcon draws the icon and its badge layer, and BadgeIconBox places them in a
 * clickable square.
 */
package home.hwahaeweek.searchbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.items.UiItem.ActionItem
import app.designsystem.items.UiItem.ActionItem as IconItem
import app.designsystem.items.UiItem.TitleItem.SearchTitleItem
import app.designsystem.items.barHeight
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge

/**
 * Emits two sibling nodes, not one container, so the caller's layout decides how they stack.
 * Inside BadgeIconBox's Box they overlay, with the badge layer over the icon.
 */
@Composable
fun BadgeIcon(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    badgeText: String?,
    contentDescription: String?,
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = Color.White
    )

    // The badge layer fills the parent box, which is 44dp in BadgeIconBox, and is inset 2dp from
    // the end and 8dp from the bottom. The badge's bottom-end corner therefore sits at that inset
    // point, not against the icon's own 24dp bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 2.dp,
                bottom = 8.dp
            ),
    ) {
        // The badge appears only when the text is non-null, so an empty string still draws an
        // empty badge.
        badgeText?.let {
            HDSBadge(
                shape = BadgeEnums.BadgeShape.CIRCLE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.DEEP_RED,
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                text = it,
            )
        }
    }
}

/**
 * The 44dp square is the touch target, and the 24dp icon is centred inside it.
 */
@Composable
fun BadgeIconBox(
    modifier: Modifier = Modifier,
    rightIcon: IconItem
) {
    // Remembered so the same interaction source, and with it any running ripple, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // The badge text is read from rightIcon.title, so a null title hides the badge.
    Box(
        modifier = modifier
            .clickable(
                interactionSource,
                indication = ripple(bounded = false, radius = 24.dp),
                onClick = rightIcon.onClick
            )
            .size(44.dp),
    ) {
        BadgeIcon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            iconRes = rightIcon.iconRes,
            badgeText = rightIcon.title,
            contentDescription = rightIcon.description
        )
    }
}

/**
 * Fixed widths in the row add up to 84dp: spacers of 20 + 10 + 10 plus the 44dp icon box. The
 * field gets whatever width is left.
 */
@Composable
fun ValraZoWeekSearchBar(
    modifier: Modifier = Modifier,
    titleType: SearchTitleItem,
    rightIcon: ActionItem,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .background(color = Color.Transparent),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(20.dp))

        val interactionSource = remember { MutableInteractionSource() }
        // Vertical padding comes before the background, so the field's fill is inset 8dp from the
        // bar's top and bottom. The later 16dp start padding then sits inside the fill. There is
        // no indication, so tapping the field shows no ripple.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = titleType.onSearchClick
                )
                .weight(1f)
                .fillMaxHeight()
                .padding(vertical = 8.dp)
                .background(
                    color = MaterialColors.searchFieldBackground(),
                    shape = RoundedCornerShapes.searchField
                )
                .padding(
                    start = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the hint take all space not used by the search image. Long hints are
            // cut to one line with an ellipsis.
            Text(
                text = titleType.hintText,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.hintText)
            )

            val iconInteractionSource = remember { MutableInteractionSource() }
            // This clickable is nested inside the field's clickable. Presses that land on the
            // image are handled here and go to onSearchIconClick rather than onSearchClick. The
            // 8/12dp side padding comes before clickable, so that space is not part of the image's
            // tap area.
            Image(
                painter = painterResource(R.drawable.search),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxHeight()
                    .padding(start = 8.dp, end = 12.dp)
                    .clickable(
                        iconInteractionSource,
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = titleType.onSearchIconClick
                    )
                    .size(24.dp),
                colorFilter = ColorFilter.tint(color = MaterialColors.searchIconTint())
            )
        }

        // Same gap on both sides of the action icon, giving a 10dp margin before the bar's end
        // edge.
        Spacer(modifier = Modifier.width(10.dp))

        BadgeIconBox(rightIcon = rightIcon)

        Spacer(modifier = Modifier.width(10.dp))
    }
}


/**
 * The hint text is empty, so only the field's background and the magnifier show in the preview.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ValraZoWeekSearchBarPreview() {
    // title is non-null here, so the preview renders the badge.
    ValraZoWeekSearchBar(
        titleType = SearchTitleItem(
            hintText = "", onSearchClick = {}, onSearchIconClick = {}
        ),
        rightIcon = ActionItem.ShoppingBagActionItem(
            title = "",
            description = "",
            onClick = {},
        )
    )
}
