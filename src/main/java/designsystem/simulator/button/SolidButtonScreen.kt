/*
 * Builds a scrollable showcase screen of HDSSolidButton combinations for visual checking in a
 * preview. SolidButtonScreen stacks the sections in a fixed order: long-label cases first, then
 * one size grid each for a left icon, a right icon and no icon, then the loading row set. Each
 * size grid delegates to SolidLayout, which lays out the Primary/Secondary by Enabled/Disabled
 * matrix for one size. No state is shared between sections apart from the scroll state held by the
 * screen.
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

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

import button.ButtonConfig
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant

import designsystem.button.HDSSolidButton

/**
 * Shows six buttons with the same long label. The first three have no width modifier, so the
 * parent Column's constraints bound their width. The last three are pinned to 200.dp. The two
 * groups also mix variants, sizes, states and icon sides, so one glance covers several
 * combinations.
 */
@Composable
private fun LongTextLayout() {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("주어진 영역 내에서 최대로 나온다")
        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.XS,
            state = ButtonState.Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
        )
        HDSSolidButton(
            variant = ButtonVariant.Secondary,
            size = ButtonSize.S,
            state = ButtonState.Enabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            icon = ButtonConfig.IconSide.LeftIcon(HDSIcon.GeneralIcon.Search),
        )
        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.M,
            state = ButtonState.Disabled,
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            icon = ButtonConfig.IconSide.RightIcon(HDSIcon.GeneralIcon.Search),
        )
        // From here on, Modifier.width(200.dp) sets the available width, so the label is measured
        // against a fixed box rather than the screen width.
        Text("고정 너비 안에서 최대로 나온다")
        HDSSolidButton(
            variant = ButtonVariant.Secondary,
            size = ButtonSize.L,
            state = ButtonState.Enabled,
            modifier = Modifier.width(200.dp),
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
        )
        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.XL,
            state = ButtonState.Enabled,
            modifier = Modifier.width(200.dp),
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            icon = ButtonConfig.IconSide.LeftIcon(HDSIcon.GeneralIcon.Search),
        )
        HDSSolidButton(
            variant = ButtonVariant.Secondary,
            size = ButtonSize.XL,
            state = ButtonState.Disabled,
            modifier = Modifier.width(200.dp),
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            icon = ButtonConfig.IconSide.RightIcon(HDSIcon.GeneralIcon.Search),
        )
    }
}


/**
 * Walks the five sizes in ascending order, XS through XL, and draws a text heading plus a
 * SolidLayout grid for each. There is an 8.dp gap before every size and one after XL. Each grid
 * holds four buttons, so one call renders 5 × 4 = 20 buttons, all with the given iconSide.
 */
@Composable
private fun SolidButtonLayout(iconSide: ButtonConfig.IconSide) {
    Column {
        Spacer(modifier = Modifier.size(8.dp))
        Text("XS")
        SolidLayout("Button", ButtonConfig.ButtonSize.XS, iconSide)
        Spacer(modifier = Modifier.size(8.dp))
        Text("S")
        SolidLayout("Button", ButtonConfig.ButtonSize.S, iconSide)
        Spacer(modifier = Modifier.size(8.dp))
        Text("M")
        SolidLayout("Button", ButtonConfig.ButtonSize.M, iconSide)
        Spacer(modifier = Modifier.size(8.dp))
        Text("L")
        SolidLayout("Button", ButtonConfig.ButtonSize.L, iconSide)
        Spacer(modifier = Modifier.size(8.dp))
        Text("XL")
        SolidLayout("Button", ButtonConfig.ButtonSize.XL, iconSide)
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Entry composable for the solid-button page. The caller supplies the outer modifier, for example
 * a Scaffold's padding.
 */
@Composable
fun SolidButtonScreen(modifier: Modifier) {
    val scrollState = rememberScrollState()
    // The caller's modifier is applied first, then verticalScroll, then padding. Because padding
    // comes after verticalScroll, the 8.dp inset belongs to the scrolled content and moves with
    // it. Children of a verticalScroll column are measured with unbounded height, so nothing
    // inside should try to fill the maximum height.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .padding(8.dp)
    ) {
        LongTextLayout()
        // Three passes with the same Search icon differ only in icon placement: left, right or
        // none. Together they give 3 × 20 = 60 buttons.
        SolidButtonLayout(ButtonConfig.IconSide.LeftIcon(HDSIcon.GeneralIcon.Search))
        SolidButtonLayout(ButtonConfig.IconSide.RightIcon(HDSIcon.GeneralIcon.Search))
        SolidButtonLayout(ButtonConfig.IconSide.NoIcon)
        SolidLoadingLayout()
    }
}

/**
 * Passes a bare Modifier, so the preview shows the screen without any outer padding or size
 * constraint.
 */
@Preview
@Composable
private fun SolidButtonScreenPreview() {
    SolidButtonScreen(Modifier)
}


/**
 * Renders a 2×2 matrix for one size. The top row holds Primary and Secondary in the Enabled state,
 * and the bottom row holds the same pair Disabled. Text and icon are identical in all four, so
 * only variant and state differ between the cells.
 */
@Composable
private fun SolidLayout(
    text: String,
    size: ButtonConfig.ButtonSize,
    iconSide: ButtonConfig.IconSide,
) {
    Column {
        Row {
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = size,
                state = ButtonState.Enabled,
                text = text,
                icon = iconSide,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = size,
                state = ButtonState.Enabled,
                text = text,
                icon = iconSide,
            )
        }
        // The vertical gap between the enabled and disabled rows is 4.dp, half the 8.dp horizontal
        // gap inside each row.
        Spacer(modifier = Modifier.size(4.dp))
        Row {
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = size,
                state = ButtonState.Disabled,
                text = text,
                icon = iconSide,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = size,
                state = ButtonState.Disabled,
                text = text,
                icon = iconSide,
            )
        }
    }

}


/**
 * Shows a Primary/Secondary pair in the Loading state for each size from XS to XL, one row per
 * size with 8.dp between rows. That makes 5 × 2 = 10 buttons.
 */
@Composable
private fun SolidLoadingLayout() {
    Column {
        Row {
            // No text or icon is passed here, so these buttons use whatever defaults
            // HDSSolidButton declares for those parameters.
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.XS,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.XS,
                state = ButtonState.Loading,
            )
            // This trailing spacer adds 8.dp after the second button, so each loading row is 8.dp
            // wider than its two buttons plus the middle gap.
            Spacer(modifier = Modifier.size(8.dp))

        }
        Spacer(modifier = Modifier.size(8.dp))
        Row {
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.S,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.S,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))

        }
        Spacer(modifier = Modifier.size(8.dp))
        Row {
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.M,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.M,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))

        }
        Spacer(modifier = Modifier.size(8.dp))
        Row {
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.L,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.L,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        Spacer(modifier = Modifier.size(8.dp))
        Row {
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.XL,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
            HDSSolidButton(
                variant = ButtonVariant.Secondary,
                size = ButtonSize.XL,
                state = ButtonState.Loading,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        // Closes the section with an 8.dp gap after the XL row, which is also the last content
        // inside the scroll column.
        Spacer(modifier = Modifier.size(8.dp))

    }

}
