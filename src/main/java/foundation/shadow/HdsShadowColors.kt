package foundation.shadow

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * HDS Shadow 색상 정보를 담는 data class
 * @param shadowColor: Solid 그림자 색상
 * @param shadowBrushColor: Gradient 그림자 색상
 */
@Immutable
data class HDSShadowColors(
    val shadowColor: Color = Color(0x1E000000),
    val shadowBrushColor: Color = Color(0x0A000000)
)
