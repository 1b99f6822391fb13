/*
 * Builds a showcase screen for a text field component: an interactive section where switches set
 * what is passed to one live field, then a horizontally scrolling grid that renders every input
 * state against six fixed option combinations. TextFieldScreen stacks Usage and Cases in a
 * vertically scrolling column separated by a divider. In Usage, each switch writes one remembered
 * state, and the field reads all of them when it recomposes. Edits pass through updateText, which
 * enforces the length limit and keeps the counter in step. Cases hands the same ordered list of
 * ErrorInputState entries to a sticky label column and to each CaseList column, so their rows line
 * up.
 */
package app.textarea

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import app.designsystem.textfield.HDSTextFieldWithSource
import app.designsystem.textfield.HDSTextFieldWithStateTracking
import app.enums.ViewEnums
import app.ui.theme.MaterialColors
import divider.Divider
import input.fieldstate.ErrorFieldStateSet

/**
 * These are the grid's sizes for the sticky label column, the header row, each case column and
 * each state row. Cases derives the LazyRow height from HeaderHeight and ItemHeight, and every
 * column uses the same two values, so header and state rows align across columns.
 */
private val LabelColumnWidth = 100.dp
private val HeaderHeight = 50.dp
private val CaseColumnWidth = 200.dp
private val ItemHeight = 150.dp

/**
 * Draws one labelled switch in a row. Weight 1f on the text takes the remaining width, pushing the
 * Switch to the trailing edge.
 */
@Composable
fun SwitchRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Preview
@Composable
fun TextFieldPreview() {
    TextFieldScreen(Modifier)
}

@Composable
fun TextFieldScreen(modifier: Modifier = Modifier) {
    Column(
        modifier
            .fillMaxSize()
            .background(MaterialColors.backgroundColor())
            .verticalScroll(rememberScrollState())
            .padding(vertical = 40.dp)
    ) {
        Usage()
        Divider(ViewEnums.Thickness.THICK, ViewEnums.Orientation.HORIZONTAL, Modifier.padding(vertical = 40.dp))
        Cases()
    }
}

