/*
 * Either a loaded UserProfile or the Throwable from a failure.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import mypage.profile.UserProfile

sealed class UiState {
    data class Error(val throwable: Throwable) : UiState()
    data class Success(val userProfile: UserProfile) : UiState()
}
