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

@Composable
fun HDSButtonGroup(
    type: ButtonConfigs.ButtonOrientation,
    number: ButtonConfigs.ButtonConfig,
    size: ButtonConfigs.ButtonSize,
    modifier: Modifier = Modifier,
) {
    // One GroupPurchaseInfo feeds both layouts, so padding and spacing come from the same source
    // whichever orientation is picked.
    val groupPurchaseInfo = GroupPurchaseInfo()
    when (type) {
        ButtonConfigs.ButtonOrientation.Horizontal -> HDSHorizontalButtonGroup(number, size, groupPurchaseInfo, modifier)
        ButtonConfigs.ButtonOrientation.Vertical -> HDSVerticalButtonGroup(number, size, groupPurchaseInfo, modifier)
    }
}

@Composable
@ComponentPreview
fun HDSButtonGroupPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val horizontalSingleModel = ButtonConfigs.ButtonConfig.SingleButtonConfig(
            solidButtonTextValue = "Button",
            onSolidButtonClickAction = {}
        )
        HDSButtonGroup(
            type = ButtonConfigs.ButtonOrientation.Horizontal,
            number = horizontalSingleModel,
            size = ButtonConfigs.ButtonSize.M,
        )

        // The container-text fields are left to their defaults, since the horizontal layout reads
        // only the line-button ones.
        val horizontalTripleModel = ButtonConfigs.ButtonConfig.TripleButtonConfig(
            lineButtonTextValue = "Button",
            solidButtonTextValue = "Button",
            onSolidButtonClickValue = {},
            onLineButtonClickValue = {}
        )
        HDSButtonGroup(
            type = ButtonConfigs.ButtonOrientation.Horizontal,
            number = horizontalTripleModel,
            size = ButtonConfigs.ButtonSize.L,
        )

        // The vertical preview uses a triple config because a single config draws no buttons in
        // the vertical layout. The line-button fields are left to their defaults, since this
        // layout does not read them.
        val verticalTripleModel = ButtonConfigs.ButtonConfig.TripleButtonConfig(
            containerTextButtonTextValue = "Button",
            solidButtonTextValue = "Button",
            onSolidButtonClickValue = {},
            onContainerTextButtonClickValue = {}
        )
        HDSButtonGroup(
            type = ButtonConfigs.ButtonOrientation.Vertical,
            number = verticalTripleModel,
            size = ButtonConfigs.ButtonSize.XL,
        )
    }
}

@Composable
fun HDSHorizontalButtonGroup(
    number: ButtonConfigs.ButtonConfig,
    size: ButtonConfigs.ButtonSize,
    groupPurchaseInfo: GroupPurchaseInfo,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(MaterialColors.backgroundColor())
            .padding(groupPurchaseInfo.contentPadding()),
        horizontalArrangement = Arrangement.spacedBy(groupPurchaseInfo.spacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (number) {
            is ButtonConfigs.ButtonConfig.SingleButtonConfig -> {
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = size.toHDSSolidButtonSize(),
                    state = ButtonConfig.ButtonState.Enabled,
                    buttonModifier = Modifier.weight(1f),
                    text = number.solidButtonTextValue,
                    onClick = number.onSolidButtonClickAction
                )
            }
            is ButtonConfigs.ButtonConfig.TripleButtonConfig -> {
                // The horizontal layout reads only the line-button fields of TripleButtonConfig.
                // The container-text fields go unused here.
                LineButton(
                    tone = IconChangeChoices.ButtonTone.Primary,
                    size = size.toHDSLineButtonSize(),
                    phase = IconChangeChoices.ButtonPhase.Enabled,
                    modifier = Modifier.weight(1f),
                    text = number.lineButtonTextValue,
                    onClick = number.onLineButtonClickValue
                )
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = size.toHDSSolidButtonSize(),
                    state = ButtonConfig.ButtonState.Enabled,
                    buttonModifier = Modifier.weight(1f),
                    text = number.solidButtonTextValue,
                    onClick = number.onSolidButtonClickValue
                )
            }
        }
    }
}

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
        // The solid button goes on top and the container text button below it. Only the triple
        // config draws anything here.
        when (number) {
            is ButtonConfigs.ButtonConfig.TripleButtonConfig -> {
                HDSSolidButton(
                    variant = ButtonConfig.ButtonVariant.Primary,
                    size = size.toHDSSolidButtonSize(),
                    state = ButtonConfig.ButtonState.Enabled,
                    buttonModifier = Modifier.fillMaxWidth().wrapContentWidth(),
                    text = number.solidButtonTextValue,
                    onClick = number.onSolidButtonClickValue
                )
                HDSContainerTextButton(
                    style = IconChangeOptions.ButtonStyle.Primary,
                    size = size.toHDSContainerTextButtonSize(),
                    loadState = IconChangeOptions.ButtonLoadState.Enabled,
                    buttonModifier = Modifier.fillMaxWidth().wrapContentWidth(),
                    text = number.containerTextButtonTextValue,
                    onClick = number.onContainerTextButtonClickValue
                )
            }
            else -> {
                // A single button config shows no buttons in the vertical group
            }
        }
    }
}
