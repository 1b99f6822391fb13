package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import app.bridge.ViewIntent
import app.model5.MyProductEntity

/**
 * MVI 패턴의 Intent를 정의하는 sealed class
 * 사용자의 인터랙션을 표현합니다.
 */
sealed class PicktemIntent : ViewIntent {
    /**
     * 내 아이템 정보 가져오는 intent
     */
    data object FetchMyProducts : PicktemIntent()

    /**
     * 아이템 저장 intent
     */
    data object SaveItems: PicktemIntent()

    /**
     * 아이템 삭제 intent
     */
    data class DeletePick(
        val product: MyProductEntity
    ): PicktemIntent()

    /**
     * 다이얼로그 닫기 intent
     */
    data object DismissDialog : PicktemIntent()

    /**
     * 피부 타입 확인 intent
     */
    data object CheckSkinType : PicktemIntent()

    /**
     * 단일 검색 제품 데이터 가져오기
     */
    data class FetchSearchProduct(
        val encryptedId: String
    ) : PicktemIntent()
}
