package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** Titles for PointUsePromotion's preview: a short one, and one long enough to be ellipsized. */
class PointUsePromotionTitleProvider : PreviewParameterProvider<String> {
    override val values = sequenceOf(
        "포인트 쓰기",
        "포인트로 결제하면 최대 50% 할인되는 이번 주 특가 상품 모아보기",
    )
}
