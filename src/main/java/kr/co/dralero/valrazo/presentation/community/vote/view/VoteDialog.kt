/*
 * Builds three vote-screen confirmation dialogs on the shared hdsDialog, each filling a
 * DialogContent with localized strings and the caller's callbacks. The report dialog draws
 * whenever it is composed, so the caller decides visibility by composing it or not. The
 * write-confirm and delete dialogs keep their own DialogAction state and draw hdsDialog only while
 * it holds Show. A LaunchedEffect keyed on an input sets that state, and their dismiss lambda
 * resets it to DismissDialog before calling onDismiss.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.dialog.DialogAction
import app.dialog.DialogContent
import app.dialog.HDSDialog as hdsDialog
import kr.co.dralero.valrazo.presentation.R

@Composable
fun VoteReportDialog(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {

    // Read during composition because stringResource is itself composable.
    val reportDialogTitle = stringResource(R.string.detail_vote_dialog_report_title)
    val reportDialogDesc = stringResource(R.string.detail_vote_dialog_report_description)
    val reportDialogOkText = stringResource(R.string.do_accuse)
    val reportDialogCancelText = stringResource(R.string.vote_report_dialog_cancel)

    // dialogType unwraps the Show wrapper, which is built here only to get at the type.
    hdsDialog(
        type = DialogAction.Show(
            DialogContent.TitleContentTwoButton(
                title = reportDialogTitle,
                content = reportDialogDesc,
                confirmText = reportDialogOkText,
                onConfirmClick = onConfirmClick,
                cancelText = reportDialogCancelText,
                onCancelClick = onCancelClick,
                onDismiss = onDismiss
            )
        ).dialogType
    )
}

@Preview
@Composable
fun VoteReportDialogPreview() {
    // No-op callbacks, so the preview only shows the layout.
    VoteReportDialog(
        onConfirmClick = { },
        onCancelClick = { },
        onDismiss = { }
    )
}

@Composable
fun VoteWriteConfirmDialog(
    show: Boolean,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Starts dismissed, so nothing is drawn until the effect below runs.
    var writeDialogState by remember {
        mutableStateOf<DialogAction>(
            DialogAction.DismissDialog
        )
    }

    // Clears the local state first, so hdsDialog leaves the composition, and then notifies the
    // caller.
    val hideWriteDialogAndInvoke = remember {
        {
            writeDialogState = DialogAction.DismissDialog
            onDismiss()
        }
    }

    // Resolved outside the effect because stringResource cannot be called from a coroutine; the
    // effect captures these values.
    val writeConfirmDialogContent = stringResource(R.string.vote_write_confirm_message)
    val writeConfirmDialogOkText = stringResource(R.string.vote_write_confirm_ok)
    val writeConfirmDialogCancelText = stringResource(R.string.vote_write_confirm_cancel)

    // The delegated var cannot be smart-cast, hence the explicit cast on the next line.
    if(writeDialogState is DialogAction.Show) {
        hdsDialog(type = (writeDialogState as DialogAction.Show).dialogType)
    }

    // Reruns only when show changes. If the user dismisses while show stays true, the dialog stays
    // hidden until show goes false and then true again.
    LaunchedEffect(show) {
        writeDialogState = if (show) {
            DialogAction.Show(
                DialogContent.ContentTwoButton(
                    content = writeConfirmDialogContent,
                    confirmText = writeConfirmDialogOkText,
                    onConfirmClick = onConfirmClick,
                    cancelText = writeConfirmDialogCancelText,
                    onCancelClick = onCancelClick,
                    onDismiss = hideWriteDialogAndInvoke
                )
            )
        } else {
            DialogAction.DismissDialog
        }
    }

}

@Preview
@Composable
fun VoteWriteConfirmDialogPreview() {
    // show = true makes the effect open the dialog on first composition.
    VoteWriteConfirmDialog(
        show = true,
        onConfirmClick = { },
        onCancelClick = { },
        onDismiss = { }
    )
}

@Composable
fun VoteDeleteDialog(
    requestId: Long,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Same local-state pattern as the write dialog, but with no show flag.
    var deleteDialogState by remember { mutableStateOf<DialogAction>(DialogAction.DismissDialog) }

    val hideDeleteDialogAndInvoke = remember {
        {
            deleteDialogState = DialogAction.DismissDialog
            onDismiss()
        }
    }

    val deleteDialogTitle = stringResource(R.string.vote_delete_dialog_title)
    val deleteDialogContent = stringResource(R.string.vote_delete_dialog_description)
    val deleteDialogOkText = stringResource(R.string.do_delete)
    val deleteDialogCancelText = stringResource(R.string.close)

    if (deleteDialogState is DialogAction.Show) {
        hdsDialog(type = (deleteDialogState as DialogAction.Show).dialogType)
    }

    // Each new request id shows the dialog again
    LaunchedEffect(requestId) {
        // Also runs on first composition, so the dialog appears as soon as it is composed. With
        // requestId 5 it shows; after a dismiss, recomposing with 5 keeps it hidden, and 6 shows
        // it again.
        deleteDialogState = DialogAction.Show(
            DialogContent.TitleContentTwoButton(
                title = deleteDialogTitle,
                content = deleteDialogContent,
                confirmText = deleteDialogOkText,
                onConfirmClick = onConfirmClick,
                cancelText = deleteDialogCancelText,
                onCancelClick = onCancelClick,
                onDismiss = hideDeleteDialogAndInvoke
            )
        )
    }
}

@Preview
@Composable
fun VoteDeleteDialogPreview() {
    VoteDeleteDialog(
        requestId = System.currentTimeMillis(),
        onConfirmClick = { },
        onCancelClick = { },
        onDismiss = { }
    )
}
