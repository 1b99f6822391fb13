/*
 * Builds a showcase screen for the password text field: an interactive sample at the top, a thick
 * divider, then a grid of every input state. Usage keeps enable and error toggles in remembered
 * state and derives from them the one state that its HDSPassword shows. Cases lays the states out
 * as rows of a horizontally scrolling LazyRow, with a pinned label column beside two columns that
 * render HDSPasswordField per state with the visible flag off and then on. Label cells and field
 * cells share rowHeight and caseSpacing, so each label lines up with its fields.
 */
package app.textarea

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import divider.Divider
import app.enums.ViewEnums as DividerStyle
import app.designsystem.textfield.HDSPassword
import app.designsystem.textfield.HDSPasswordField
import app.ui.theme.MaterialColors
import input.fieldstate.FieldStateSet.InputState as ColorState

/**
 * The label column and both case columns use rowHeight for their title cell and caseSpacing for
 * each state cell, so changing one changes all of them together.
 */
private val headerWidth = 100.dp
private val rowHeight = 50.dp
private val caseWidth = 200.dp
private val caseSpacing = 200.dp


@Preview
@Composable
fun PasswordPreview() {
    PasswordScreen(Modifier)
}


@Composable
fun PasswordScreen(modifier: Modifier = Modifier) {
    // The vertical scroll gives children unbounded height, which is why Cases sets an explicit
    // height on its LazyRow.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialColors.screenBackground)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Usage()
        Divider(
            DividerStyle.Thickness.THICK,
            DividerStyle.Orientation.HORIZONTAL,
            Modifier.padding(vertical = 40.dp),
        )
        Cases()
    }
}


/**
 * The weight on the label pushes the toggle to the row's right edge.
 */
@Composable
private fun Switch(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, modifier = Modifier.weight(1f))
        // This call has no text argument, so it resolves to the Material 3 Switch rather than
        // recursing into this wrapper.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}


@Composable
private fun Usage() {
    val isEnabled = remember { mutableStateOf(true) }
    val isError = remember { mutableStateOf(false) }
    // Keyed on both flags, so the state is rebuilt whenever either switch flips; disabled wins
    // over error, so with Enable off and Error on the field shows Disabled.
    val colorState = remember(isEnabled.value, isError.value) {
        mutableStateOf(
            when {
                !isEnabled.value -> ColorState.Disabled
                isError.value -> ColorState.Error
                else -> ColorState.Enabled
            }
        )
    }

    Switch(text = "Enable", checked = isEnabled.value) { isEnabled.value = it }
    Switch(text = "Error", checked = isError.value) { isError.value = it }

    // The text state is kept apart from the flag keys, so toggling a switch does not clear what
    // was typed.
    val text = remember { mutableStateOf(TextFieldValue(text = "")) }

    HDSPassword(
        value = text.value,
        onValueChange = { newText -> text.value = newText },
        state = colorState.value,
        helpText = if (colorState.value == ColorState.Error) "error text" else "help text",
        modifier = Modifier
            .padding(start = 16.dp, top = 40.dp, end = 16.dp),
    )
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Cases() {
    val cases = ColorState.entries
    // The height is one title row plus one caseSpacing cell per state; with four states that is 50
    // + 200 × 4 = 850 dp. The bounded height also lets fillMaxHeight in the header and the groups
    // resolve to it.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight + caseSpacing * cases.size)
    ) {
        // The header stays pinned at the left while the two case columns scroll under it, and its
        // background hides the cells passing beneath.
        stickyHeader {
            Column(
                modifier = Modifier
                    .width(headerWidth)
                    .fillMaxHeight()
                    .background(MaterialColors.screenBackground),
            ) {
                ShowCaseLabel(
                    text = "State/Visible",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight)
                )
                // Labels are emitted in entries order, the same order ShowCaseGroup uses for its
                // fields, so each row's label matches its fields.
                cases.forEach { state ->
                    ShowCaseLabel(
                        text = state.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(caseSpacing)
                    )
                }
            }
        }
        item {
            ShowCaseGroup(
                title = "Visible - off",
                visible = false,
                cases = cases,
            )
        }
        item {
            ShowCaseGroup(
                title = "Visible - on",
                visible = true,
                cases = cases,
            )
        }
    }
}


@Composable
private fun ShowCaseGroup(
    title: String,
    visible: Boolean,
    cases: List<ColorState>,
) {
    Column(
        modifier = Modifier
            .width(caseWidth)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShowCaseLabel(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight)
        )
        // The horizontal padding sits inside the caseSpacing height, so the cells keep the label
        // column's row height while leaving a gap between columns.
        cases.forEach {
            CaseItem(
                it, visible, Modifier
                    .fillMaxWidth()
                    .height(caseSpacing)
                    .padding(horizontal = 10.dp)
            )
        }
    }
}


@Composable
private fun ShowCaseLabel(text: String, modifier: Modifier) {
    // wrapContentHeight centres the text vertically inside the fixed height the caller gives it,
    // while the border still outlines the full cell.
    Text(
        text = text,
        modifier = modifier
            .border(1.dp, MaterialColors.border)
            .wrapContentHeight(Alignment.CenterVertically),
        textAlign = TextAlign.Center,
    )
}


/**
 * The visible flag is passed to the field as its enabled argument, and the state parameter named
 * enabled becomes its state.
 */
@Composable
private fun CaseItem(enabled: ColorState, visible: Boolean, modifier: Modifier) {
    // Enabled and focused cases start empty; every other state shows a sample password
    val text = when (enabled) {
        ColorState.Focused, ColorState.Enabled -> ""
        else -> "Password123!"
    }
    // onValueChange and onVisibleChanged ignore input, so each cell keeps showing its fixed sample
    // text; the remembered interaction source stays the same across recompositions.
    HDSPasswordField(
        value = TextFieldValue(text),
        onValueChange = {},
        enabled = visible,
        onVisibleChanged = {},
        state = enabled,
        helpText = if (enabled == ColorState.Error) "error text" else "help text",
        modifier = modifier,
        interactionSource = remember { MutableInteractionSource() },
    )
}
