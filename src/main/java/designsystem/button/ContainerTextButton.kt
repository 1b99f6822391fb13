/*
 * Draws a design-system button whose height, corner radius, side padding, colours and text style
 * come from ButtonDimens, ButtonColors and ButtonTextStyles, chosen by size, style and load state.
 * HDSContainerTextButton builds a coloured, clickable container. Inside it, a row shows a progress
 * spinner when loading. Otherwise the row shows an optional leading icon, a one-line label and an
 * optional trailing icon, with ContainerTextButtonIcon drawing each tinted icon. The label can
 * shrink and ellipsize only when the parent gives a bounded width. The preview covers sizes and
 * states, plus buttons inside a horizontal scroll and a LazyRow, where the width is unbounded.
 */
package designsystem.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shape.RoundedCornerShapes
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import button.IconChangeOptions
import button.IconChangeOptions.ButtonStyle.Primary
import button.IconChangeOptions.ButtonStyle.Secondary
import button.IconChangeOptions.IconSize.XS
import button.IconChangeOptions.IconSize.S
import button.IconChangeOptions.IconSize.M
import button.IconChangeOptions.IconSize.L
import button.IconChangeOptions.IconSize.XL
import button.IconChangeOptions.IconChangeState.IconChangeLeft
import button.IconChangeOptions.IconChangeState.IconChangeRight
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

/**
 * Draws the icon at a square size, with ColorFilter.tint recolouring it to the given colour. Its
 * null contentDescription makes it decorative for accessibility services.
 */
@Composable
private fun ContainerTextButtonIcon(
    icon: HDSIcon,
    size: Dp,
    color: Color
) {
    val painter = icon.painterResource()
    Image(
        painter = painter, contentDescription = null, modifier = Modifier.size(size),
        colorFilter = ColorFilter.tint(color)
    )
}

