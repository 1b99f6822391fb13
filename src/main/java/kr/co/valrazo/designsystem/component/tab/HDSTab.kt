/*
 * Draws one selectable tab item: a main text row, with an optional left icon and dot badge, and an
 * optional small sub label above it. The HDSTabProperties overload unpacks its fields into the
 * explicit overload. That overload builds a Box whose height comes from sizes.getHeight(size) and
 * layers HDSTabSubText and HDSTabText inside it. Text colour, sub text colour, icon tint and font
 * weight all depend on the SelectionState2 value. Each of the three layers attaches the same
 * onClick through noRippleClickable, so a tap on any of them reaches the caller.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.Category2DIcon
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import hds.tab.HDSTabProperties
import choice.TabItemOptions.Answer
import choice.TabItemOptions.Label
import choice.TabItemOptions.Icon as Reply
import choice.TabItemOptions.SelectionState as SelectionState2
import choice.TabItemOptions.TabItemSize
import kr.co.valrazo.designsystem.component.tab.HDSTabColors as TabColors
import kr.co.valrazo.designsystem.component.tab.HDSTabSizes as TabSizes
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Forwards text, size, state, subText, leftIcon and dotBadge from properties by position, so sizes
 * and colors always fall back to their default TabSizes() and TabColors() instances.
 */
@Composable
fun HDSTab(
    properties: HDSTabProperties,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
) = HDSTab(properties.text,properties.size,properties.state,modifier,
    enabled,properties.subText,properties.leftIcon,properties.dotBadge,
    onClick = onClick,
)


/**
 * The sub label and the main row are placed in the same Box rather than a column, so they overlap.
 * The sub label is pinned to the top edge, and the main row is centred in the middle of the same
 * height.
 */
@Composable
fun HDSTab(
    text: String,
    size: TabItemSize,
    state: SelectionState2,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    subText: Label = Label.No,
    leftIcon: Reply = Reply.No,
    dotBadge: Answer = Answer.No,
    sizes: TabSizes = TabSizes(),
    colors: TabColors = TabColors(),
    onClick: () -> Unit = {},
) {
    // Both children are also given sizes.getHeight(size), so all three layers share one height per
    // TabItemSize.
    Box(
        modifier = modifier
            .height(sizes.getHeight(size))
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center
    ){
        // Composed before HDSTabText, so the main row is drawn on top wherever the two overlap.
        HDSTabSubText(subText, size, state, sizes, colors, onClick = onClick)

        HDSTabText(
            text,
            size,
            state,
            leftIcon,
            dotBadge,
            sizes,
            colors,
            enabled = enabled,
            onClick = onClick
        )
    }
}

/**
 * Shows subText.text on a single line, ellipsized, in regular10 with
 * colors.getSubTextColor(state).
 */
@Composable
fun HDSTabSubText(
    subText: Label,
    size: TabItemSize,
    state: SelectionState2,
    sizes: TabSizes,
    colors: TabColors,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // With Label.No nothing is composed and the tab shows only the main text.
    if ((subText is Label.Yes)) {
        // This Box is as tall as the tab and aligns its content to TopCenter, which places the
        // label at the tab's top edge regardless of the main row.
        Box(
            modifier = modifier
                .wrapContentWidth()
                .height(sizes.getHeight(size))
                .noRippleClickable(onClick)
            ,
            contentAlignment = Alignment.TopCenter
        ) {
            Text(
                text = subText.text,
                modifier = Modifier
                    .wrapContentSize()
                    .offset(y = (-3).dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular10.toTextStyle(colors.getSubTextColor(state)),
            )
        }
    }
}

/**
 * Lays out, left to right, an optional 20dp icon, the main text and an optional dot badge. The row
 * is vertically centred within the tab height.
 */
@Composable
fun HDSTabText(
    text: String,
    size: TabItemSize,
    state: SelectionState2,
    leftIcon: Reply,
    dotBadge: Answer,
    sizes: TabSizes,
    colors: TabColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(sizes.getHeight(size))
            .noRippleClickable(onClick)
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This inner row wraps its content and is aligned TopStart, so the icon, text and badge
        // stay grouped together.
        Row(
            modifier = Modifier.wrapContentSize(Alignment.TopStart)
        ) {
            (leftIcon as? Reply.Yes)?.apply {
                // The icon has a 2dp gap before the text. A tint is applied only when
                // colors.getIcon(icon, state) returns a colour; when it returns null, colorFilter
                // is null and the painter draws in its own colours.
                Image(
                    painter = icon.painterResource(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 2.dp)
                        .size(20.dp),
                    colorFilter = colors.getIcon(icon, state)
                        ?.let { tint -> ColorFilter.tint(tint) }
                )
            }

            Text(
                text = text,
                // enabled is passed on as the unbounded flag of wrapContentWidth
                modifier = Modifier
                    .wrapContentWidth(unbounded = enabled)
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (state == SelectionState2.Selected) {
                    Typography.bold15.toTextStyle(colors.getTextColor(state))
                }else{
                    Typography.regular15.toTextStyle(colors.getTextColor(state))
                }
            )

            (dotBadge as? Answer.Yes)?.apply {
                // The badge is a fixed XS DEEP_RED dot with 2dp of padding after the text. It does
                // not change with size or state.
                HDSBadge(
                    shape = BadgeShape.DOT,
                    size = BadgeSize.XS,
                    color = BadgeColor.DEEP_RED,
                    modifier = Modifier.padding(start = 2.dp)
                )
            }
        }

    }
}

/**
 * Renders four tabs side by side with enabled = true: L, M and S sizes, plus a selected L tab that
 * combines a sub label, a 2D icon and a dot badge.
 */
@Preview
@Composable
fun HDSTabPreview(){
    // Bottom alignment lines up tabs of different TabItemSize heights along a common baseline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialColors.background),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        HDSTab(
            "L사이즈",
            TabItemSize.L,
            SelectionState2.Unselected,
            Modifier.background(MaterialColors.white),
            true
        )
        // The positional arguments after enabled map to subText, leftIcon and dotBadge, in that
        // order.
        HDSTab(
            "2D아이콘",
            TabItemSize.L,
            SelectionState2.Selected,
            Modifier.background(MaterialColors.white),
            true,
            Label.Yes("9/8 OPEN"),
            Reply.Yes(Category2DIcon.Baby2D),
            Answer.Yes
        )
        HDSTab(
            "M사이즈",
            TabItemSize.M,
            SelectionState2.Unselected,
            Modifier.background(MaterialColors.white),
            true,
            leftIcon = Reply.Yes(GeneralIcon.PinnedFill),
            dotBadge = Answer.Yes
        )
        HDSTab(
            "S사이즈",
            TabItemSize.S,
            SelectionState2.Unselected,
            Modifier.background(MaterialColors.white),
            true
        )
    }
}
