package designsystem.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.SegmentOption

/**
 * OnOff 버튼의 라벨 위치별 치수를 모아 두는 클래스.
 *
 * bottom 변형은 높이 52dp, 아이콘 24dp, radius 8dp이고,
 * right 변형은 높이 44dp, 아이콘 24dp, radius 0dp이다.
 */
data class HDSOnOffButtonSizes(
    val bottomRadius: Dp = 8.dp,
    val rightRadius: Dp = 0.dp,
    val bottomHeight: Dp = 52.dp,
    val rightHeight: Dp = 44.dp,
    val bottomIconSize: Dp = 24.dp,
    val rightIconSize: Dp = 24.dp,
) {
    /**
     * Returns bottomHeight for a BottomLabel and rightHeight for a RightLabel, so with the
     * defaults a bottom label gives 52dp and a right label 44dp.
     */
    fun resolveBottomHeight(text: SegmentOption.LabelSource): Dp =
        when (text) {
            is SegmentOption.LabelSource.BottomLabel -> bottomHeight
            is SegmentOption.LabelSource.RightLabel -> rightHeight
        }

    fun resolveBottomIconSize(text: SegmentOption.LabelSource): Dp =
        when (text) {
            is SegmentOption.LabelSource.BottomLabel -> bottomIconSize
            is SegmentOption.LabelSource.RightLabel -> rightIconSize
        }

    /**
     * With the defaults a RightLabel gets 0dp, which gives square corners.
     */
    fun resolveBottomRadius(text: SegmentOption.LabelSource): Dp =
        when (text) {
            is SegmentOption.LabelSource.BottomLabel -> bottomRadius
            is SegmentOption.LabelSource.RightLabel -> rightRadius
        }
}
