/*
 * Renders a scrollable showcase of icon buttons for three button kinds. IconButtonScreen builds
 * one vertical column and calls IconButtonLayout once per kind, all with the same search icon.
 * IconButtonLayout adds a heading and five labelled size rows, XS through XL, each drawn by
 * IconLayout. Each row holds four buttons: primary and secondary emphasis, each shown in enabled
 * and disabled form. That makes 3 × 5 × 4 = 60 buttons in all, and every click handler is empty.
 */
package designsystem.simulator.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import button.IconChangeModels
import button.IconChangeModels.ButtonEmphasis
import button.IconChangeModels.ButtonEnabledState
import button.IconChangeModels.ButtonIconSize
import button.IconChangeModels.ButtonKind
import button.IconChangeModels.IconChange
import designsystem.button.HDSIconButton as IconButton
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Has no layout container of its own, so its spacers, texts and rows go straight into the calling
 * Column and stack vertically. The heading text is the enum constant's name, and each size row is
 * preceded by its label.
 */
@Composable
private fun IconButtonLayout(
    buttonKind: IconChangeModels.ButtonKind,
    iconChange: IconChange
) {
    // The larger 24dp gap separates this kind's section from the previous one; the 8dp spacers
    // only separate rows within a section.
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = buttonKind.name,
        style = Typography.title3.toTextStyle(),
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = "XS")
    IconLayout(
        buttonKind = buttonKind,
        size = ButtonIconSize.XS,
        iconChange = iconChange,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = "S")
    IconLayout(
        buttonKind = buttonKind,
        size = ButtonIconSize.S,
        iconChange = iconChange,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = "M")
    IconLayout(
        buttonKind = buttonKind,
        size = ButtonIconSize.M,
        iconChange = iconChange,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = "L")
    IconLayout(
        buttonKind = buttonKind,
        size = ButtonIconSize.L,
        iconChange = iconChange,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = "XL")
    IconLayout(
        buttonKind = buttonKind,
        size = ButtonIconSize.XL,
        iconChange = iconChange,
    )
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun IconButtonScreen(
    modifier: Modifier
) {
    // Remembered so the scroll position survives recomposition. The fifteen rows plus headings can
    // be taller than the screen.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One icon is shared by all sections, so only kind, size, emphasis and enabled state vary
        // between buttons.
        val icon: HDSIcon = HDSIcon.GeneralIcon.Search
        IconButtonLayout(
            buttonKind = ButtonKind.SolidButton,
            iconChange = IconChange(
                icon = icon
            ),
        )
        IconButtonLayout(
            buttonKind = ButtonKind.LineButton,
            iconChange = IconChange(
                icon = icon
            ),
        )
        IconButtonLayout(
            buttonKind = ButtonKind.ContainerIconButton,
            iconChange = IconChange(
                icon = icon
            ),
        )
    }

}

@Preview
@Composable
fun IconButtonScreenPreview() {
    // A bare Modifier adds nothing; the screen's own fillMaxWidth, scroll and padding still apply.
    IconButtonScreen(modifier = Modifier)
}

@Composable
private fun IconLayout(
    buttonKind: IconChangeModels.ButtonKind,
    size: IconChangeModels.ButtonIconSize,
    iconChange: IconChange
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No enabledState is passed, so this button uses whatever default the button declares.
        IconButton(
            buttonKind = buttonKind,
            buttonEmphasis = ButtonEmphasis.Primary,
            size = size,
            iconChange = iconChange,
            onClick = {},
        )
        IconButton(
            buttonKind = buttonKind,
            buttonEmphasis = ButtonEmphasis.Primary,
            enabledState = ButtonEnabledState.Disabled,
            size = size,
            iconChange = iconChange,
            onClick = {},
        )
        // This 12dp start padding adds to the Row's 4dp spacing, giving a 16dp gap that visually
        // splits the primary pair from the secondary pair.
        IconButton(
            buttonKind = buttonKind,
            buttonEmphasis = ButtonEmphasis.Secondary,
            modifier = Modifier.padding(start = 12.dp),
            size = size,
            iconChange = iconChange,
            onClick = {},
        )
        IconButton(
            buttonKind = buttonKind,
            buttonEmphasis = ButtonEmphasis.Secondary,
            enabledState = ButtonEnabledState.Disabled,
            size = size,
            iconChange = iconChange,
            onClick = {},
        )
    }
}
