/*
 * Draws the account page from the activity's view model: a loading spinner driven by the view
 * model's isLoading LiveData, a top bar and two rows. The only state held here is whether the
 * logout confirm dialog shows. Logout itself is dispatched only from that dialog's confirm button.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.dialog.HDSDialog
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageItemSubTitle
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AccountSettingViewModel.AccountSettingIntent
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState

/**
 * The account page: back, log out (after a confirm dialog) and leave the service. Every tap goes
 * to the view model as an intent; its effects come back to the activity.
 */
@Composable
fun AccountSettingContent(activity: AccountSettingActivity) {
    val viewModel = activity.viewModel
    // Kept with remember rather than rememberSaveable, so an open dialog is lost when the
    // composition is recreated, e.g. after a configuration change.
    var showLogoutDialog by remember { mutableStateOf(false) }
    // Starts at false until the LiveData emits, so the spinner begins hidden.
    val isLoading by viewModel.isLoading.observeAsState(false)
    // Remembered so that show and hide act on the same spinner state across recompositions.
    val spinnerState = remember { HDSLoadingSpinnerState() }
    val scope = rememberCoroutineScope()
    // Restarts on each change of isLoading. show gets the remembered scope, not the effect's own
    // scope, which is cancelled on the next change.
    LaunchedEffect(isLoading) {
        if (isLoading) spinnerState.show(scope) else spinnerState.hide()
    }
    HDSLoadingSpinner(spinnerState)
    Column(modifier = Modifier.fillMaxSize()) {
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = {
                viewModel.dispatchIntent(AccountSettingIntent.OnBackPressed)
            }),
            titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.setting_menu_account)),
        )
        MyPageItemSubTitle(stringResource(R.string.logout), {
            // The click log is dispatched before the dialog opens, so it is sent even if the user
            // then cancels.
            viewModel.dispatchIntent(AccountSettingIntent.ClickLogoutEventLog)
            showLogoutDialog = true
        })
        // Withdrawal has no confirm step here and goes straight to the view model.
        MyPageItemSubTitle(stringResource(R.string.account_remove), {
            viewModel.dispatchIntent(AccountSettingIntent.StartWithdrawal)
        })
    }
    // The flag is cleared only in onDismiss; the confirm and cancel handlers do not change it.
    if (showLogoutDialog) {
        // On confirm, the confirm log is dispatched first and then Logout, in that order.
        HDSDialog(
            cancelable = true,
            content = stringResource(R.string.logout_confirm_message),
            confirmText = stringResource(R.string.logout),
            onConfirmClick = {
                viewModel.dispatchIntent(AccountSettingIntent.ClickLogoutConfirmOkEventLog)
                viewModel.dispatchIntent(AccountSettingIntent.Logout)
            },
            cancelText = stringResource(R.string.cancel),
            onCancelClick = { viewModel.dispatchIntent(AccountSettingIntent.ClickLogoutConfirmCancelEventLog) },
            onDismiss = { showLogoutDialog = false },
        )
    }
}
