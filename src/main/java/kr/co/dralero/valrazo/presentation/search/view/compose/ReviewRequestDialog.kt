package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.HdsDialogContent
import dialog.hdsDialog
import kr.co.dralero.valrazo.presentation.R

/**
 * Confirm, cancel and dismissal go to separate callbacks, so callers can tell an explicit refusal
 * apart from a dismissal.
 */
@Composable
fun ReviewRequestDialog(
    onClickOk: () -> Unit,
    onClickCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    hdsDialog(
        content = HdsDialogContent.ContentTwoButton(
            message = stringResource(R.string.review_request_dialog_content),
            confirmLabel = stringResource(R.string.write_review),
            onConfirmAction = onClickOk,
            cancelLabel = stringResource(R.string.review_request_dialog_cancel),
            onCancelAction = onClickCancel,
            onDismissAction = onDismiss,
        ),
    )
}
