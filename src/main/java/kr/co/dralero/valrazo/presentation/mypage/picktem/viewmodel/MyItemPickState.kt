package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import app.bridge.ExploreEvent
import app.model5.MyProductEntity

/**
 * 내 아이템 UI 상태를 정의하는 data class
 * MVI 패턴의 State 구성 요소입니다.
 */
data class MyItemPickState(
    val showLoading: Boolean = false,
    val products: List<MyProductEntity> = listOf()
) : ExploreEvent
