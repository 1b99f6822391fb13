/*
 * Shows the review request prompt as a two-button HDSDialog. It passes the content text, the
 * write-review label with onConfirm, the cancel label with onCancel, and then onDismiss, in the
 * order ContentTwoButton takes them.
 */
package kr.co.dralero.valrazo.presentation.review.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.DialogContent
import app.dialog.HDSDialog
import kr.co.dralero.valrazo.presentation.R

@Composable
fun ReviewRequestDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    HDSDialog(
        type = DialogContent.ContentTwoButton(
            stringResource(R.string.review_request_dialog_content),
            stringResource(R.string.write_review),
            onConfirm,
            stringResource(R.string.review_request_dialog_cancel),
            onCancel,
            onDismiss
        )
    )
}
