/*
 * Draws an outlined button whose colors, sizes and text style come from helper objects looked up
 * by tone, dimension and phase. The caller's modifier is extended with height, shaped background
 * and border, click handling and horizontal padding, and a BoxWithConstraints then centres a Row
 * of content inside it. In the Loading phase the Row holds only a spinner; otherwise it holds an
 * optional left icon, the text and an optional right icon. The preview renders combinations of
 * these, including buttons placed where the available width is unbounded.
 */
package designsystem.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignSystemIcon
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.typography.toTextStyle
import app.ui.theme.MaterialColors.backgroundColor
import button.IconChangeChoices.ButtonDimension
import button.IconChangeChoices.ButtonPhase
import button.IconChangeChoices.ButtonTone
import button.IconChangeChoices.IconChangeChoice
import button.IconChangeChoices.IconChangeChoice.IconChangeLeftChoice
import button.IconChangeChoices.IconChangeChoice.IconChangeNoneChoice
import button.IconChangeChoices.IconChangeChoice.IconChangeRightChoice

@Composable
fun LineButton(tone: ButtonTone, dimension: ButtonDimension, phase: ButtonPhase, modifier: Modifier = Modifier, text: String = "", iconChange: IconChangeChoice = IconChangeNoneChoice, onClick: () -> Unit = { }) {
    // The helpers are created on every composition; each lookup below passes tone and phase, or
    // dimension, so one set of helpers serves every variant.
    val colors = LineButtonColors()
    val sizes = HDSLineButtonSizes()
    val typographies = HDSLineButtonTypographies()
    // Only Enabled allows clicks, so Loading and Disabled both ignore taps while still drawing
    // their own colors.
    val enabled = phase == ButtonPhase.Enabled
    val shape = RoundedCornerShape(sizes.getRadius(dimension))
    // Order matters: the caller's modifier comes first, so a fixed width such as 200.dp sizes the
    // shaped background, border and click area. wrapContentWidth comes after clickable, so the
    // padded content can be narrower than that width and sit centred inside it.
    val buttonModifier = modifier
        .height(sizes.getHeight(dimension))
        .background(colors.backgroundColor(tone, phase), shape)
        .border(sizes.borderWidth, colors.borderColor(tone, phase), shape)
        .clickable(enabled = enabled, onClick = onClick)
        .wrapContentWidth()
        .padding(horizontal = sizes.getHorizontalPadding(dimension))
    BoxWithConstraints(modifier = buttonModifier, contentAlignment = Alignment.Center) {
        // maxWidth is Int.MAX_VALUE when the parent gives unbounded width, as the horizontally
        // scrolling Row and the LazyRow in the preview do.
        val maxWidthPx = constraints.maxWidth
        val alignment = Alignment.CenterVertically
        val arrangement = Arrangement.spacedBy(sizes.contentSpacing)
        Row(modifier = Modifier.wrapContentSize(), horizontalArrangement = arrangement, verticalAlignment = alignment) {
            // A loading button shows neither icon nor text, so its width shrinks to the spinner
            // plus horizontal padding.
            if (phase == ButtonPhase.Loading) {
                val padding = sizes.getSpinnerPadding(dimension)
                // The spinner takes the icon's box size, and the inner padding draws the circle
                // smaller than that box.
                CircularProgressIndicator(modifier = Modifier.size(sizes.getIconSize(dimension)).padding(padding), color = colors.iconColor(tone, phase), strokeWidth = sizes.getSpinnerStrokeWidth(dimension), strokeCap = StrokeCap.Round)
            } else {
                // IconChangeNoneChoice matches neither this check nor the right-hand one, so no
                // icon is drawn.
                if (iconChange is IconChangeLeftChoice) {
                    LineButtonIcon(icon = iconChange.icon, size = sizes.getIconSize(dimension), color = colors.iconColor(tone, phase))
                }
                // Skipping blank text also removes the spacedBy gap it would otherwise add beside
                // an icon.
                if (text.isNotBlank()) {
                    // The text only takes a weight when the button's width is bounded
                    val weightModifier = if (maxWidthPx == Int.MAX_VALUE) Modifier else Modifier.weight(1f, fill = false)
                    // With fill = false the text may shrink to fit a bounded row but never
                    // stretches to fill it. It stays on one line, and overflow is drawn rather
                    // than cut off with an ellipsis.
                    Text(text = text, modifier = Modifier.wrapContentSize().then(weightModifier), overflow = TextOverflow.Visible, maxLines = 1, style = typographies.typographyFor(dimension).toTextStyle(colors.textColor(tone, phase)))
                }
                if (iconChange is IconChangeRightChoice) {
                    LineButtonIcon(icon = iconChange.icon, size = sizes.getIconSize(dimension), color = colors.iconColor(tone, phase))
                }
            }
        }
    }
}

@Preview
@Composable
fun LineButtonPreview() {
    Column(modifier = Modifier.fillMaxSize().background(backgroundColor), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LineButton(tone = ButtonTone.Primary, dimension = ButtonDimension.XS, phase = ButtonPhase.Loading)
        val icon = GeneralIcon.Search
        LineButton(tone = ButtonTone.Secondary, dimension = ButtonDimension.S, phase = ButtonPhase.Enabled, text = "Button", iconChange = IconChangeLeftChoice(icon))
        LineButton(tone = ButtonTone.Primary, dimension = ButtonDimension.M, phase = ButtonPhase.Enabled, modifier = Modifier.width(200.dp), text = "Button", iconChange = IconChangeRightChoice(icon))
        LineButton(tone = ButtonTone.Secondary, dimension = ButtonDimension.L, phase = ButtonPhase.Loading)
        LineButton(tone = ButtonTone.Primary, dimension = ButtonDimension.XL, phase = ButtonPhase.Disabled, text = "Button")
        // horizontalScroll gives its children unbounded width, so the first button here uses the
        // unweighted text path. The second has a fixed 200.dp width, so its text gets the weight.
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LineButton(tone = ButtonTone.Primary, dimension = ButtonDimension.M, phase = ButtonPhase.Enabled, modifier = Modifier.wrapContentSize(), text = "Button", iconChange = IconChangeRightChoice(icon))
            LineButton(tone = ButtonTone.Primary, dimension = ButtonDimension.M, phase = ButtonPhase.Enabled, modifier = Modifier.width(200.dp), text = "width\uac00 \uace0\uc815\uc774\uba74 \uad1c\ucc2e\ub2e4", iconChange = IconChangeRightChoice(icon))
        }
        // Items in a LazyRow are also measured with unbounded width, so both buttons here take the
        // unweighted text path.
        LazyRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                LineButton(tone = ButtonTone.Primary, dimension = ButtonDimension.M, phase = ButtonPhase.Enabled, text = "Button")
            }
            item {
                LineButton(tone = ButtonTone.Secondary, dimension = ButtonDimension.M, phase = ButtonPhase.Enabled, text = "Button")
            }
        }
    }
}

@Composable
fun LineButtonIcon(icon: DesignSystemIcon, size: Dp, color: Color) {
    // A null contentDescription marks the icon as decorative for accessibility, and the tint
    // filter replaces the icon's own colors with the given color.
    Image(painter = icon.painterResource(), contentDescription = null, modifier = Modifier.size(size), colorFilter = ColorFilter.tint(color))
}
