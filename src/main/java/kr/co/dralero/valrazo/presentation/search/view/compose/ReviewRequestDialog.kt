/*
 * Shows a two-button dialog that asks the user to write a review, with the content, confirm and
 * cancel labels taken from string resources.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.DialogContent as HdsDialogContent
import app.dialog.HDSDialog as hdsDialog
import kr.co.dralero.valrazo.presentation.R

@Composable
fun ReviewRequestDialog(
    onClickOk: () -> Unit,
    onClickCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Passes the three callbacks through unchanged, so confirm, cancel and dismiss each reach a
    // separate caller handler.
    hdsDialog(
        type = HdsDialogContent.ContentTwoButton(
            content = stringResource(R.string.review_request_dialog_content),
            confirmText = stringResource(R.string.write_review),
            onConfirmClick = onClickOk,
            cancelText = stringResource(R.string.review_request_dialog_cancel),
            onCancelClick = onClickCancel,
            onDismiss = onDismiss,
        ),
    )
}