@Composable
fun HDSContainerTextButton(
    style: IconChangeOptions.ButtonStyle,
    size: IconChangeOptions.IconSize,
    state: IconChangeOptions.ButtonLoadState,
    modifier: Modifier = Modifier,
    text: String = "",
    iconChange: IconChangeOptions.IconChangeState = IconChangeOptions.IconChangeState.IconChangeNone,
    onClick: () -> Unit = {},
) {
    val colors = ButtonColors()
    val dimens = ButtonDimens()
    val textStyles = ButtonTextStyles()
    // Only Enabled makes the button clickable, so taps are ignored in both the Loading and
    // Disabled states.
    val isEnabled = state == IconChangeOptions.ButtonLoadState.Enabled

    // Modifier order matters here. The caller's modifier comes first, then height, background and
    // clickable, so the padding added last lies inside the coloured, tappable area. With a fixed
    // caller width such as 200.dp, wrapContentWidth keeps that area at 200.dp while the padded
    // content measures to its own width and stays centred. The minWidth value is used as
    // horizontal padding on each side.
    BoxWithConstraints(
        modifier = modifier
            .height(dimens.height(size))
            .background(
                color = colors.containerColor(style, state),
                shape = RoundedCornerShapes.roundedCornerShape(dimens.cornerRadius(size))
            )
            .clickable(
                enabled = isEnabled,
                onClick = onClick,
            )
            .wrapContentWidth()
            .padding(horizontal = dimens.minWidth(size)),
        contentAlignment = Alignment.Center,
    ) {
        // This is the width left after the side padding, in pixels. It is Int.MAX_VALUE when the
        // parent measures with unbounded width, as inside horizontalScroll or a LazyRow item.
        val availableWidthPx = constraints.maxWidth
        // spacedBy puts iconSpacing only between the children that are actually present, so a
        // text-only button gets no extra gap.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(dimens.iconSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconSizeDp = dimens.iconSize(size)

            // Loading replaces both the icons and the text with the spinner, so a loading button
            // shows no label even when text is given.
            if (state == IconChangeOptions.ButtonLoadState.Loading) {
                // The padding sits inside the fixed icon-sized box, so the ring is drawn smaller
                // than the icon. For example, a 20.dp icon size with 2.dp progress padding leaves
                // a 16.dp ring.
                CircularProgressIndicator(
                    modifier = Modifier.size(iconSizeDp).padding(dimens.progressPadding(size)),
                    color = colors.iconColor(
                        style,
                        state
                    ),
                    strokeWidth = dimens.strokeWidth(size),
                    strokeCap = StrokeCap.Round,
                )
            } else {
                // The smart cast gives access to iconChangeValue. IconChangeNone and
                // IconChangeRight draw nothing in this position.
                if (iconChange is IconChangeOptions.IconChangeState.IconChangeLeft) {
                    ContainerTextButtonIcon(
                        icon = iconChange.iconChangeValue,
                        size = iconSizeDp,
                        color = colors.iconColor(style, state)
                    )
                }
                // Empty or whitespace-only text adds no Text at all. In a non-loading state with
                // IconChangeNone, the button then shows only its padded container.
                if (text.isNotBlank()) {
                    // Only let the text shrink when the available width is bounded
                    val textModifier = if (availableWidthPx == Int.MAX_VALUE) {
                        Modifier
                    } else {
                        Modifier.weight(1f, fill = false)
                    }
                    // One line with Ellipsis means text wider than its allowed width is cut with
                    // an ellipsis rather than wrapped.
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .then(textModifier),
                        text = text,
                        style = textStyles.textStyle(size).toTextStyle(colors.textColor(style, state)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (iconChange is IconChangeOptions.IconChangeState.IconChangeRight) {
                    ContainerTextButtonIcon(
                        icon = iconChange.iconChangeValue,
                        size = iconSizeDp,
                        color = colors.iconColor(style, state)
                    )
                }
            }
        }
    }
}


/**
 * The buttons with Loading state and no text show only the spinner. The Disabled XL button shows
 * its label but does not respond to taps.
 */
@Composable
@Preview
fun HDSContainerTextButtonPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialColors.white),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HDSContainerTextButton(
            style = Primary,
            size = XS,
            state = IconChangeOptions.ButtonLoadState.Loading,
        )
        HDSContainerTextButton(
            style = Secondary,
            size = S,
            state = IconChangeOptions.ButtonLoadState.Enabled,
            text = "Button",
            iconChange = IconChangeLeft(HDSIcon.GeneralIcon.Search)
        )
        HDSContainerTextButton(
            style = Primary,
            size = M,
            state = IconChangeOptions.ButtonLoadState.Enabled,
            modifier = Modifier.width(200.dp),
            text = "Button",
            iconChange = IconChangeRight(HDSIcon.GeneralIcon.Search)
        )
        HDSContainerTextButton(
            style = Secondary,
            size = L,
            state = IconChangeOptions.ButtonLoadState.Loading,
        )
        HDSContainerTextButton(
            style = Primary,
            size = XL,
            state = IconChangeOptions.ButtonLoadState.Disabled,
            text = "Button",
        )
        // horizontalScroll measures its children with unbounded width. The first button therefore
        // sizes to its content, and the fixed 200.dp width on the second bounds its long label, so
        // the label ellipsizes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            HDSContainerTextButton(
                style = Primary,
                size = M,
                state = IconChangeOptions.ButtonLoadState.Enabled,
                modifier = Modifier.wrapContentSize(),
                text = "Button",
                iconChange = IconChangeRight(HDSIcon.GeneralIcon.Search)
            )
            HDSContainerTextButton(
                style = Primary,
                size = M,
                state = IconChangeOptions.ButtonLoadState.Enabled,
                modifier = Modifier.width(200.dp),
                text = "width\uac00 \uace0\uc815\uc774\uba74 \uad1c\ucc2e\ub2e4",
                iconChange = IconChangeRight(HDSIcon.GeneralIcon.Search)
            )
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                HDSContainerTextButton(
                    style = Primary,
                    size = M,
                    state = IconChangeOptions.ButtonLoadState.Enabled,
                    modifier = Modifier
                        .wrapContentWidth(),
                    text = "LazyRow1",
                    iconChange = IconChangeLeft(HDSIcon.GeneralIcon.Search)
                )
            }
            item {
                HDSContainerTextButton(
                    style = Primary,
                    size = M,
                    state = IconChangeOptions.ButtonLoadState.Enabled,
                    modifier = Modifier
                        .wrapContentWidth(),
                    text = "Really really long Text, Really really long Text, Really really long Text",
                    iconChange = IconChangeLeft(HDSIcon.GeneralIcon.Search)
                )
            }
        }
    }
}
