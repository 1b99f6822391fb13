/*
 * Renders a compact, rounded text button. Its height, corner radius, padding, icon size, colors
 * and text style are all looked up from the chosen size, variant and state. HDSTextButton lays out
 * one Row inside a BoxWithConstraints: an optional leading icon, the label, then an optional
 * trailing icon, with each icon drawn by TextButtonIcon. The width the box receives decides
 * whether the label is weighted, so one button serves both fixed-width slots and horizontally
 * scrolling containers. The preview places these cases side by side.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import button.CompactButtonConfig.CompactButtonSize
import button.CompactButtonConfig.CompactButtonState
import button.CompactButtonConfig.CompactButtonVariant
import button.CompactButtonConfig.CompactIconSide
import button.CompactButtonConfig.CompactIconSide.CompactLeftIcon
import button.CompactButtonConfig.CompactIconSide.CompactNoIcon
import button.CompactButtonConfig.CompactIconSide.CompactRightIcon
import androidx.compose.ui.tooling.preview.Preview

/**
 * Calls onClick on tap only while state is Enabled. The caller's modifier comes first in the
 * chain, so a width such as 140.dp bounds everything applied after it.
 */
@Composable
fun HDSTextButton(
    text: String,
    variant: CompactButtonVariant,
    size: CompactButtonSize,
    state: CompactButtonState,
    modifier: Modifier = Modifier,
    iconSide: CompactIconSide = CompactNoIcon,
    onClick: () -> Unit = {},
) {
    val colors = TextButtonColors()
    val sizes = HDSTextButtonSizes()
    val typographies = HDSTextButtonTypographies()
    // Any state other than Enabled turns clicks off; the same state is also passed to every color
    // lookup below.
    val enabled = state == CompactButtonState.Enabled

    // Background and clickable come before padding, so the horizontal padding is painted and
    // tappable. wrapContentWidth drops the incoming minimum width, and a wider minimum leaves the
    // content centered in that space.
    BoxWithConstraints(
        modifier = modifier
            .height(sizes.heightFor(size))
            .background(
                color = colors.backgroundColor(variant, state),
                shape = RoundedCornerShape(sizes.radiusFor(size)),
            )
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .wrapContentWidth()
            .padding(
                horizontal = sizes.horizontalPaddingFor(size),
                vertical = 0.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // True when the parent sets no width limit, as the horizontalScroll Row and LazyRow in the
        // preview do. Under a fixed width such as 140.dp minus the padding, it is false.
        val unbounded = constraints.maxWidth == Constraints.Infinity
        // spacedBy inserts contentSpacing only between children that are present, so a missing
        // icon or a blank label leaves no stray gap.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(sizes.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The is-check smart-casts iconSide so its icon can be read; CompactNoIcon matches
            // neither this branch nor the right one, so no icon is drawn.
            if (iconSide is CompactLeftIcon) {
                TextButtonIcon(iconSide.icon, sizes.iconSizeFor(size), colors.iconColor(variant, state))
            }
            // A blank label is left out entirely, which gives an icon-only button when an icon
            // side is set.
            if (text.isNotBlank()) {
                // With weight and fill = false, the label takes at most the width left after the
                // icons and spacing, then ellipsizes on its single line. When the width is
                // unbounded there is no finite remainder to share, so the label keeps its full
                // measured width.
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentSize()
                        .then(
                            // Only weight the text when the width is bounded, so it can shrink.
                            if (unbounded) Modifier else Modifier.weight(1f, fill = false),
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typographies.typographyFor(size).toTextStyle(
                        color = colors.textColor(variant, state),
                    ),
                )
            }
            // Uses the same size and tint as the left icon; being declared after the text puts it
            // at the trailing end.
            if (iconSide is CompactRightIcon) {
                TextButtonIcon(iconSide.icon, sizes.iconSizeFor(size), colors.iconColor(variant, state))
            }
        }
    }
}

/**
 * Draws a decorative icon at the size-specific dimension. The null contentDescription gives it no
 * accessibility label, and the tint recolors the painter to the variant and state color.
 */
@Composable
private fun TextButtonIcon(icon: HDSIcon, size: Dp, tintColor: Color) {
    Image(
        painter = icon.painterResource(),
        contentDescription = null,
        modifier = Modifier.size(size),
        colorFilter = ColorFilter.tint(tintColor),
    )
}

/**
 * Covers both variants, sizes S and M, enabled and disabled states, each icon side, and both
 * bounded and unbounded widths.
 */
@Preview
@Composable
fun HDSTextButtonPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialColors.background),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HDSTextButton(
            text = "Button",
            variant = CompactButtonVariant.Primary,
            size = CompactButtonSize.S,
            state = CompactButtonState.Enabled,
        )
        HDSTextButton(
            text = "Button",
            variant = CompactButtonVariant.Secondary,
            size = CompactButtonSize.S,
            state = CompactButtonState.Disabled,
            iconSide = CompactLeftIcon(GeneralIcon.Search),
        )
        // The fixed 140.dp width gives bounded constraints, so the label is weighted and can
        // ellipsize.
        HDSTextButton(
            text = "Button",
            variant = CompactButtonVariant.Primary,
            size = CompactButtonSize.M,
            state = CompactButtonState.Enabled,
            modifier = Modifier.width(140.dp),
            iconSide = CompactRightIcon(GeneralIcon.Search),
        )
        HDSTextButton(
            text = "Button",
            variant = CompactButtonVariant.Secondary,
            size = CompactButtonSize.M,
            state = CompactButtonState.Disabled,
            iconSide = CompactRightIcon(GeneralIcon.Search),
        )
        // horizontalScroll measures its children with unbounded width, so these buttons take the
        // unweighted branch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            HDSTextButton(
                text = "Button",
                variant = CompactButtonVariant.Primary,
                size = CompactButtonSize.M,
                state = CompactButtonState.Enabled,
                modifier = Modifier.wrapContentSize(),
                iconSide = CompactRightIcon(GeneralIcon.Search),
            )
            // A longer label under a fixed width stays bounded, so it is cut with an ellipsis
            // instead of pushing the trailing icon out.
            HDSTextButton(
                text = "width가 고정이면 괜찮다",
                variant = CompactButtonVariant.Primary,
                size = CompactButtonSize.M,
                state = CompactButtonState.Enabled,
                modifier = Modifier.width(140.dp),
                iconSide = CompactRightIcon(GeneralIcon.Search),
            )
        }
        // LazyRow items also get unbounded width along the row, repeating the same two cases
        // inside a lazy list.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                HDSTextButton(
                    text = "Button",
                    variant = CompactButtonVariant.Primary,
                    size = CompactButtonSize.M,
                    state = CompactButtonState.Enabled,
                    modifier = Modifier.wrapContentSize(),
                    iconSide = CompactRightIcon(GeneralIcon.Search),
                )
            }
            item {
                HDSTextButton(
                    text = "width가 고정이면 괜찮다",
                    variant = CompactButtonVariant.Primary,
                    size = CompactButtonSize.M,
                    state = CompactButtonState.Enabled,
                    modifier = Modifier.width(140.dp),
                    iconSide = CompactRightIcon(GeneralIcon.Search),
                )
            }
        }
    }
}
