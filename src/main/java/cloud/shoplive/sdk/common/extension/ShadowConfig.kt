/*
 * Holds immutable shadow drawing settings; by default blur and offsets are zero, the shadow is
 * gray with NORMAL style, and buttonColor is null.
 */
package cloud.shoplive.sdk.common.extension

import android.graphics.BlurMaskFilter.Blur
import android.graphics.Color
import androidx.annotation.ColorInt

data class ShadowConfig(
    val blur: Float = 0f,               // 그림자 딱딱한 정도
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    @ColorInt val color: Int = Color.GRAY,   // 그림자 색
    val blurStyle: Blur = Blur.NORMAL,
    @ColorInt val buttonColor: Int? = null
)
