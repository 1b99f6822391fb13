/*
 * Draws a checkbox row with two overloads. The slot overload picks an icon from the enabled and
 * checked flags, paints a colored square behind it and then calls the label slot. The text
 * overload converts the checkbox state, style and priority into selection-label values and passes
 * the base overload a label slot, plus padding when that label shows. Neither overload keeps the
 * checked value itself: a click reports the new value, and the caller must store it and pass it
 * back, as the preview does with remembered state.
 */
package checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

import checkbox.CheckBoxTypes.CheckBoxLabelPriority
import checkbox.CheckBoxTypes.CheckBoxLabelStyle
import checkbox.CheckBoxTypes.CheckBoxState

import ui.selectionlabel.SelectionLabel

@Composable
fun HDSCheckBox(
    modifier: Modifier = Modifier,
    state: CheckBoxState,
    checked: Boolean = false,
    onSelectedChange: (Boolean) -> Unit,
    label: @Composable () -> Unit,
) {
    // Only ENABLED counts as enabled, so any other state turns off clicks and selects a disabled
    // icon.
    val isEnabled = state == CheckBoxState.ENABLED
    Row(
        modifier = modifier.clickable(
            enabled = isEnabled,
            onClick = { onSelectedChange(!checked) },
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Covers all four enabled/checked combinations, and the else branch is the enabled,
        // unchecked case.
        val icon = when {
            !isEnabled && checked -> HDSIcon.FormControlIcon.CheckboxSelectedDDisabled
            !isEnabled && !checked -> HDSIcon.FormControlIcon.CheckboxUnselectedDisabled
            isEnabled && checked -> HDSIcon.FormControlIcon.CheckboxSelected
            else -> HDSIcon.FormControlIcon.CheckboxUnselected
        }

        // Only a disabled, unchecked box gets the disabled color, so a disabled, checked box keeps
        // the enabled color behind its icon.
        val mainColor = when {
            !isEnabled && !checked -> ThemeColors.LightColors.disabledColor()
            else -> MaterialColors.enabledColor()
        }

        val strokeThickness = 3.dp
        val boxSide = 24.dp

        Image(
            painter = painterResource(icon.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(boxSide)
                // Fills the inner area of the box, inset by the stroke thickness
                .drawBehind {
                    // With a 24dp box and a 3dp stroke, the square starts at (3dp, 3dp) and is
                    // 18dp by 18dp, leaving the outer stroke band unpainted.
                    drawRect(
                        color = mainColor,
                        topLeft = Offset(strokeThickness.toPx(), strokeThickness.toPx()),
                        size = Size((boxSide - strokeThickness * 2).toPx(), (boxSide - strokeThickness * 2).toPx())
                    )
                },
        )

        // Drawn after the icon in the same row, so the label sits to its right and is centered
        // vertically against it.
        label()
    }
}

@Composable
fun HDSCheckBox(
    modifier: Modifier = Modifier,
    state: CheckBoxState,
    checked: Boolean = false,
    showLabel: Boolean = false,
    labelText: String = "",
    labelStyle: CheckBoxLabelStyle = CheckBoxLabelStyle.NONE,
    labelPriority: CheckBoxLabelPriority = CheckBoxLabelPriority.NONE,
    onSelectedChange: (Boolean) -> Unit,
) {
    val selectionLabelState = state.toHDSSelectionLabelStates()
    val selectionLabelStyle = labelStyle.toHDSSelectionLabelStyle()
    val selectionLabelPriority = labelPriority.toHDSSelectionLabelPriority()
    // The label shows only when showLabel is true and both conversions return non-null; if either
    // returns null, nothing is drawn even with showLabel set.
    val isShowLabel = selectionLabelPriority != null && selectionLabelStyle != null && showLabel
    // The extra outer padding is added only when a label shows, so a bare checkbox keeps the
    // caller's modifier unchanged.
    val padding = if (isShowLabel) {
        Modifier.padding(
            top = 1.dp,
            bottom = 1.dp,
            end = 2.dp,
        )
    } else {
        Modifier
    }

    HDSCheckBox(
        modifier = modifier.then(padding),
        state = state,
        checked = checked,
        onSelectedChange = onSelectedChange,
        label = {
            if (isShowLabel) {
                // The `!!` operators below cannot throw, because isShowLabel already required both
                // values to be non-null.
                SelectionLabel(
                    text = labelText,
                    modifier = Modifier.padding(start = 8.dp),
                    state = selectionLabelState,
                    style = selectionLabelStyle!!,
                    priority = selectionLabelPriority!!,
                )
            }
        },
    )
}

@Preview
@Composable
fun PreviewCheckBox() {
    // All four previews share this one state, so toggling any enabled box flips them all.
    var isChecked by remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .background(MaterialColors.background())
            .padding(horizontal = 8.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HDSCheckBox(
            state = CheckBoxState.ENABLED,
            checked = isChecked,
        ) { isChecked = it }
        // showLabel keeps its default of false here, so labelText is passed but no label appears.
        HDSCheckBox(
            state = CheckBoxState.ENABLED,
            checked = isChecked,
            labelText = "체크박스"
        ) { isChecked = it }
        // Disabled, so clicks are ignored, but this box still follows the shared state; its long
        // text wraps, and the icon stays vertically centered against it.
        HDSCheckBox(
            state = CheckBoxState.DISABLED,
            checked = isChecked,
            showLabel = true,
            labelText = "라벨 길이가 2줄 이상 되거나 해서 체크박스 아이콘보다 높이가 커지면 가운데 정렬이 된다",
            labelStyle = CheckBoxLabelStyle.S,
            labelPriority = CheckBoxLabelPriority.BOLD
        ) { isChecked = it }
        // Calls the slot overload with an empty label, giving only the icon.
        HDSCheckBox(
            state = CheckBoxState.ENABLED,
            checked = isChecked,
            onSelectedChange = { isChecked = it},
            label = {}
        )
    }
}
