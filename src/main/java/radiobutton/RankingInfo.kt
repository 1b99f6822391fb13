/*
 * Draws a radio row: the radio mark, an 8 dp gap and a label, in one selectable row whose height
 * follows the size. Selection comes only from selectionState, and the composable keeps no state of
 * its own. A tap calls onClick(true), and the mark changes only once the caller passes a new
 * selectionState. Both the row and the mark report taps this way.
 */
package radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.designsystem.radiobutton.HDSRadioButton
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import app.ui.theme2.ComposeUiConstants
import app.ui.theme2.SelectionStateHolder

/**
 * A labelled radio button of a radio group: the row reports a tap through onClick with true; the
 * caller holds the selection. The secondary style shows its label in grey; the size sets the height.
 */
@Composable
fun RankingInfo(
    text: String,
    buttonStyle: ComposeUiConstants.ButtonStyle,
    garmentSize: ComposeUiConstants.GarmentSize,
    selectionState: ComposeUiConstants.SelectionState,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit = {},
) {
    // Only SELECTED counts as selected; every other state draws the mark unselected.
    val selected = selectionState == ComposeUiConstants.SelectionState.SELECTED
    // selectable makes the whole row tappable, not just the mark, and gives it the radio-button
    // role for accessibility.
    Row(
        modifier = modifier
            .height(
                when (garmentSize) {
                    // Heights are M 40 dp, L 48 dp and XL 56 dp. The when has no else, so a new
                    // GarmentSize value will not compile until it gets a height here.
                    ComposeUiConstants.GarmentSize.M -> 40.dp
                    ComposeUiConstants.GarmentSize.L -> 48.dp
                    ComposeUiConstants.GarmentSize.XL -> 56.dp
                }
            )
            .selectable(selected = selected, role = Role.RadioButton, onClick = { onClick(true) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The first flag is always true and only the selected flag varies. Tapping the mark also
        // calls onClick(true), whatever checked value it receives.
        HDSRadioButton(
            state = SelectionStateHolder.SelectionState.fromFlags(true, selected),
            onCheckedChange = { onClick(true) },
        )
        Spacer(modifier = Modifier.size(8.dp))
        // PRIMARY uses the surface text colour; any other style falls back to grey.
        Text(
            text = text,
            style = Typography.headline3.toTextStyle(
                if (buttonStyle == ComposeUiConstants.ButtonStyle.PRIMARY) ThemeColors.SurfaceColors.text() else ThemeColors.gray()
            ),
        )
    }
}
