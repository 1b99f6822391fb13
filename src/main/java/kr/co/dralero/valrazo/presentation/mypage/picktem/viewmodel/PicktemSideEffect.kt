package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import app.bridge.ViewEvent

/**
 * MVI 패턴의 Side Effect를 정의하는 sealed class
 * 단발성 이벤트를 처리합니다.
 */
sealed class PicktemSideEffect : ViewEvent {
    /**
     * 피부 타입 입력 다이얼로그를 표시하는 효과
     */
    data object ShowSkinInputDialog : PicktemSideEffect()

    /**
     * 중복 아이템 알림 다이얼로그를 표시하는 효과
     */
    data object ShowDuplicatedItemDialog : PicktemSideEffect()

    /**
     * 오류 다이얼로그를 표시하는 효과
     */
    data object ShowErrorDialog : PicktemSideEffect()

    /**
     * 이너뷰티 제품 차단 알림 다이얼로그를 표시하는 효과
     */
    data class ShowInnerBeautyBlockDialog(
        val productName: String
    ) : PicktemSideEffect()

    /**
     * 호환성 결과 화면으로 이동 효과
     */
    data object NavigateToCompatibilityResult : PicktemSideEffect()

    /**
     * 다이얼로그를 닫는 효과
     */
    data object DismissDialog : PicktemSideEffect()

    /**
     * 기본 무동작 상태
     */
    data object None : PicktemSideEffect()
}
