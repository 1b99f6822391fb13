/*
 * Builds a demo screen for a text area component: an interactive section where switches drive a
 * stateful text area, followed by a sideways-scrolling grid that shows every input state for six
 * fixed mixes of label, help text and counter. TextAreaScreen stacks Usage above CaseList, with a
 * divider between them. Usage keeps each switch value in remembered state and passes it to
 * TextAreaStateful on each recomposition. CaseList takes its rows from the InputState entries, so
 * the sticky name column and each CaseGroup column list the states in the same order and at the
 * same row heights.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.textfield.TextAreaField
import app.designsystem.textfield.TextAreaStateful
import app.enums.ViewEnums
import app.ui.theme.MaterialColors
import divider.Divider
import input.fieldstate.FieldStateSet

/**
 * The sticky header column and each CaseGroup share HeaderHeight and ItemHeight so their cells
 * line up row by row; CaseList also adds them up to size the LazyRow.
 */
private val HeaderWidth = 100.dp
private val HeaderHeight = 50.dp
private val FieldWidth = 200.dp
private val ItemHeight = 200.dp

@Composable
private fun LabeledSwitch(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the label take all spare width, so the Switch stays at the row's end
        // whatever the text length.
        Text(text, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Preview
@Composable
fun TextAreaPreview() {
    TextAreaScreen(Modifier)
}

@Composable
fun TextAreaScreen(modifier: Modifier = Modifier) {

    // Padding comes after verticalScroll, so the 40dp top and bottom gaps sit inside the scrolled
    // content and scroll with it rather than staying fixed.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialColors.background)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Usage()
        Divider(
            ViewEnums.Thickness.THICK,
            ViewEnums.Orientation.HORIZONTAL,
            Modifier.padding(vertical = 40.dp),
        )
        CaseList()
    }
}

@Composable
private fun Usage() {
    // Each of these values is remembered across recompositions and changed only by the switch
    // callbacks or the text callback below.
    var labelState by remember { mutableStateOf<FieldStateSet.LabelState>(FieldStateSet.LabelState.Unlabeled) }
    var required by remember { mutableStateOf(false) }
    var helpTextState by remember { mutableStateOf<FieldStateSet.OptionalText>(FieldStateSet.OptionalText.Absent) }
    var counterState by remember { mutableStateOf<FieldStateSet.CounterState>(FieldStateSet.CounterState.Hidden) }
    var enabled by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf(false) }
    // Recomputed whenever the enable/error switches change
    var inputState by remember(enabled, error) {
        mutableStateOf<FieldStateSet.InputState>(
            when {
                !enabled -> FieldStateSet.InputState.Disabled
                error -> FieldStateSet.InputState.Error
                else -> FieldStateSet.InputState.Enabled
            }
        )
    }
    // One limit serves both as the cap on accepted input and as the maximum passed to the counter.
    val limitedLength = 100
    var value by remember { mutableStateOf(TextFieldValue("")) }

    LabeledSwitch("타이틀", labelState is FieldStateSet.LabelState.Labeled) {
        // Turning the label off also clears required, so the required marker never stays on
        // without a label.
        labelState =
            if (it) FieldStateSet.LabelState.Labeled("타이틀") else {
                required = false
                FieldStateSet.LabelState.Unlabeled
            }
    }
    LabeledSwitch("*", required) {
        // While there is no label this switch can't turn on; any toggle stores false.
        required = if (labelState is FieldStateSet.LabelState.Labeled) it else false
    }
    LabeledSwitch("Help Text", helpTextState is FieldStateSet.OptionalText.Present) {
        helpTextState = if (it) FieldStateSet.OptionalText.Present("help text") else FieldStateSet.OptionalText.Absent
    }
    LabeledSwitch("Text Count", counterState is FieldStateSet.CounterState.Shown) {
        counterState = if (it) {
            // The length is read from the current text when the switch turns on. The counter state
            // is rebuilt when this switch toggles and whenever the text changes.
            FieldStateSet.CounterState.Shown(value.text.length, limitedLength)
        } else {
            FieldStateSet.CounterState.Hidden
        }
    }
    LabeledSwitch("Enable", enabled) {
        enabled = it
    }
    LabeledSwitch("Error", error) {
        error = it
    }

    TextAreaStateful(
        value = value,
        onValueChange = {
            if (it.text.length <= limitedLength) {
                // An edit that would go past 100 characters is dropped whole, not cut short:
                // pasting 10 characters into 95 leaves the old text in place.
                value = it
                // Only a shown counter is refreshed; a hidden one stays Hidden and picks up the
                // current length when the Text Count switch is turned back on.
                if (counterState is FieldStateSet.CounterState.Shown) {
                    counterState = FieldStateSet.CounterState.Shown(it.text.length, limitedLength)
                }
            }
        },
        type = labelState,
        isRequired = required,
        helpText = helpTextState,
        textCount = counterState,
        state = inputState,
        placeholder = "placeholder",
        modifier = Modifier.padding(
            start = 16.dp,
            top = 40.dp,
            end = 16.dp
        )
    )
}

