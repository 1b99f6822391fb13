/*
 * Shows a two-button agreement dialog once for each effect key. Local state starts dismissed, a
 * keyed effect switches it to a Show status holding the title, description, labels and callbacks,
 * and the dialog renders only while that status is Show. Dismissal calls the caller's handler and
 * then resets the state, and onShowing fires right after the state is set.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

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
fun MarketingAgreementDialog(
    // The dialog is shown again whenever this key changes.
    effectKey: Long = remember { System.currentTimeMillis() },
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onShowing: () -> Unit
) {
    var dialogState: DialogStatus by remember {
        mutableStateOf(DialogStatus.DismissDialog)
    }

    // Remembered with no key, this lambda keeps the onDismiss from the first composition even if
    // later compositions pass a different one.
    val internalDismiss = remember {
        {
            onDismiss.invoke()
            dialogState = DialogStatus.DismissDialog
        }
    }

    // The delegated property cannot be smart-cast, so the cast below is explicit.
    if (dialogState is DialogStatus.Show) {
        hdsDialog(type = (dialogState as DialogStatus.Show).type)
    }

    val title = stringResource(R.string.target_service_info_agreed_title)
    val content = stringResource(R.string.target_service_info_agreed_description)
    val confirmText = stringResource(R.string.dialog_positive)
    val cancelText = stringResource(R.string.cancel)

    // Strings are read above because stringResource is composable and cannot run in this
    // coroutine. With the default key, the time is remembered, so recomposition does not rerun this effect.
    LaunchedEffect(key1 = effectKey) {
        dialogState = DialogStatus.Show(
            DialogContent.TitleContentTwoButton(
                title = title,
                content = content,
                onConfirmClick = onConfirm,
                confirmText = confirmText,
                onCancelClick = onCancel,
                cancelText = cancelText,
                onDismiss = internalDismiss
            )
        )
        // Runs after the Show state is assigned, so it fires once for each effect key.
        onShowing.invoke()
    }
}

@Preview
@Composable
fun MarketingAgreementDialogPreview() {
    // A fixed key makes the preview show the dialog once.
    MarketingAgreementDialog(effectKey = 1L, onCancel = {}, onConfirm = {}, onDismiss = {}, onShowing = {})
}
