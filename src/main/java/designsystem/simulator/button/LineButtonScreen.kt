/*
 * Builds a scrollable showcase screen that renders LineButton in many combinations of tone,
 * dimension, phase, icon placement and label length. LineButtonScreen stacks four kinds of
 * sections from top to bottom: long-label truncation samples, three full dimension grids (left
 * icon, right icon, no icon), then loading buttons. LineButtonLayout walks the dimensions from XS
 * to XL, and for each one LineLayout draws a grid of tone against phase. The only state is the
 * scroll position held by LineButtonScreen, and the preview renders that screen with a bare
 * Modifier.
 */
package designsystem.simulator.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import button.IconChangeChoices.ButtonDimension
import button.IconChangeChoices.ButtonPhase
import button.IconChangeChoices.ButtonTone
import button.IconChangeChoices.IconChangeChoice
import button.IconChangeChoices.IconChangeChoice.IconChangeLeftChoice
import button.IconChangeChoices.IconChangeChoice.IconChangeNoneChoice
import button.IconChangeChoices.IconChangeChoice.IconChangeRightChoice

import designsystem.button.LineButton

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Shows one long label under two width rules. The first three buttons get no width modifier, so
 * they are measured against whatever width the Column offers. The last three are fixed at 200dp.
 * Tone, dimension, phase and icon side vary, so truncation can be checked with and without an
 * icon, enabled and disabled.
 */
@Composable
private fun LongTextLayout() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // 주어진 영역 내에서 최대로 나온다.
        Text(text = "주어진 영역 내에서 최대로 나온다")

        LineButton(
            tone = ButtonTone.Primary,
            dimension = ButtonDimension.XS,
            phase = ButtonPhase.Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
        )
        LineButton(
            tone = ButtonTone.Secondary,
            dimension = ButtonDimension.S,
            phase = ButtonPhase.Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            iconChange = IconChangeLeftChoice(HDSIcon.GeneralIcon.Search),
        )
        // This is the only unconstrained sample that is both disabled and has its icon on the
        // right, so it covers the dimmed state together with a trailing icon.
        LineButton(
            tone = ButtonTone.Primary,
            dimension = ButtonDimension.M,
            phase = ButtonPhase.Disabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            iconChange = IconChangeRightChoice(HDSIcon.GeneralIcon.Search),
        )
        // 고정 너비 안에서 최대로 나온다.
        Text(text = "고정 너비 안에서 최대로 나온다")

        // A fixed 200dp width makes the overflow case look the same on any screen, unlike the
        // three samples above, whose available width depends on the device.
        LineButton(
            tone = ButtonTone.Secondary,
            dimension = ButtonDimension.L,
            phase = ButtonPhase.Enabled,
            modifier = Modifier.width(200.dp),
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
        )
        LineButton(
            tone = ButtonTone.Primary,
            dimension = ButtonDimension.XL,
            phase = ButtonPhase.Enabled,
            modifier = Modifier.width(200.dp),
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            iconChange = IconChangeLeftChoice(HDSIcon.GeneralIcon.Search),
        )
        LineButton(
            tone = ButtonTone.Secondary,
            dimension = ButtonDimension.XL,
            phase = ButtonPhase.Disabled,
            modifier = Modifier.width(200.dp),
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            iconChange = IconChangeRightChoice(HDSIcon.GeneralIcon.Search),
        )
    }
}

/**
 * Draws a two by two grid for one dimension. The top row is Enabled and the bottom row Disabled;
 * the left column is Primary and the right column Secondary. The text, dimension and iconChange
 * are passed unchanged to all four buttons, so only tone and phase differ within a grid.
 */
@Composable
private fun LineLayout(
    text: String,
    dimension: ButtonDimension,
    iconChange: IconChangeChoice,
) {
    Column {
        Row {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = dimension,
                phase = ButtonPhase.Enabled,
                text = text,
                iconChange = iconChange,
            )

            // Inside a Row this Spacer separates the two buttons horizontally by 8dp. The size
            // modifier also gives it an 8dp height.
            Spacer(modifier = Modifier.size(8.dp))

            LineButton(
                tone = ButtonTone.Secondary,
                dimension = dimension,
                phase = ButtonPhase.Enabled,
                text = text,
                iconChange = iconChange,
            )
        }

        // Puts 4dp of vertical space between the enabled row and the disabled row, half the 8dp
        // horizontal gap used inside each row.
        Spacer(modifier = Modifier.size(4.dp))

        Row {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = dimension,
                phase = ButtonPhase.Disabled,
                text = text,
                iconChange = iconChange,
            )

            Spacer(modifier = Modifier.size(8.dp))

            LineButton(
                tone = ButtonTone.Secondary,
                dimension = dimension,
                phase = ButtonPhase.Disabled,
                text = text,
                iconChange = iconChange,
            )
        }
    }
}

