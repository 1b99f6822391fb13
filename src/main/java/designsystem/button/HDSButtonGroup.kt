/*
 * Draws a horizontal row or a vertical column of design-system buttons, chosen by an orientation,
 * a button config and a size. HDSButtonGroup builds one GroupPurchaseInfo and passes it, with the
 * config, size and caller modifier, to the layout that matches the orientation. Each layout paints
 * a MaterialColors background, reads its padding and spacing from that shared GroupPurchaseInfo,
 * and picks which buttons to draw by the config's subtype. Each button converts the shared
 * ButtonSize to its own size type through a to...Size call.
 */
package designsystem.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import button.ButtonConfig
import button.ButtonConfigs
import button.IconChangeChoices
import button.IconChangeOptions
import androidx.compose.ui.tooling.preview.Preview as ComponentPreview

/**
 * Constructs a new GroupPurchaseInfo each time it composes, since it is not remembered, and hands
 * it to the chosen layout so the padding and spacing come from one place.
 */
@Composable
fun HDSButtonGroup(
    orientation: ButtonConfigs.ButtonOrientation,
    buttonConfig: ButtonConfigs.ButtonConfig,
    buttonSize: ButtonConfigs.ButtonSize,
    modifier: Modifier = Modifier,
) {
    val groupPurchaseInfo = GroupPurchaseInfo()
    // The caller's modifier goes to the outer Row or Column, so sizing set by the caller applies
    // to the whole group, not to single buttons.
    when (orientation) {
        ButtonConfigs.ButtonOrientation.Horizontal -> HDSHorizontalButtonGroup(buttonConfig, buttonSize, groupPurchaseInfo, modifier)
        ButtonConfigs.ButtonOrientation.Vertical -> HDSVerticalButtonGroup(buttonConfig, buttonSize, groupPurchaseInfo, modifier)
    }
}

@Composable
@ComponentPreview
fun HDSButtonGroupPreview() {
    // Stacks three sample groups with 4 dp between them and centred horizontally, one per size M,
    // L and XL.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A single config in a horizontal group yields one solid button that takes the whole row
        // width through its weight.
        val horizontalSingleModel = ButtonConfigs.ButtonConfig.SingleButtonConfig(
            solidButtonText = "Button",
            onSolidButtonClick = {}
        )
        HDSButtonGroup(
            orientation = ButtonConfigs.ButtonOrientation.Horizontal,
            buttonConfig = horizontalSingleModel,
            buttonSize = ButtonConfigs.ButtonSize.M,
        )

        // A triple config in a horizontal group yields a line button followed by a solid button,
        // each half of the width.
        val horizontalTripleModel = ButtonConfigs.ButtonConfig.TripleButtonConfig(
            lineButtonText = "Button",
            solidButtonText = "Button",
            onSolidButtonClick = {},
            onLineButtonClick = {}
        )
        HDSButtonGroup(
            orientation = ButtonConfigs.ButtonOrientation.Horizontal,
            buttonConfig = horizontalTripleModel,
            buttonSize = ButtonConfigs.ButtonSize.L,
        )

        // The vertical preview uses a triple config to show both of its buttons.
        // The line-button fields are left to their defaults, since this
        // layout does not read them.
        val verticalTripleModel = ButtonConfigs.ButtonConfig.TripleButtonConfig(
            containerTextButtonText = "Button",
            solidButtonText = "Button",
            onSolidButtonClick = {},
            onContainerTextButtonClick = {}
        )
        // The vertical layout reads the solid and container text fields of this config.
        HDSButtonGroup(
            orientation = ButtonConfigs.ButtonOrientation.Vertical,
            buttonConfig = verticalTripleModel,
            buttonSize = ButtonConfigs.ButtonSize.XL,
        )
    }
}

/**
 * Every button here gets Modifier.weight(1f), so the Row's width left after padding and spacing is
 * split evenly among the buttons drawn. Say the inner width is 320 dp and the spacing 8 dp: two
 * buttons get 156 dp each, while a lone button gets all 320 dp.
 */
