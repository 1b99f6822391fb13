/*
 * Draws a vertical list of radio options and the circular radio control each row uses. RadioLayout
 * marks a row selected when its text equals selectedOption. It builds a SelectionState from the
 * enabled and selected flags and passes it to HDSRadioButton, which paints a circle coloured for
 * that state under an icon chosen for that state. No selection is stored here: both the row and
 * the control report taps through onOptionSelected with the row's index and text, and the caller
 * must pass the new text back as selectedOption for the change to show.
 */
package app.designsystem.radiobutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import app.ui.theme2.SelectionStateHolder

@Composable
fun RadioLayout(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedOption: String = "Option 1",
    options: List<String> = emptyList(),
    onOptionSelected: (Int, String) -> Unit = { _, _ -> }
) {
    Column(
        modifier = modifier.background(ThemeColors.LightColors.background()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is matched by string equality, so two identical option strings would both
        // render as selected; an empty list draws an empty column.
        options.forEachIndexed { index, option ->
            val selected = selectedOption == option
            // The whole row is selectable, so tapping the label also selects; when enabled is
            // false, neither this nor the inner toggle calls back.
            Row(
                modifier = Modifier
                    .selectable(
                        selected = selected,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = { onOptionSelected(index, option) }
                    )
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The Boolean the control passes to onCheckedChange is dropped, so a tap on the
                // circle reports the same index and text as a tap on the row.
                HDSRadioButton(
                    modifier = Modifier.size(RadioButtonSize),
                    state = SelectionStateHolder.SelectionState.fromFlags(enabled, selected),
                    onCheckedChange = { onOptionSelected(index, option) }
                )

                Spacer(modifier = Modifier.size(9.dp))

                Text(
                    text = option,
                    style = Typography.headline3.toTextStyle(ThemeColors.SurfaceColors.text())
                )
            }
        }
    }
}

@Composable
fun HDSRadioButton(
    modifier: Modifier = Modifier,
    state: SelectionStateHolder.SelectionState,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    val enabled = state.isEnabled()
    val selected = state.isSelected()
    val colors = HDSRadioButtonColors()
    val resources = HDSRadioButtonResources()

    // Compose's toggleable calls onValueChange with the negation of value, so tapping a selected
    // button reports false; indication is null, so the control shows no press effect of its own.
    Box(
        modifier = modifier
            .size(RadioButtonSize)
            .toggleable(
                value = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
                onValueChange = onCheckedChange
            ),
        contentAlignment = Alignment.Center
    ) {
        // The fill is drawn first and inset by 1dp, and the full-size icon is painted over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(1.dp)
                .background(colors.colorForState(state), CircleShape),
        )

        // The image has no content description; the control's accessibility role comes from the
        // toggleable modifier.
        Image(
            painter = painterResource(id = resources.iconForState(state).iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Preview
@Composable
fun PreviewDisabledRadioButtonLayout() {
    val selectedOption = remember { mutableStateOf("Option 1") }
    val selectedIndex = remember { mutableStateOf(0) }

    val options = listOf("Option 1", "Option 2", "Option 3", "Option 4", "Option 5")
    // With enabled false, taps never reach onOptionSelected, so the first option stays selected
    // through the default selectedOption.
    RadioLayout(
        enabled = false,
        options = options,
        onOptionSelected = { index, value ->
            selectedIndex.value = selectedIndex.value
            selectedOption.value = value
        }
    )
}

@Preview
@Composable
fun PreviewEnabledRadioButtonLayout() {
    val selectedOption = remember { mutableStateOf("Option 1") }
    val selectedIndex = remember { mutableStateOf(0) }

    val options = listOf("Option 1", "Option 2", "Option 3", "Option 4", "Option 5")
    // No selectedOption is passed, so the default, which equals the first entry, decides which row
    // renders selected.
    RadioLayout(
        options = options,
        onOptionSelected = { index, value ->
            selectedIndex.value = index
            selectedOption.value = value
        }
    )
}

/**
 * Both RadioLayout and HDSRadioButton size the control to this value.
 */
val RadioButtonSize = 24.dp
