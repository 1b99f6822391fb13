/*
 * Models the home screen as either idle or a success carrying a brand notification state.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import app.bridge.ViewEvent
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationState

sealed class HomeState : ViewEvent {

    data object Idle : HomeState()

    data class Success(val state: BrandNotificationState) : HomeState()
}
