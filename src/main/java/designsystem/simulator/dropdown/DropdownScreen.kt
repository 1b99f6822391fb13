/*
 * Renders a Compose showcase screen for a dropdown component inside one vertically scrolling
 * column. The top part is a live labeled dropdown whose bottom sheet lists options; tapping one
 * updates the shown text and the component state, then hides the sheet. Below it, a horizontally
 * scrolling grid draws the bare dropdown field once per component state for four label and
 * help-text combinations. A pinned header column names each state, and every grid column uses the
 * same fixed row heights so each field lines up with its state name.
 */
package designsystem.simulator.dropdown

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.state.ComponentStates
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.enums.ViewEnums
import divider.Divider
import dropdown.dropdownField
import dropdown.labeledDropdown as HDSDropdown

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DropdownScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(MaterialColors.background())
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 4.dp, vertical = 24.dp)
    ) {
        Text(text = "Usage", modifier = Modifier.height(LabelWidth), style = Typography.title3.toTextStyle())
        // The empty first entry is the initial selection, and choosing it again maps the state
        // back to ENABLED in the click handler.
        val options = listOf("", "option1", "option2", "option3 (error)")
        val selected = remember { mutableStateOf(options.first()) }

        // The selected text and the state are separate remembered values, and only the option
        // click handler changes them, always together.
        var state by remember {
            mutableStateOf(
                ComponentStates.ComponentState.ENABLED
            )
        }
        val bottomSheetState = rememberHDSBottomSheetState()
        HDSDropdown(
            choice = ComponentStates.Choice.TextChoice("타이틀"),
            text = selected.value,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            placeholder = "placeholder",
            state = state,
            answer = ComponentStates.Answer.TextAnswer("help text"),
            sheetState = bottomSheetState,
            content = {
                Text("옵션 선택")
                options.forEach { option ->
                    Text(
                        "' $option '",
                        modifier =
                            Modifier
                                .padding(vertical = 2.dp, horizontal = 16.dp)
                                .border(1.dp, MaterialColors.line(), RoundedCornerShape(4.dp))
                                .padding(vertical = 4.dp, horizontal = 16.dp)
                                .clickable {
                                    selected.value = option
                                    // The branch order matters: the "error" check runs before the
                                    // empty check. For example, "option3 (error)" gives ERROR, ""
                                    // gives ENABLED, and "option1" gives SELECTED.
                                    state = when {
                                        option.contains("error") -> ComponentStates.ComponentState.ERROR
                                        option.isEmpty() -> ComponentStates.ComponentState.ENABLED
                                        else -> ComponentStates.ComponentState.SELECTED
                                    }
                                    // The sheet is hidden only after both values are written, so
                                    // the dropdown already shows the new text and state when the
                                    // sheet closes.
                                    bottomSheetState.hide()
                                }
                    )
                }
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(MaterialColors.line())
                        .padding(16.dp),
                    text = "컨텐츠 영역입니다.\n어떠한 컨텐츠도 들어갈 수 있습니다.\n사용시 이 영역을 제거하고 원하는 컨텐츠를 추가해 사용해주세요.\n컨텐츠 영역은 아래 gradient와 겹쳐집니다."
                )
            }
        )
        Divider(thickness = ViewEnums.Thickness.THICK, orientation = ViewEnums.Orientation.HORIZONTAL, modifier = Modifier.padding(vertical = 24.dp))

        Text(text = "State 별 UI", modifier = Modifier.height(LabelWidth), style = Typography.title3.toTextStyle())
        // The entries come in enum declaration order, so the header names and every column's cells
        // follow the same order and stay row-aligned.
        val states = ComponentStates.ComponentState.entries
        // Inside verticalScroll the available height is unbounded, so this fixed height gives the
        // children's fillMaxHeight a finite target. With n states the height is 50dp + n × 150dp.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                // title row plus one row per state
                .height(LabelWidth + ItemWidth * states.size),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // stickyHeader is the experimental API that the opt-in on DropdownScreen covers. It
            // keeps the state-name column pinned at the left while the dropdown columns scroll.
            stickyHeader {
                Row {
                    // The opaque background stops scrolled columns from showing through the pinned
                    // header.
                    Column(
                        modifier = Modifier
                            .width(HeaderWidth)
                            .fillMaxHeight()
                            .background(MaterialColors.background())
                    ) {
                        // These heights match DropdownItem's label row (LabelWidth) and per-state
                        // cells (ItemWidth), so every name sits beside its field.
                        Text("state/type", modifier = Modifier.height(LabelWidth))
                        states.forEach { state ->
                            Text(state.name, modifier = Modifier.height(ItemWidth))
                        }
                    }
                    Divider(thickness = ViewEnums.Thickness.THIN, orientation = ViewEnums.Orientation.VERTICAL)
                }
            }
            // The four items cover each pairing of label (TextChoice or NoChoice) with help text
            // (TextAnswer or NoAnswer). The first string is the column caption.
            item {
                DropdownItem(
                    "label + help text",
                    states,
                    ComponentStates.Choice.TextChoice("타이틀"),
                    ComponentStates.Answer.TextAnswer("help text")
                )
            }
            item {
                DropdownItem(
                    "label",
                    states,
                    ComponentStates.Choice.TextChoice("타이틀"),
                    ComponentStates.Answer.NoAnswer
                )
            }
            item {
                DropdownItem(
                    "help text",
                    states,
                    ComponentStates.Choice.NoChoice,
                    ComponentStates.Answer.TextAnswer("help text")
                )
            }
            item {
                DropdownItem(
                    "-",
                    states,
                    ComponentStates.Choice.NoChoice,
                    ComponentStates.Answer.NoAnswer
                )
            }
        }
    }
}

/**
 * ItemWidth is used as the height of each state row, not as a width.
 */
private val ItemWidth = 150.dp
private val LabelWidth = 50.dp
private val HeaderWidth = 100.dp

@Composable
private fun DropdownItem(place: String, states: List<ComponentStates.ComponentState>, labelVisibility: ComponentStates.Choice, answer: ComponentStates.Answer) {
    Column(
        modifier = Modifier.width(DropdownWidth).fillMaxHeight()
    ) {
        Text(text = place, modifier = Modifier.height(LabelWidth))
        states.forEach { state ->
            Box(
                modifier = Modifier.width(DropdownWidth).height(ItemWidth)
            ) {
                // ENABLED cells get empty text and every other state gets "dropdown". The arrow
                // points down except in FOCUSED, so a FOCUSED cell shows "dropdown" with arrowDown
                // false.
                dropdownField(
                    choice = labelVisibility,
                    text = if(state == ComponentStates.ComponentState.ENABLED) "" else "dropdown",
                    enabled = true,
                    placeholder = "Placeholder",
                    arrowDown = state != ComponentStates.ComponentState.FOCUSED,
                    state = state,
                    answer = answer
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewDropdownScreen() {
    // The preview passes a plain Modifier, so the screen renders without outside size constraints.
    DropdownScreen(Modifier)
}
/**
 * DropdownWidth sets both the column width and each cell width. As a top-level value, it can be
 * declared after the code that uses it.
 */
private val DropdownWidth = 200.dp