@Composable
fun HDSHorizontalButtonGroup(
    number: ButtonConfigs.ButtonConfig,
    size: ButtonConfigs.ButtonSize,
    groupPurchaseInfo: GroupPurchaseInfo,
    modifier: Modifier = Modifier,
) {
    // background comes before padding in the chain, so the padded margin is painted with the
    // background colour too.
    Row(
        modifier = modifier
            .background(MaterialColors.backgroundColor())
            .padding(groupPurchaseInfo.contentPadding()),
        horizontalArrangement = Arrangement.spacedBy(groupPurchaseInfo.spacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the config subtype decides how many buttons appear and which fields feed them.
        when (number) {
            is ButtonConfigs.ButtonConfig.SingleButtonConfig -> {
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = size.toHDSSolidButtonSize(),
                    state = ButtonConfig.ButtonState.Enabled,
                    modifier = Modifier.weight(1f),
                    text = number.solidButtonText,
                    onClick = number.onSolidButtonClick
                )
            }
            is ButtonConfigs.ButtonConfig.TripleButtonConfig -> {
                // Drawn first, so in a left-to-right layout the line button sits to the left of
                // the solid button.
                LineButton(
                    tone = IconChangeChoices.ButtonTone.Primary,
                    dimension = size.toHDSLineButtonSize(),
                    phase = IconChangeChoices.ButtonPhase.Enabled,
                    modifier = Modifier.weight(1f),
                    text = number.lineButtonText,
                    onClick = number.onLineButtonClick
                )
                // Same variant, size mapping and enabled state as the single-button case, so the
                // solid button looks alike in both configs.
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = size.toHDSSolidButtonSize(),
                    state = ButtonConfig.ButtonState.Enabled,
                    modifier = Modifier.weight(1f),
                    text = number.solidButtonText,
                    onClick = number.onSolidButtonClick
                )
            }
        }
    }
}

/**
 * Buttons are centred one above another, and their widths do not depend on each other, unlike the
 * weighted horizontal row.
 */
@Composable
fun HDSVerticalButtonGroup(
    number: ButtonConfigs.ButtonConfig,
    size: ButtonConfigs.ButtonSize,
    groupPurchaseInfo: GroupPurchaseInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(MaterialColors.backgroundColor())
            .padding(groupPurchaseInfo.contentPadding()),
        verticalArrangement = Arrangement.spacedBy(groupPurchaseInfo.spacing()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The solid button goes on top and the container text button below it. The single
        // config draws the solid button alone.
        when (number) {
            is ButtonConfigs.ButtonConfig.TripleButtonConfig -> {
                // fillMaxWidth then wrapContentWidth gives the slot the full column width but
                // measures the button at its own width and centres it there.
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = size.toHDSSolidButtonSize(),
                    state = ButtonConfig.ButtonState.Enabled,
                    modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                    text = number.solidButtonText,
                    onClick = number.onSolidButtonClick
                )
                // Takes its size from toHDSContainerTextButtonSize and its style and state from
                // IconChangeOptions, not the types the solid button uses.
                HDSContainerTextButton(
                    style = IconChangeOptions.ButtonStyle.Primary,
                    size = size.toHDSContainerTextButtonSize(),
                    state = IconChangeOptions.ButtonLoadState.Enabled,
                    modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                    text = number.containerTextButtonText,
                    onClick = number.onContainerTextButtonClick
                )
            }
            is ButtonConfigs.ButtonConfig.SingleButtonConfig -> {
                // Uses the same centring modifier as the triple case, so a lone solid button lines
                // up where the top button would be.
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = size.toHDSSolidButtonSize(),
                    state = ButtonConfig.ButtonState.Enabled,
                    modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                    text = number.solidButtonText,
                    onClick = number.onSolidButtonClick
                )
            }
            else -> {
                // Other configs show no buttons in the vertical group
            }
        }
    }
}
