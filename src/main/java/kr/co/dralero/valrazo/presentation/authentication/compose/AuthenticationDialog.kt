/*
 * Compose dialog for duplicate authentication. The show flag sets an internal DialogStatus through
 * a LaunchedEffect, and hdsDialog is drawn only while that state is Show. The two-button content
 * passes the email and registerType to the confirm callback. Dismissing resets the state before
 * calling onDismiss, and the impression callback runs when show becomes true.
 */
package kr.co.dralero.valrazo.presentation.authentication.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.dialog.DialogContent
import app.dialog.DialogStatus
import app.dialog.HDSDialog as hdsDialog
import kr.co.dralero.valrazo.presentation.R

@Composable
fun AuthenticationDuplicateDialog(
    show: Boolean,
    message: String,
    email: String,
    registerType: String,
    onConfirmClick: (userEmail: String, registerType: String) -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
    onImpression: () -> Unit
) {
    // Starts dismissed, so nothing is drawn on the first composition; the effect switches the
    // state to Show afterwards.
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.DismissDialog) }
    // Remembered once so the dismiss callback keeps the same identity across recompositions.
    val internalDismiss: () -> Unit = remember {
        {
            dialogState = DialogStatus.DismissDialog
            onDismiss()
        }
    }

    (dialogState as? DialogStatus.Show)?.let { hdsDialog(type = it.type) }

    val confirmText = stringResource(id = R.string.duplicate_authentication_dialog_ok)
    val cancelText = stringResource(id = R.string.duplicate_authentication_dialog_cancel)

    // Restarts only when show changes. A new message, email or callback while show stays true does
    // not rebuild the content.
    LaunchedEffect(show) {
        dialogState = if (show) {
            DialogStatus.Show(
                DialogContent.ContentTwoButton(
                    content = message,
                    confirmText = confirmText,
                    onConfirmClick = { onConfirmClick(email, registerType) },
                    cancelText = cancelText,
                    onCancelClick = onCancelClick,
                    onDismiss = internalDismiss
                )
            )
        } else {
            DialogStatus.DismissDialog
        }
        // Runs each time the effect starts with show true, including the first composition.
        if (show) onImpression()
    }
}

@Preview
@Composable
fun AuthenticationDuplicateDialogPreview() {
    // Preview renders the dialog already shown, with no-op callbacks.
    AuthenticationDuplicateDialog(
        show = true,
        message = "테스트 메세지",
        email = "test@test.com",
        registerType = "EMAIL",
        onConfirmClick = { _, _ -> },
        onCancelClick = {},
        onDismiss = {},
        onImpression = {},
    )
}
