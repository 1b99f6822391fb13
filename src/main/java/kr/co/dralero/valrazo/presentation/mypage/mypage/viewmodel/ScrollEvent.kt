/*
 * Scroll requests a screen can receive; ScrollToTop is the only one.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

sealed class ScrollEvent {
    data object ScrollToTop : ScrollEvent()
}