@Composable
private fun Usage() {
    // Each switch's value lives in its own remembered state. It survives recomposition but starts
    // over at these initial values when Usage leaves and re-enters composition.
    val caseState = remember { mutableStateOf<ErrorFieldStateSet.ErrorLabelState>(ErrorFieldStateSet.ErrorLabelState.Unlabeled) }
    val caseFlagState = remember { mutableStateOf(false) }
    val helpTextState = remember { mutableStateOf<ErrorFieldStateSet.ErrorOptionalText>(ErrorFieldStateSet.ErrorOptionalText.Absent) }
    val textCountState = remember { mutableStateOf<ErrorFieldStateSet.ErrorCounterState>(ErrorFieldStateSet.ErrorCounterState.Hidden) }
    val enableState = remember { mutableStateOf(true) }
    val errorState = remember { mutableStateOf(false) }
    val enable = enableState.value
    val error = errorState.value
    // Keyed on enable and error, so a fresh state is built whenever either changes. Disabled takes
    // priority: enable=false with error=true gives Disabled, enable=true with error=true gives
    // FilledError, and otherwise the state is Enabled.
    val state = remember(enable, error) {
        mutableStateOf(
            when {
                !enable -> ErrorFieldStateSet.ErrorInputState.Disabled
                error -> ErrorFieldStateSet.ErrorInputState.FilledError
                else -> ErrorFieldStateSet.ErrorInputState.Enabled
            }
        )
    }
    // This is the limit used both to reject edits in updateText and as the counter's maximum.
    val maxLength = 10
    val text = remember { mutableStateOf(TextFieldValue("")) }

    // An edit longer than maxLength is dropped and text keeps its old value. With 10 characters
    // already typed, an 11th keystroke is ignored. When the counter is showing, an accepted edit
    // of 7 characters rebuilds it as Shown(7, 10). While the counter is Hidden, it is left
    // untouched.
    fun updateText(newValue: TextFieldValue) {
        if (newValue.text.length <= maxLength) {
            text.value = newValue
            if (textCountState.value is ErrorFieldStateSet.ErrorCounterState.Shown) {
                textCountState.value = ErrorFieldStateSet.ErrorCounterState.Shown(newValue.text.length, maxLength)
            }
        }
    }

    // Turning the title switch off also clears caseFlagState, so the "*" flag is never left on
    // while the field is Unlabeled.
    fun onCaseChange(checked: Boolean) {
        caseState.value = if (checked) {
            ErrorFieldStateSet.ErrorLabelState.Labeled("타이틀")
        } else {
            caseFlagState.value = false
            ErrorFieldStateSet.ErrorLabelState.Unlabeled
        }
    }

    // The "*" flag accepts true only while the label is Labeled. Switching it on with no label
    // writes false, so the switch stays off.
    fun onCaseFlagChanged(checked: Boolean) {
        caseFlagState.value = if (caseState.value is ErrorFieldStateSet.ErrorLabelState.Labeled) checked else false
    }

    fun onHelpTextChanged(checked: Boolean) {
        helpTextState.value = if (checked) ErrorFieldStateSet.ErrorOptionalText.Present("help text")
        else ErrorFieldStateSet.ErrorOptionalText.Absent
    }

    fun onTextCountChanged(checked: Boolean) {
        // The count is read from the text as it is when this switch turns on. Shown holds
        // those two numbers; updateText rebuilds it after each accepted edit.
        textCountState.value = if (checked) {
            ErrorFieldStateSet.ErrorCounterState.Shown(
                text.value.text.length,
                maxLength
            )
        } else {
            ErrorFieldStateSet.ErrorCounterState.Hidden
        }
    }

    // Changing enableState changes a remember key of state, so the derived input state is rebuilt
    // on the next composition.
    fun onEnableChanged(checked: Boolean) {
        enableState.value = checked
    }

    // Like onEnableChanged, this feeds the remember key of state. Turning it on yields FilledError
    // only while the field is enabled.
    fun onErrorChanged(checked: Boolean) {
        errorState.value = checked
    }

    // The checked values for the label, help text and counter switches come from type checks on
    // their sealed states, not from separate booleans.
    SwitchRow("타이틀", caseState.value is ErrorFieldStateSet.ErrorLabelState.Labeled, ::onCaseChange)
    SwitchRow("*", caseFlagState.value, ::onCaseFlagChanged)
    SwitchRow("Help Text", helpTextState.value is ErrorFieldStateSet.ErrorOptionalText.Present, ::onHelpTextChanged)
    SwitchRow("Text Count", textCountState.value is ErrorFieldStateSet.ErrorCounterState.Shown, ::onTextCountChanged)
    SwitchRow("Enable", enableState.value, ::onEnableChanged)
    SwitchRow("Error", errorState.value, ::onErrorChanged)
    // The label, flag, help text and counter states are passed straight through. Enable and error
    // reach the field only through the derived state, while caseFlagState is what goes to
    // isEnabled.
    HDSTextFieldWithStateTracking(
        value = text.value,
        onValueChange = ::updateText,
        type = caseState.value,
        isEnabled = caseFlagState.value,
        helpText = helpTextState.value,
        textCount = textCountState.value,
        state = state.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 40.dp, end = 16.dp),
        placeholder = "placeholder"
    )
}

/**
 * Renders one static sample cell for a given input state and option combination. onValueChange
 * ignores edits, so the shown text is fixed by state alone.
 */
