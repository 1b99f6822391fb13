/*
 * Draws a clickable icon button in Compose: a centered, tinted image inside a box whose size,
 * corner radius, background, border and tint all come from a size helper and a color helper. The
 * lookups are keyed by button kind, emphasis, size and enabled state. The preview shows one solid,
 * primary, medium button with an alarm icon.
 */
package designsystem.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import button.IconChangeModels.ButtonEmphasis
import button.IconChangeModels.ButtonEnabledState
import button.IconChangeModels.ButtonIconSize
import button.IconChangeModels.ButtonKind
import button.IconChangeModels.IconChange
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * The enabled state goes to every color lookup as well as to clickable, so a disabled button
 * changes its look and also ignores taps.
 */
@Composable
fun HDSIconButton(
    buttonKind: ButtonKind,
    buttonEmphasis: ButtonEmphasis,
    size: ButtonIconSize,
    iconChange: IconChange,
    modifier: Modifier = Modifier,
    enabledState: ButtonEnabledState = ButtonEnabledState.Enabled,
    onClick: () -> Unit
) {
    val colors = HDSIconButtonColors()
    val sizes = HDSIconButtonSizes()
    // Only the Enabled value turns clicks on, and every other state disables clickable.
    val isEnabled = enabledState == ButtonEnabledState.Enabled

    // The caller's modifier comes before the size lookup, so a size the caller sets takes
    // precedence over the size table. Background and border use the same radius, so the 1 dp
    // outline follows the fill.
    Box(
        modifier =
            modifier
                .size(
                    sizes.getButtonHeightForSize(size),
                    sizes.getButtonHeight(size)
                )
                .background(
                    color = colors.getBackgroundColor(buttonKind, buttonEmphasis, enabledState),
                    shape = RoundedCornerShape(sizes.getButtonRadius(size))
                )
                .border(
                    1.dp,
                    colors.getBorderColor(buttonKind, buttonEmphasis, enabledState),
                    RoundedCornerShape(sizes.getButtonRadius(size))
                )
                .clickable(
                    enabled = isEnabled,
                    onClick = onClick
                ),
        contentAlignment = Alignment.Center
    ) {
        val icon = iconChange.icon
        // Width and height come from two separate lookups. The tint color replaces the icon's own
        // colors, and the null content description marks the icon as decorative.
        Image(
            modifier =
                Modifier.size(
                    sizes.getIconHeightForSize(size),
                    sizes.getIconHeight(size)
                ),
            painter = icon.painterResource(),
            colorFilter =
                ColorFilter.tint(
                    colors.getTintColor(buttonKind,
                        buttonEmphasis,
                        enabledState)
                ),
            contentDescription = null
        )
    }
}

/**
 * Only lets the design tooling render one enabled sample, with a no-op click handler.
 */
@Preview
@Composable
fun HDSIconButtonPreview() {
    HDSIconButton(
        buttonKind = ButtonKind.SolidButton,
        buttonEmphasis = ButtonEmphasis.Primary,
        size = ButtonIconSize.M,
        enabledState = ButtonEnabledState.Enabled,
        iconChange = IconChange(HDSIcon.GeneralIcon.Alarm),
        onClick = {}
    )
}