/**
 * Shows one row per dimension, from XS to XL, each holding a Primary and a Secondary button in the
 * Loading phase. No text or iconChange is passed, so only LineButton's own defaults apply to those
 * parameters.
 */
@Composable
private fun LineLoadingLayout() {
    Column {
        Row {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = ButtonDimension.XS,
                phase = ButtonPhase.Loading,
            )

            Spacer(modifier = Modifier.size(8.dp))

            LineButton(
                tone = ButtonTone.Secondary,
                dimension = ButtonDimension.XS,
                phase = ButtonPhase.Loading,
            )

            // This trailing Spacer has no sibling after it, so it only adds 8dp to the end of the
            // row. Every loading row repeats the same pattern.
            Spacer(modifier = Modifier.size(8.dp))
        }

        Spacer(modifier = Modifier.size(8.dp))

        Row {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = ButtonDimension.S,
                phase = ButtonPhase.Loading,
            )

            Spacer(modifier = Modifier.size(8.dp))

            LineButton(
                tone = ButtonTone.Secondary,
                dimension = ButtonDimension.S,
                phase = ButtonPhase.Loading,
            )

            Spacer(modifier = Modifier.size(8.dp))
        }

        Spacer(modifier = Modifier.size(8.dp))

        Row {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = ButtonDimension.M,
                phase = ButtonPhase.Loading,
            )

            Spacer(modifier = Modifier.size(8.dp))

            LineButton(
                tone = ButtonTone.Secondary,
                dimension = ButtonDimension.M,
                phase = ButtonPhase.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        Spacer(modifier = Modifier.size(8.dp))

        Row {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = ButtonDimension.L,
                phase = ButtonPhase.Loading,
            )

            Spacer(modifier = Modifier.size(8.dp))

            LineButton(
                tone = ButtonTone.Secondary,
                dimension = ButtonDimension.L,
                phase = ButtonPhase.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        Spacer(modifier = Modifier.size(8.dp))

        Row {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = ButtonDimension.XL,
                phase = ButtonPhase.Loading,
            )

            Spacer(modifier = Modifier.size(8.dp))

            LineButton(
                tone = ButtonTone.Secondary,
                dimension = ButtonDimension.XL,
                phase = ButtonPhase.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        // This last Spacer leaves 8dp below the XL row, at the very end of the scrolling content.
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * For one icon placement, draws a text caption followed by a LineLayout for each dimension, all
 * labelled "Button". Each block starts and ends with an 8dp Spacer. When the screen stacks two of
 * these blocks, the trailing Spacer of one and the leading Spacer of the next add up to a 16dp
 * gap.
 */
@Composable
private fun LineButtonLayout(iconChange: IconChangeChoice) {
    Column {
        Spacer(modifier = Modifier.size(8.dp))

        Text(text = "XS")

        LineLayout(
            text = "Button",
            dimension = ButtonDimension.XS,
            iconChange = iconChange,
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(text = "S")

        LineLayout(
            text = "Button",
            dimension = ButtonDimension.S,
            iconChange = iconChange,
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(text = "M")

        LineLayout(
            text = "Button",
            dimension = ButtonDimension.M,
            iconChange = iconChange,
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(text = "L")

        LineLayout(
            text = "Button",
            dimension = ButtonDimension.L,
            iconChange = iconChange,
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(text = "XL")

        LineLayout(
            text = "Button",
            dimension = ButtonDimension.XL,
            iconChange = iconChange,
        )
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * The caller's modifier comes first in the chain, so its constraints apply before this screen's
 * own modifiers.
 */
@Composable
fun LineButtonScreen(
    modifier: Modifier,
) {
    val scrollState = rememberScrollState()

    // fillMaxHeight comes before verticalScroll, so the scroll viewport fills the available height
    // while the content inside is measured without a height limit. padding comes after
    // verticalScroll, so the 8dp inset sits inside the scrolled content and moves with it rather
    // than staying fixed at the viewport edge.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .padding(8.dp),
    ) {
        LongTextLayout()

        // These three calls differ only in iconChange, in the order left, right, none. The left
        // and right calls use the same Search icon, so any difference between those blocks comes
        // from the icon's placement alone.
        LineButtonLayout(iconChange = IconChangeLeftChoice(HDSIcon.GeneralIcon.Search))
        LineButtonLayout(iconChange = IconChangeRightChoice(HDSIcon.GeneralIcon.Search))
        LineButtonLayout(iconChange = IconChangeNoneChoice)
        LineLoadingLayout()
    }
}

/**
 * The preview passes a plain Modifier, so it shows the screen without any extra constraints from a
 * parent.
 */
@Preview
@Composable
private fun PreviewLineButtonScreen() {
    LineButtonScreen(Modifier)
}
