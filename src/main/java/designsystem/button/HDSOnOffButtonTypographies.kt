package designsystem.button

import app.typography.Typography
import app.typography.TypographyToken
import button.SegmentOption

/**
 * On/Off 버튼의 라벨 위치별 타이포그래피 정의
 * 라벨 위치에 따라 다른 타이포그래피를 사용
 */
data class HDSOnOffButtonTypographies(
    /**
     * 아래 라벨 (BottomLabel) 스타일
     * 기본값: regular12
     */
    val bottomTypography: TypographyToken = Typography.regular12,
    
    /**
     * 오른쪽 라벨 (RightLabel) 스타일
     * 기본값: regular16
     */
    val rightTypography: TypographyToken = Typography.regular16
) {
    /**
     * 주어진 라벨 소스에 따른 타이포그래피 반환
     */
    fun typographyFor(text: SegmentOption.LabelSource): TypographyToken {
        // The when has no else branch, so it must cover every LabelSource case; a new label kind
        // will not compile here until it gets a typography.
        return when (text) {
            is SegmentOption.LabelSource.BottomLabel -> bottomTypography
            is SegmentOption.LabelSource.RightLabel -> rightTypography
        }
    }
}
