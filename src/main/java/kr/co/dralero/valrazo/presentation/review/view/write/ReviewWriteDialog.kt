/*
 * Three composables show confirmation dialogs for the review-writing screen: loading a saved
 * draft, saving a draft, and a duplicated review. Each keeps a remembered key and a DialogStatus.
 * When the caller passes a key that differs from the stored one, it builds two-button dialog
 * content during composition and switches the status to Show. HDSDialog is drawn only while the
 * status is Show. Dismissing sets the status back to DismissDialog but keeps the key, so the
 * dialog stays closed until a different key arrives.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kr.co.dralero.valrazo.presentation.R
import app.dialog.DialogContent
import app.dialog.DialogStatus
import app.dialog.HDSDialog

@Composable
fun ShowAlertLoadReviewDraftConfirm(
    draftKey: Long,
    productName: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Starting at 0L means a draftKey of 0 on first composition matches, so no dialog appears; any
    // other value, such as a timestamp, opens it once.
    var lastDraftKey by remember { mutableLongStateOf(0L) }
    var dialogStatus: DialogStatus by remember { mutableStateOf(DialogStatus.DismissDialog) }
    // Hides the dialog locally and then tells the caller. The key is left unchanged, so
    // recomposing with the same draftKey does not reopen the dialog.
    val onCancelActionInternal = {
        dialogStatus = DialogStatus.DismissDialog
        onDismiss()
    }
    // productName is formatted into the title resource.
    val title = stringResource(
        id = R.string.review_write_confirm_review_draft_title, formatArgs = arrayOf(productName)
    )
    // A new key reopens the dialog
    if (lastDraftKey != draftKey) {
        // The key is stored before the status is set, so later recompositions with the same key
        // skip this block and do not rebuild the Show state.
        lastDraftKey = draftKey
        dialogStatus = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
                title = title,
                content = stringResource(id = R.string.review_write_confirm_review_draft_description),
                confirmText = stringResource(id = R.string.review_write_confirm_review_draft_confirm),
                onConfirmClick = onConfirmClick,
                cancelText = stringResource(id = R.string.dialog_negative),
                onCancelClick = onCancelClick,
                onDismiss = onCancelActionInternal
            )
        )
    }

    (dialogStatus as? DialogStatus.Show)?.let {
        // While the status is DismissDialog, nothing is emitted here.
        HDSDialog(type = it.type)
    }
}

@Preview
@Composable
fun ShowAlertLoadReviewDraftConfirmPreview() {
    // The current time as the key differs from the initial 0, so the preview renders the dialog.
    ShowAlertLoadReviewDraftConfirm(
        draftKey = System.currentTimeMillis(),
        productName = "테스트",
        onConfirmClick = {},
        onCancelClick = {},
        onDismiss = {},
    )
}

/**
 * Unlike the other two, dismissing here only hides the dialog and does not notify the caller, and
 * the cancel button passes an empty handler.
 */
@Composable
fun ShowAlertSaveDraft(draftKey: Long, onConfirm: () -> Unit = {}) {
    // The Int literal 0 becomes a Long, so a key of 0 again shows nothing on first composition.
    var lastDraftKey by remember { mutableLongStateOf(0) }
    var dialogStatus: DialogStatus by remember { mutableStateOf(DialogStatus.DismissDialog) }
    val onDismiss = {
        dialogStatus = DialogStatus.DismissDialog
    }
    // A new key reopens the dialog
    if (lastDraftKey != draftKey) {
        lastDraftKey = draftKey
        dialogStatus = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
                title = stringResource(id = R.string.review_save_draft_title),
                content = stringResource(id = R.string.review_save_draft_content),
                confirmText = stringResource(id = R.string.review_write_draft_save_yes),
                onConfirmClick = onConfirm,
                cancelText = stringResource(id = R.string.review_write_draft_save_no),
                onCancelClick = {},
                onDismiss = onDismiss
            )
        )
    }

    (dialogStatus as? DialogStatus.Show)?.let {
        HDSDialog(type = it.type)
    }
}

@Preview
@Composable
fun ShowAlertSaveDraftPreview() {
    // A timestamp key ensures the preview opens the dialog.
    ShowAlertSaveDraft(System.currentTimeMillis())
}

@Composable
fun ShowAlertDuplicatedReview(
    duplicatedKey: Long,
    message: String,
    onClickConfirm: () -> Unit,
    onClickMyReview: () -> Unit,
    onDismiss: () -> Unit,
) {
    var lastDuplicatedKey by remember { mutableLongStateOf(0L) }
    var dialogStatus: DialogStatus by remember { mutableStateOf(DialogStatus.DismissDialog) }
    // The caller is notified before the dialog hides, which is the reverse of the draft-loading
    // dialog's order.
    val onCancelActionInternal: () -> Unit = {
        onDismiss()
        dialogStatus = DialogStatus.DismissDialog
    }
    // A new key reopens the dialog
    if (lastDuplicatedKey != duplicatedKey) {
        lastDuplicatedKey = duplicatedKey
        dialogStatus = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
                title = stringResource(id = R.string.review_write_duplicated_review_title),
                content = message,
                confirmText = stringResource(id = R.string.dialog_positive),
                onConfirmClick = onClickConfirm,
                cancelText = stringResource(id = R.string.show_my_review),
                onCancelClick = onClickMyReview,
                onDismiss = onCancelActionInternal
            )
        )
    }

    (dialogStatus as? DialogStatus.Show)?.let {
        HDSDialog(type = it.type)
    }
}

@Preview
@Composable
fun ShowAlertDuplicatedReviewPreview() {
    ShowAlertDuplicatedReview(
        duplicatedKey = System.currentTimeMillis(),
        message = "Duplicated Review",
        onClickConfirm = {},
        onClickMyReview = {},
        onDismiss = {},
    )
}
