/*
 * Draws a selectable icon-and-label button whose layout follows the label kind: a bottom label
 * stacks the icon over the text in a Column, a right label places them side by side in a Row.
 * Colors, sizes and typographies come from three helper objects, which resolve values from the
 * label and the selection state. Both layouts delegate drawing to Contents, so the tinted icon and
 * single-line text look the same in each. A click only calls onClick and does not change the state
 * here, so the caller must pass the new selection state back in to change the look.
 */
package designsystem.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import button.SegmentOption
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

@Composable
fun HDSOnOffButton(
    text: SegmentOption.LabelSource,
    state: SegmentOption.SelectionState,
    icon: HDSIcon,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // These helpers are built again on every recomposition rather than remembered, and only map
    // the label and state to Dp, color and text style values.
    val colors = HDSOnOffButtonColors()
    val sizes = HDSOnOffButtonSizes()
    val typographies = HDSOnOffButtonTypographies()

    when(text) {
        is SegmentOption.LabelSource.BottomLabel -> {
            // size with a single Dp sets width and height to the same value, so a bottom-label
            // button is a square. The 5 dp padding comes after clickable and background, so both
            // the fill and the touch area take in the padding.
            Column(
                modifier = modifier
                    .size(sizes.resolveBottomHeight(text))
                    .background(colors.backgroundColorFor(state), RoundedCornerShape(sizes.resolveBottomRadius(text)))
                    .clickable {
                        onClick()
                    }
                    .padding(5.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Contents(text, state, icon, colors, sizes, typographies)
            }
        }

        is SegmentOption.LabelSource.RightLabel -> {
            // Width follows the content while only the height is fixed. The icon and text sit 4 dp
            // apart, centered, inside 10 dp of padding that still lies within the click area and
            // the rounded background.
            Row(
                modifier = modifier
                    .wrapContentWidth()
                    .height(sizes.resolveBottomHeight(text))
                    .background(colors.backgroundColorFor(state), RoundedCornerShape(sizes.resolveBottomRadius(text)))
                    .clickable {
                        onClick()
                    }
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
            ) {
                Contents(text, state, icon, colors, sizes, typographies)
            }
        }
    }


}

@Composable
private fun Contents(
    text: SegmentOption.LabelSource,
    state: SegmentOption.SelectionState,
    icon: HDSIcon,
    colors: HDSOnOffButtonColors,
    sizes: HDSOnOffButtonSizes,
    typographies: HDSOnOffButtonTypographies,
) {
    // contentDescription is null, so accessibility services skip the icon and the Text below
    // carries the label.
    Image(
        painter = icon.painterResource(),
        contentDescription = null,
        modifier = Modifier.size(sizes.resolveBottomIconSize(text)),
        colorFilter = ColorFilter.tint(colors.iconTintColorFor(state)),
    )

    // The text color depends on the selection state while the type style depends on the label
    // kind, so a selected right label gets the right-label style with the selected color.
    val style = typographies.typographyFor(text).toTextStyle(colors.textColorFor(state))
    // With one line and Visible overflow, a label longer than the button is drawn past its bounds
    // rather than cut off or ended with an ellipsis.
    Text(text = text.text, overflow = TextOverflow.Visible, maxLines = 1, style = style)
}

/**
 * Shows both label kinds, one unselected and one selected, stacked on the app background color to
 * check the contrast.
 */
@Preview
@Composable
private fun HDSOnOffButtonPreview() {
    Column(
        modifier = Modifier.background(MaterialColors.backgroundColor())
    ) {
        HDSOnOffButton(
            text = SegmentOption.LabelSource.BottomLabel("btn"),
            state = SegmentOption.SelectionState.Unselected,
            icon = HDSIcon.GeneralIcon.ThumbsUp,
            onClick = { }
        )

        HDSOnOffButton(
            text = SegmentOption.LabelSource.RightLabel("Button"),
            state = SegmentOption.SelectionState.Selected,
            icon = HDSIcon.GeneralIcon.ThumbsUp,
            onClick = { }
        )
    }
}
