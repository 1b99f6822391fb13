/*
 * Builds a scrollable catalog screen that shows the on/off button in each label layout and
 * selection state. OnOffButtonScreen stacks three sections in a column: a static row with bottom
 * labels, a static row with right labels, then a divider and an interactive row. The static rows
 * pass fixed states and empty click handlers, so they never change. Only the last section holds
 * state, in two remembered booleans that each button's click flips. The preview renders the whole
 * screen with a plain Modifier.
 */
package designsystem.simulator.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import designsystem.button.HDSOnOffButton
import button.SegmentOption.LabelSource
import button.SegmentOption.SelectionState
import divider.Divider
import app.enums.ViewEnums
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Applies the caller's modifier first, then full width, vertical scrolling and the theme
 * background. This lets the sections, spaced 8dp apart, run taller than the screen.
 */
@Composable
internal fun OnOffButtonScreen(modifier: Modifier) {

    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .background(MaterialColors.background),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OnOffBottomButtonLayout()

        OnOffRightButtonLayout()

        Divider(
            thickness = ViewEnums.Thickness.THICK,
            orientation = ViewEnums.Orientation.HORIZONTAL,
        )
        OnOffButtonClick()

    }
}

@Preview
@Composable
private fun OnOffButtonScreenPreview() {
    OnOffButtonScreen(Modifier)
}

@Composable
private fun OnOffRightButtonLayout() {
    // Label Right 위치에 따른 상태 이미지 변경
    Text(
        text = "Right",
        modifier = Modifier.padding(horizontal = 8.dp)
    )

    // The row has no horizontal scroll, so its three buttons share the padded width.
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        HDSOnOffButton(
            text = LabelSource.RightLabel("Button"),
            state = SelectionState.Selected,
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {}
        )

        HDSOnOffButton(
            text = LabelSource.RightLabel("Button"),
            state = SelectionState.Unselected,
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {}
        )

        // A much longer label beside two short ones shows how the button handles text that does
        // not fit.
        HDSOnOffButton(
            text = LabelSource.RightLabel("Button이 길어져서 화면을 넘어가면 말줄임이 되어야하지"),
            state = SelectionState.Unselected,
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {}
        )
    }
}

@Composable
private fun OnOffBottomButtonLayout() {
// Label bottom 위치에 따른 상태 이미지 변경
    Text(
        text = "Bottom",
        modifier = Modifier.padding(horizontal = 8.dp)
    )

    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {

        // These pair the same label with Selected and Unselected so both looks appear side by
        // side; the empty onClick keeps them fixed.
        HDSOnOffButton(
            text = LabelSource.BottomLabel("Button"),
            state = SelectionState.Selected,
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {}
        )

        HDSOnOffButton(
            text = LabelSource.BottomLabel("Button"),
            state = SelectionState.Unselected,
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {}
        )

        HDSOnOffButton(
            text = LabelSource.BottomLabel("Button이 길어져서 화면을 넘어가면 말줄임이 되어야하지"),
            state = SelectionState.Unselected,
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {}
        )
    }

}

@Composable
private fun OnOffButtonClick() {

    // 클릭에 따른 상태 변경 이미지 변경
    Text(
        text = "Click 에 따른 State 변경",
        modifier = Modifier.padding(horizontal = 8.dp)
    )
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Starts false, so the button first shows Unselected; remember keeps the value across the
        // recompositions that the toggle triggers.
        var isOnOffFirstSelected by remember { mutableStateOf(false) }

        // The state is derived from the flag on each recomposition. A click sets false to true and
        // the button is drawn Selected; a second click sets it back to Unselected.
        HDSOnOffButton(
            text = LabelSource.BottomLabel("Button"),
            state = if (isOnOffFirstSelected) {
                SelectionState.Selected
            } else {
                SelectionState.Unselected
            },
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {
                isOnOffFirstSelected = !isOnOffFirstSelected
            }
        )

        // A separate flag, so this right-label button toggles independently of the bottom-label
        // one beside it.
        var isOnOffSecondSelected by remember { mutableStateOf(false) }

        HDSOnOffButton(
            text = LabelSource.RightLabel("Button"),
            state = if (isOnOffSecondSelected) {
                SelectionState.Selected
            } else {
                SelectionState.Unselected
            },
            icon = HDSIcon.GeneralIcon.LiKeActive,
            onClick = {
                isOnOffSecondSelected = !isOnOffSecondSelected
            }
        )
    }
}