@Composable
fun TextFieldCase(
    state: ErrorFieldStateSet.ErrorInputState,
    case: Boolean,
    helpText: Boolean,
    textCount: Boolean,
    modifier: Modifier
) {
    HDSTextFieldWithSource(
        value = TextFieldValue(
            when (state) {
                // Enabled and Focused get empty text, Typing gets "Typing...", and every other
                // state gets "Type something".
                ErrorFieldStateSet.ErrorInputState.Enabled, ErrorFieldStateSet.ErrorInputState.Focused -> ""
                ErrorFieldStateSet.ErrorInputState.Typing -> "Typing..."
                else -> "Type something"
            }
        ),
        onValueChange = {},
        type = if (case) ErrorFieldStateSet.ErrorLabelState.Labeled("타이틀") else ErrorFieldStateSet.ErrorLabelState.Unlabeled,
        isEnabled = true,
        helpText = if (helpText) ErrorFieldStateSet.ErrorOptionalText.Present("help text") else ErrorFieldStateSet.ErrorOptionalText.Absent,
        textCount = if (textCount) ErrorFieldStateSet.ErrorCounterState.Shown(
            (when (state) {
                // The counter repeats the text choice above and takes its length, with a limit of
                // 100. Typing gives Shown(9, 100), Enabled gives Shown(0, 100), and any other
                // state gives Shown(14, 100).
                ErrorFieldStateSet.ErrorInputState.Enabled, ErrorFieldStateSet.ErrorInputState.Focused -> ""
                ErrorFieldStateSet.ErrorInputState.Typing -> "Typing..."
                else -> "Type something"
            }).length,
            100
        ) else ErrorFieldStateSet.ErrorCounterState.Hidden,
        state = state,
        interactionSource = remember { MutableInteractionSource() },
        modifier = modifier,
        placeholder = "placeholder"
    )
}

/**
 * Builds one grid column: a header cell of HeaderHeight, then one TextFieldCase per entry of list,
 * in list order, each ItemHeight tall. Rows match the labels in Cases only because both iterate
 * the same list.
 */
@Composable
fun CaseList(
    label: String,
    case: Boolean,
    helpText: Boolean,
    textCount: Boolean,
    list: List<ErrorFieldStateSet.ErrorInputState>
) {
    Column(Modifier
        .width(CaseColumnWidth)
        .fillMaxHeight()) {
        CaseLabel(label, Modifier
            .fillMaxWidth()
            .height(HeaderHeight))

        list.forEach {
            TextFieldCase(it, case, helpText, textCount, Modifier
                .fillMaxWidth()
                .height(ItemHeight)
                .padding(horizontal = 10.dp))
        }
    }
}

/**
 * Draws a bordered, horizontally centered text cell. wrapContentHeight centers the text vertically
 * within whatever fixed height the caller sets.
 */
@Composable
private fun CaseLabel(label: String, modifier: Modifier) {
    Text(label, modifier = modifier
        .border(1.dp, MaterialColors.borderColor())
        .wrapContentHeight(Alignment.CenterVertically), textAlign = TextAlign.Center)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Cases() {
    // The entries come in declaration order. This one list drives both the row labels and every
    // case column, which keeps each label beside its samples.
    val list = ErrorFieldStateSet.ErrorInputState.entries
    // Tall enough for the header row plus one row per input state
    LazyRow(modifier = Modifier
        .fillMaxWidth()
        .height(HeaderHeight + ItemHeight * list.size), content = {
        stickyHeader {
            // Placed as the sticky header so the state labels stay pinned at the start while the
            // case columns scroll horizontally. Its background fill covers columns that scroll
            // beneath it.
            Column(modifier = Modifier
                .width(LabelColumnWidth)
                .fillMaxHeight()
                .background(MaterialColors.backgroundColor())) {
                CaseLabel("State/Type", Modifier
                    .fillMaxWidth()
                    .height(HeaderHeight))
                list.forEach {
                    CaseLabel(it.name, Modifier
                        .fillMaxWidth()
                        .height(ItemHeight))
                }
            }
        }

        item {
            // There are six columns, each a fixed combination of the label, help text and counter
            // flags. Each header string names the options that are on in its column.
            CaseList("Label, Help Text, Text Count", case = true, helpText = true, textCount = true, list)
        }

        item {
            CaseList("Label, Help Text", case = true, helpText = true, textCount = false, list)
        }

        item {
            CaseList("Label", case = true, helpText = false, textCount = false, list)
        }

        item {
            CaseList("Help Text, Text Count", case = false, helpText = true, textCount = true, list)
        }

        item {
            CaseList("Help Text", case = false, helpText = true, textCount = false, list)
        }

        item {
            CaseList("None", case = false, helpText = false, textCount = false, list)
        }
    })
}
