/*
 * Renders a scrollable showcase of text buttons that covers every combination of variant (Primary,
 * Secondary), state (Enabled, Disabled), size (S, M) and icon placement used here.
 * TextButtonScreen first shows long-label samples, then one TextButtonLayout group each for a left
 * icon, a right icon and no icon. Each group calls TextLayout once per size, and TextLayout draws
 * a two-by-two grid of buttons. The only state is the scroll position; every button is static and
 * its click handler, where given, does nothing.
 */
package designsystem.simulator.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import button.CompactButtonConfig.CompactButtonSize
import button.CompactButtonConfig.CompactButtonState
import button.CompactButtonConfig.CompactButtonVariant
import button.CompactButtonConfig.CompactIconSide
import button.CompactButtonConfig.CompactIconSide.CompactLeftIcon
import button.CompactButtonConfig.CompactIconSide.CompactNoIcon
import button.CompactButtonConfig.CompactIconSide.CompactRightIcon

import designsystem.button.HDSTextButton as textButton

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun TextButtonScreen(
    modifier: Modifier,
) {
    // The scroll state is remembered across recompositions, so the scroll position survives
    // redraws of this screen.
    val scroll = rememberScrollState()
    // Padding comes after verticalScroll, so the 8.dp inset sits inside the scrolled content and
    // scrolls with it instead of staying fixed around the viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scroll)
            .padding(8.dp)
    ) {

        LongTextLayout()

        // Every group uses the same Search icon, so the groups differ only in icon side and the
        // no-icon case.
        TextButtonLayout(iconSide = CompactLeftIcon(HDSIcon.GeneralIcon.Search))

        TextButtonLayout(iconSide = CompactRightIcon(HDSIcon.GeneralIcon.Search))

        TextButtonLayout(iconSide = CompactNoIcon)
    }
}

@Preview
@Composable
fun PreviewTextButtonScreen() {
    // A bare Modifier is passed because TextButtonScreen has no default for its modifier
    // parameter.
    TextButtonScreen(Modifier)
}

/**
 * Shows one icon placement at both sizes, each labelled with its size letter, with 8.dp gaps
 * above, between and below.
 */
@Composable
private fun TextButtonLayout(
    iconSide: CompactIconSide,
) {
    Column {
        Spacer(modifier = Modifier.height(8.dp))
        Text("S")
        // The label "Button" is short, so these rows show natural button widths rather than
        // truncation.
        TextLayout(text = "Button", CompactButtonSize.S, iconSide)

        Spacer(modifier = Modifier.height(8.dp))
        Text("M")
        TextLayout(text = "Button", CompactButtonSize.M, iconSide)

        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun LongTextLayout() {
    // One long label is shared by all six samples below, so any difference between them comes only
    // from variant, size, state, icon side and width.
    val text =
        "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다."
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = "주어진 영역 내에서 최대로 나온다")
        // The first three samples set no width, so their only limit is the width the enclosing
        // column allows.
        textButton(
            text = text,
            variant = CompactButtonVariant.Primary,
            size = CompactButtonSize.S,
            state = CompactButtonState.Enabled,
        )

        textButton(
            text = text,
            variant = CompactButtonVariant.Secondary,
            size = CompactButtonSize.S,
            state = CompactButtonState.Enabled,
            iconSide = CompactLeftIcon(HDSIcon.GeneralIcon.Search),
        )

        textButton(
            text = text,
            variant = CompactButtonVariant.Primary,
            size = CompactButtonSize.S,
            state = CompactButtonState.Disabled,
            iconSide = CompactRightIcon(HDSIcon.GeneralIcon.Search),
        )

        // From here on each sample is capped at 200.dp, so the label meets a fixed width limit at
        // size M.
        Text(text = "고정 너비 안에서 최대로 나온다")

        // These three repeat the earlier mix of icon sides and states but swap the variants,
        // giving a Secondary/Primary/Secondary order here against Primary/Secondary/Primary above.
        textButton(
            text = text,
            variant = CompactButtonVariant.Secondary,
            size = CompactButtonSize.M,
            state = CompactButtonState.Enabled,
            modifier = Modifier.width(200.dp),
        )

        textButton(
            text = text,
            variant = CompactButtonVariant.Primary,
            size = CompactButtonSize.M,
            state = CompactButtonState.Enabled,
            modifier = Modifier.width(200.dp),
            iconSide = CompactLeftIcon(HDSIcon.GeneralIcon.Search),
        )

        textButton(
            text = text,
            variant = CompactButtonVariant.Secondary,
            size = CompactButtonSize.M,
            state = CompactButtonState.Disabled,
            modifier = Modifier.width(200.dp),
            iconSide = CompactRightIcon(HDSIcon.GeneralIcon.Search),
        )
    }
}

/**
 * Lays out four buttons of one size and icon side: the top row is Enabled and the bottom row is
 * Disabled, with Primary on the left and Secondary on the right of each row.
 */
@Composable
private fun TextLayout(
    text: String,
    size: CompactButtonSize,
    iconSide: CompactIconSide,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click handler is empty, so pressing a button does nothing in this showcase.
            textButton(
                text = text,
                variant = CompactButtonVariant.Primary,
                state = CompactButtonState.Enabled,
                size = size,
                iconSide = iconSide,
                onClick = {}
            )
            textButton(
                text = text,
                variant = CompactButtonVariant.Secondary,
                size = size,
                state = CompactButtonState.Enabled,
                iconSide = iconSide,
                onClick = {}
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The Disabled row repeats the Enabled row's arguments apart from state, so the two rows
        // can be compared directly.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            textButton(
                text = text,
                variant = CompactButtonVariant.Primary,
                size = size,
                state = CompactButtonState.Disabled,
                iconSide = iconSide,
                onClick = {}
            )
            textButton(
                text = text,
                variant = CompactButtonVariant.Secondary,
                size = size,
                state = CompactButtonState.Disabled,
                iconSide = iconSide,
                onClick = {}
            )
        }
    }
}
