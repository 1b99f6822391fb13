/*
 * Shows a modal dialog in which the user picks one of two mutually exclusive options, included or
 * excluded, and confirms with a single button. FilterIngredientDialog hosts the Dialog window and
 * passes its seed value and submit callback into DialogContent. DialogContent keeps the current
 * choice in local state and reports it only when the confirm button is tapped. Dismissing by back
 * press or an outside tap calls onDismiss, and the choice is never reported.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import button.ButtonConfigs
import designsystem.button.HDSButtonGroup
import app.dialog.setHDSDialogDimColor as setDialogDimColor
import kr.co.dralero.valrazo.presentation.R
import radiobutton.RankingInfo
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.textoption.TextOptions
import app.ui.theme2.ComposeUiConstants
import app.designsystem.typography.HDSTitle

/**
 * Holds the whole body of the dialog: a title, a row of two options of equal width, and a confirm
 * button. onIncludedChange is called only from the confirm button, never when an option is tapped.
 */
@Composable
private fun DialogContent(
    initialIncluded: Boolean,
    onIncludedChange: (Boolean) -> Unit = {},
) {
    // Seeded from initialIncluded on first composition only. A later change to initialIncluded
    // does not reset a choice the user has already made.
    var isIncluded by remember { mutableStateOf(initialIncluded) }

    // Background and clip both use the same 16dp rounded shape, so the white fill and any child
    // content end at the same curved corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                shape = RoundedCornerShape(16.dp),
                color = Color.White,
            )
            .clip(RoundedCornerShape(16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RowSpacing(spacing = Spacing.SPACING_20)

        HDSTitle(
            text = stringResource(R.string.text_search_result_ingredient_dialog_title),
            size = TextOptions.TitleSize.S,
            modifier = Modifier.fillMaxWidth(),
            lineLimit = TextOptions.LineLimit.MultiLine(),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 8.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Selected exactly when isIncluded is true, so only one of the two options is ever
            // selected at a time. The click lambda ignores its argument, and it is remembered
            // without keys because it only writes to the state.
            RankingInfo(
                text = stringResource(R.string.simple_search_included),
                buttonStyle = ComposeUiConstants.ButtonStyle.PRIMARY,
                garmentSize = ComposeUiConstants.GarmentSize.L,
                selectionState = if (isIncluded) ComposeUiConstants.SelectionState.SELECTED else ComposeUiConstants.SelectionState.UNSELECTED,
                modifier = Modifier.weight(1f),
                onClick = remember {
                    { _ ->
                        isIncluded = true
                    }
                },
            )

            // Mirror of the included option: it is selected when isIncluded is false, and tapping
            // it sets the state to false.
            RankingInfo(
                text = stringResource(R.string.simple_search_excluded),
                buttonStyle = ComposeUiConstants.ButtonStyle.PRIMARY,
                garmentSize = ComposeUiConstants.GarmentSize.L,
                selectionState = if (isIncluded) ComposeUiConstants.SelectionState.UNSELECTED else ComposeUiConstants.SelectionState.SELECTED,
                modifier = Modifier.weight(1f),
                onClick = remember {
                    { _ ->
                        isIncluded = false
                    }
                },
            )
        }

        // Only this button hands the choice to the caller. For example, if initialIncluded is true
        // and the user taps excluded, this button calls onIncludedChange(false).
        HDSButtonGroup(
            orientation = ButtonConfigs.ButtonOrientation.Horizontal,
            buttonConfig = ButtonConfigs.ButtonConfig.SingleButtonConfig(
                solidButtonText = stringResource(R.string.simple_search_button),
                onSolidButtonClick = remember(onIncludedChange) {
                    {
                        // Reads isIncluded when the click happens, not when the lambda is created.
                        // This is why the lambda can be keyed on the callback alone and still pass
                        // the latest choice.
                        onIncludedChange(isIncluded)
                    }
                },
            ),
            buttonSize = ButtonConfigs.ButtonSize.M,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * onSubmit does not call onDismiss here, so closing the dialog after a submit is left to the
 * caller's state handling.
 */
@Composable
fun FilterIngredientDialog(
    initialIncluded: Boolean = true,
    onDismiss: () -> Unit = {},
    onSubmit: (Boolean) -> Unit = {},
) {
    Dialog(
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        // Called inside the Dialog content so that it applies to this dialog's window.
        setDialogDimColor()

        DialogContent(
            initialIncluded = initialIncluded,
            onIncludedChange = onSubmit,
        )
    }
}

/**
 * Renders the dialog with all defaults: included preselected and no-op callbacks.
 */
@Preview
@Composable
private fun FilterIngredientDialogPreview() {
    FilterIngredientDialog()
}
