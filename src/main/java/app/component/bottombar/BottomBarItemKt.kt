/*
 * Draws one bottom-bar item as a fixed-size box: a centred column holding the icon and the label,
 * plus an optional dot badge in the top-end corner. Both `HDSBottomBarItem` overloads pass through
 * to the Impl, which supplies the default colors, sizes and typography. A single active flag goes
 * down to both the icon and the label, so their looks always change together. The private icon
 * composable takes its icon as `Any` and picks how to draw it from the runtime type.
 */
package app.component.bottombar

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.toTextStyle
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge

import coil.compose.AsyncImage

@Composable
private fun HDSBottomBarIcon(
    activeIcon: Any,
    inactiveIcon: Any,
    iconPlaceHolder: Painter?,
    isIconTint: Boolean,
    isActive : Boolean,
    colors : HDSBottomBarColors,
    modifier: Modifier = Modifier
) {
    // Only the icon for the current state is drawn, so toggling the active flag swaps the painter
    // or the async model that gets shown.
    val icon = if (isActive) activeIcon else inactiveIcon
    // When tinting is off the filter is null and the icon keeps its own colors; when it is on,
    // each state gets `colors.iconColor` for that state.
    val colorFilter = if (isIconTint) ColorFilter.tint(colors.iconColor(isActive)) else null
    // Design-system icons and `Painter` values are drawn directly. Anything else goes to Coil as
    // an image model, and only that path uses `iconPlaceHolder`, as its error painter.
    when (icon) {
        is HDSIcon -> {
            Image(
                painter = icon.painterResource(),
                contentDescription = null,
                modifier = modifier,
                colorFilter = colorFilter
            )
        }
        is Painter -> {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = modifier,
                colorFilter = colorFilter
            )
        }
        else -> {
            // Any other icon value is loaded as an image model
            AsyncImage(
                model = icon,
                contentDescription = "",
                modifier = modifier,
                error = iconPlaceHolder,
                colorFilter = colorFilter
            )
        }
    }

}

@Composable
internal fun HDSBottomBarItem(
    item: HDSBottomBarItem,
    modifier: Modifier = Modifier
) {
    // Maps the model's fields onto the flat overload: `iconTint` becomes `isIconTint`, `active`
    // becomes `isActiveState` and `isNew` becomes `isNewItem`.
    HDSBottomBarItem(
        text = item.text,
        activeIcon = item.activeIcon,
        inactiveIcon = item.inactiveIcon,
        iconPlaceHolder = item.iconPlaceHolder,
        isIconTint = item.iconTint,
        isActiveState = item.active,
        isNewItem = item.isNew,
        modifier = modifier
    )
}

@Composable
internal fun HDSBottomBarItem(
    text: String,
    activeIcon: Any,
    inactiveIcon: Any,
    iconPlaceHolder: Painter?,
    isIconTint: Boolean,
    isActiveState: Boolean,
    isNewItem: Boolean,
    modifier: Modifier = Modifier
) {
    // No colors, sizes or typographies are passed, so items built through either overload always
    // use the Impl's default instances.
    HDSBottomBarItemImpl(
        text = text,
        activeIcon = activeIcon,
        inactiveIcon = inactiveIcon,
        iconPlaceHolder = iconPlaceHolder,
        isIconTint = isIconTint,
        isActiveState = isActiveState,
        isNewItem = isNewItem,
        modifier = modifier
    )
}

@Composable
internal fun HDSBottomBarItemImpl(
    text: String,
    activeIcon: Any,
    inactiveIcon: Any,
    iconPlaceHolder: Painter?,
    isIconTint: Boolean,
    isActiveState: Boolean,
    isNewItem: Boolean,
    modifier: Modifier = Modifier,
    colors : HDSBottomBarColors = HDSBottomBarColors(),
    sizes : BottomBarSizes = BottomBarSizes(),
    typographies : BottomBarTypographies = BottomBarTypographies()
) {
    // The caller's modifier comes before the size modifiers. A height set there fixes the
    // constraint first, so in the preview the box stays 52 dp tall whatever `sizes.itemHeight` is.
    Box(
        modifier = modifier
            .width(sizes.itemWidth)
            .height(sizes.itemHeight),
        contentAlignment = Alignment.TopEnd
    ) {
        // Filling the box's height and using centre arrangement centres the icon and label
        // vertically within the item height.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HDSBottomBarIcon(
                activeIcon = activeIcon,
                inactiveIcon = inactiveIcon,
                iconPlaceHolder = iconPlaceHolder,
                isIconTint = isIconTint,
                isActive = isActiveState,
                modifier = Modifier
                    .width(sizes.iconWidth)
                    .height(sizes.iconHeight),
                colors = colors,
            )
            // The label color comes from `colors.textColor` and follows the same active flag as
            // the icon tint.
            Text(
                text = text,
                style = typographies.typographyToken.toTextStyle(
                    color = colors.textColor(isActiveState)
                )
            )
        }
        if (isNewItem) {
            // The badge is emitted after the column, so it draws on top of it. The offsets move it
            // 3 dp down and 8 dp toward the start from the top-end corner.
            HDSBadge(
                shape = BadgeEnums.BadgeShape.DOT,
                size = BadgeEnums.BadgeSize.XS,
                color = BadgeEnums.BadgeColor.DEEP_RED,
                modifier = Modifier
                    .offset(y = 3.dp)
                    .offset(x = (-8).dp)
            )
        }
    }

}

@Preview(
    uiMode = UI_MODE_NIGHT_NO
)
@Composable
internal fun HDSBottomBarItemPreview() {
    // Shows an active, tinted, new item: the tinted active home icon with the red dot.
    HDSBottomBarItem(
        activeIcon = HDSIcon.GeneralIcon.HomeActive,
        inactiveIcon = HDSIcon.GeneralIcon.HomeInactive,
        iconPlaceHolder = null,
        text = "홈",
        isActiveState = true,
        isIconTint = true,
        isNewItem = true,
        modifier = Modifier.height(52.dp)
    )
}
