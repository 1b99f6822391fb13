/*
 * Builds a scrollable showcase screen of HDSButtonGroup samples for a design-system simulator.
 * ButtonGroupScreen stacks four private section composables in a fixed order: long labels,
 * single-button groups, horizontal two-button groups and vertical two-button groups. Each section
 * is a centred Column that puts a caption Text above each group it renders. Every click handler is
 * an empty lambda, so the only state on the screen is the scroll position.
 */
package designsystem.simulator.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import button.ButtonConfigs.ButtonConfig
import button.ButtonConfigs.ButtonOrientation
import button.ButtonConfigs.ButtonSize
import designsystem.button.HDSButtonGroup

@Composable
fun ButtonGroupScreen(modifier: Modifier) {
    // Remembering the scroll state keeps the scroll offset across recompositions; verticalScroll
    // below needs this state to track and restore its position.
    val scrollState = rememberScrollState()
    // Modifier order matters here: the background comes before verticalScroll, so it fills the
    // fixed viewport, while padding comes after it, so the 8dp top and bottom gaps scroll with the
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialColors.backgroundColor())
            .verticalScroll(scrollState)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Sections render top to bottom in call order, with 8dp between them from the parent's
        // spacedBy.
        LongTextLayout()
        OneButtonGroupLayout()
        HorizontalTwoButtonGroupLayout()
        VerticalTwoButtonGroupLayout()
    }
}

/**
 * The same long label is used for every button here, so each orientation and config is tested with
 * text far wider than an XL button. The expression body works because Column returns Unit.
 */
@Composable
private fun LongTextLayout() = Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(text = "Horizontal One Button Group")
    HDSButtonGroup(
        orientation = ButtonOrientation.Horizontal,
        buttonConfig = ButtonConfig.SingleButtonConfig(
            solidButtonText = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            onSolidButtonClick = {}
        ),
        buttonSize = ButtonSize.XL
    )

    Text(text = "Horizontal Two Button Group")
    // For the horizontal pair, only the solid and line parameters are passed to
    // TripleButtonConfig. The container-text parameters are left out, so they must have defaults.
    HDSButtonGroup(
        orientation = ButtonOrientation.Horizontal,
        buttonConfig = ButtonConfig.TripleButtonConfig(
            solidButtonText = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            lineButtonText = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            onSolidButtonClick = {},
            onLineButtonClick = {}
        ),
        buttonSize = ButtonSize.XL,
    )

    Text(text = "Vertical Two Button Group")
    // The vertical case pairs the solid button with a container text button instead of a line
    // button, the same split that VerticalTwoButtonGroupLayout uses.
    HDSButtonGroup(
        orientation = ButtonOrientation.Vertical,
        buttonConfig = ButtonConfig.TripleButtonConfig(
            solidButtonText = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            containerTextButtonText = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            onSolidButtonClick = {},
            onContainerTextButtonClick = {}
        ),
        buttonSize = ButtonSize.XL,
    )
}

/**
 * Shows one solid button in horizontal orientation at each size, XL, then L, then M, with only
 * buttonSize changing between the three groups.
 */
@Composable
private fun OneButtonGroupLayout() = Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(text = "XL")
    HDSButtonGroup(
        orientation = ButtonOrientation.Horizontal,
        buttonConfig = ButtonConfig.SingleButtonConfig(
            solidButtonText = "Button",
            onSolidButtonClick = {}
        ),
        buttonSize = ButtonSize.XL
    )

    Text(text = "L")
    HDSButtonGroup(
        orientation = ButtonOrientation.Horizontal,
        buttonConfig = ButtonConfig.SingleButtonConfig(
            solidButtonText = "Button",
            onSolidButtonClick = {}
        ),
        buttonSize = ButtonSize.L
    )

    Text(text = "M")
    HDSButtonGroup(
        orientation = ButtonOrientation.Horizontal,
        buttonConfig = ButtonConfig.SingleButtonConfig(
            solidButtonText = "Button",
            onSolidButtonClick = {}
        ),
        buttonSize = ButtonSize.M
    )
}

/**
 * Mirrors HorizontalTwoButtonGroupLayout at sizes XL, L and M, but uses Vertical orientation and
 * the containerTextButton fields of TripleButtonConfig. The label "Text" marks that second button.
 */
@Composable
private fun VerticalTwoButtonGroupLayout() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each caption names the ButtonSize passed to the group right below it, so the caption and
        // the size must change together.
        Text(text = "XL")
        HDSButtonGroup(
            orientation = ButtonOrientation.Vertical,
            buttonConfig = ButtonConfig.TripleButtonConfig(
                solidButtonText = "Solid",
                containerTextButtonText = "Text",
                onSolidButtonClick = {},
                onContainerTextButtonClick = {}
            ),
            buttonSize = ButtonSize.XL
        )
        Text(text = "L")
        HDSButtonGroup(
            orientation = ButtonOrientation.Vertical,
            buttonConfig = ButtonConfig.TripleButtonConfig(
                solidButtonText = "Solid",
                containerTextButtonText = "Text",
                onSolidButtonClick = {},
                onContainerTextButtonClick = {}
            ),
            buttonSize = ButtonSize.L
        )
        Text(text = "M")
        HDSButtonGroup(
            orientation = ButtonOrientation.Vertical,
            buttonConfig = ButtonConfig.TripleButtonConfig(
                solidButtonText = "Solid",
                containerTextButtonText = "Text",
                onSolidButtonClick = {},
                onContainerTextButtonClick = {}
            ),
            buttonSize = ButtonSize.M
        )
    }
}

/**
 * Shows solid and line buttons side by side at each size. It is called before
 * VerticalTwoButtonGroupLayout in ButtonGroupScreen, even though it is declared after it.
 */
@Composable
private fun HorizontalTwoButtonGroupLayout() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The short labels "Solid" and "Line" keep both buttons readable at size M, unlike the
        // long labels in LongTextLayout.
        Text(text = "XL")
        HDSButtonGroup(
            orientation = ButtonOrientation.Horizontal,
            buttonConfig = ButtonConfig.TripleButtonConfig(
                solidButtonText = "Solid",
                lineButtonText = "Line",
                onSolidButtonClick = {},
                onLineButtonClick = {}
            ),
            buttonSize = ButtonSize.XL
        )
        Text(text = "L")
        HDSButtonGroup(
            orientation = ButtonOrientation.Horizontal,
            buttonConfig = ButtonConfig.TripleButtonConfig(
                solidButtonText = "Solid",
                lineButtonText = "Line",
                onSolidButtonClick = {},
                onLineButtonClick = {}
            ),
            buttonSize = ButtonSize.L
        )
        Text(text = "M")
        HDSButtonGroup(
            orientation = ButtonOrientation.Horizontal,
            buttonConfig = ButtonConfig.TripleButtonConfig(
                solidButtonText = "Solid",
                lineButtonText = "Line",
                onSolidButtonClick = {},
                onLineButtonClick = {}
            ),
            buttonSize = ButtonSize.M
        )
    }
}

/**
 * The preview passes a bare Modifier, so the screen gets no outer constraints apart from the ones
 * ButtonGroupScreen adds itself.
 */
@Preview
@Composable
private fun PreviewButtonGroupScreen() {
    ButtonGroupScreen(Modifier)
}
