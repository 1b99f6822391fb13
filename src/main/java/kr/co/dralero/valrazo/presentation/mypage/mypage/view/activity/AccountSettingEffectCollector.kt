/*
 * Maps each effect the account view model emits to one call on the activity: removeAccount,
 * logout, three track calls, or back. Effects are handled one at a time in emission order, since a
 * flow collector's emit runs sequentially.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AccountSettingViewModel.AccountSettingEffect

/** Carries out the account page's effects on its activity: logging, log out, withdrawal, back. */
class AccountSettingEffectCollector(
    private val activity: AccountSettingActivity,
) : FlowCollector<AccountSettingEffect> {

    override suspend fun emit(value: AccountSettingEffect) {
        when (value) {
            AccountSettingEffect.StartWithdrawal -> activity.removeAccount()
            AccountSettingEffect.Logout -> activity.logout()
            AccountSettingEffect.ClickLogoutEventLog -> activity.trackLogoutClick()
            AccountSettingEffect.ClickLogoutConfirmOkEventLog -> activity.trackLogoutConfirm()
            AccountSettingEffect.ClickLogoutConfirmCancelEventLog -> activity.trackLogoutCancel()
            // Goes through the dispatcher, so any enabled back callbacks run before the activity's
            // default back handling.
            AccountSettingEffect.OnBackPressed -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