/**
 * Draws one fixed-width column for a single label/help/counter mix: a title cell, then one sample
 * field per state in the given order, so row n lines up with the nth state name in the sticky
 * header.
 */
@Composable
private fun CaseGroup(
    title: String,
    labeled: Boolean,
    helpText: Boolean,
    counter: Boolean,
    states: List<FieldStateSet.InputState>,
) {
    Column(
        modifier = Modifier
            .width(FieldWidth)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CaseLabel(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .height(HeaderHeight),
        )
        states.forEach {
            CaseItem(
                state = it,
                labeled = labeled,
                helpText = helpText,
                counter = counter,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ItemHeight)
                    .padding(horizontal = 10.dp),
            )
        }
    }
}

@Composable
private fun CaseLabel(
    text: String,
    modifier: Modifier,
) {
    // The caller fixes the height; wrapContentHeight then centres the text vertically inside that
    // bordered box, while textAlign centres it across.
    Text(
        text = text,
        modifier = modifier
            .border(1.dp, MaterialColors.outline)
            .wrapContentHeight(align = Alignment.CenterVertically),
        textAlign = TextAlign.Center,
    )
}

/**
 * Builds a read-only sample field for one state and one mix of options, with sample text picked by
 * state.
 */
@Composable
private fun CaseItem(
    state: FieldStateSet.InputState,
    labeled: Boolean,
    helpText: Boolean,
    counter: Boolean,
    modifier: Modifier,
) {
    // Enabled and Focused get empty text, so their placeholder is visible; Typing shows
    // "Typing..." and every other state shows "Type something".
    val value = when (state) {
        FieldStateSet.InputState.Enabled      -> ""
        FieldStateSet.InputState.Focused      -> ""
        FieldStateSet.InputState.Typing       -> "Typing..."
        else                                  -> "Type something"
    }

    val labelState = if (labeled) FieldStateSet.LabelState.Labeled("타이틀") else FieldStateSet.LabelState.Unlabeled
    val helpTextState = if (helpText) FieldStateSet.OptionalText.Present("help text") else FieldStateSet.OptionalText.Absent
    // The counter uses the sample text's length, so a Typing cell shows 9 of 100 and an Enabled
    // cell shows 0 of 100.
    val counterState = if (counter) FieldStateSet.CounterState.Shown(value.length, 100) else FieldStateSet.CounterState.Hidden
    val textValue = TextFieldValue(value)
    // The source is remembered, so each sample field keeps the same interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The empty change handler and the value rebuilt from fixed text mean typing never alters the
    // sample; isRequired is always on in the grid.
    TextAreaField(
        value = textValue,
        onValueChange = {},
        type = labelState,
        helpText = helpTextState,
        textCount = counterState,
        state = state,
        placeholder = "placeholder",
        isRequired = true,
        interactionSource = interactionSource,
        modifier = modifier,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CaseList() {
    // entries lists the states in declaration order, which sets the row order for the header
    // column and every group.
    val states = FieldStateSet.InputState.entries
    // Inside a vertically scrolling Column the row gets no height bound, so it is sized explicitly
    // for fillMaxHeight to work: with five states, for example, 50 + 200 × 5 = 1050dp.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                HeaderHeight + ItemHeight * states.size
            ),
    ) {
        // The sticky header keeps the state-name column pinned at the start while the groups
        // scroll beneath it; its background paints over them, and stickyHeader needs the
        // ExperimentalFoundationApi opt-in above.
        stickyHeader {
            Column(
                modifier = Modifier
                    .width(HeaderWidth)
                    .fillMaxHeight()
                    .background(MaterialColors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CaseLabel(
                    text = "State/Type",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(HeaderHeight),
                )
                states.forEach {
                    CaseLabel(
                        text = it.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(ItemHeight),
                    )
                }
            }
        }
        // Six groups follow, each taking the same states list, going from all options on down to
        // none.
        item {
            CaseGroup(
                title = "Label, Help Text, Text Count",
                labeled = true,
                helpText = true,
                counter = true,
                states = states,
            )
        }
        item {
            CaseGroup(
                title = "Label, Help Text",
                labeled = true,
                helpText = true,
                counter = false,
                states = states,
            )
        }
        item {
            CaseGroup(
                title = "Label",
                labeled = true,
                helpText = false,
                counter = false,
                states = states,
            )
        }
        item {
            CaseGroup(
                title = "Help Text, Text Count",
                labeled = false,
                helpText = true,
                counter = true,
                states = states,
            )
        }
        item {
            CaseGroup(
                title = "Help Text",
                labeled = false,
                helpText = true,
                counter = false,
                states = states,
            )
        }
        item {
            CaseGroup(
                title = "None",
                labeled = false,
                helpText = false,
                counter = false,
                states = states,
            )
        }
    }
}
