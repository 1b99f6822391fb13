package io.channel.plugin.android.model.color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange

import io.channel.plugin.android.util.ColorUtils

/**
 * A color is either a literal ARGB int or a color resource id with an alpha ratio.
 */
internal sealed class ColorSpec {

    data class Argb(@ColorInt val colorInt: Int) : ColorSpec() {

        /**
         * 현재 Argb 색상에 알파값을 적용한 새로운 [Argb]를 반환합니다.
         *
         * @param alphaRatio 0.0부터 1.0 사이의 값. 예: 0.5는 50% 투명도
         * @return 새로운 [Argb] 인스턴스
         */
        fun withAlpha(
            alphaRatio: Double
        ) = Argb(
            colorInt = ColorUtils.setAlpha(colorInt, alphaRatio)
        )
    }

    /**
     * JvmOverloads lets Java callers omit alphaRatio, which then means fully opaque.
     */
    data class Semantic @JvmOverloads constructor(
        /**
         * 의미론적 색상 리소스 ID
         */
        @ColorRes val colorResId: Int,

        /**
         * 알파 값 (0.0 = 완전 투명, 1.0 = 완전 불투명).
         */
        @FloatRange(from = 0.0, to = 1.0) val alphaRatio: Double = 1.0
    ) : ColorSpec() {

        init {
            // FloatRange is only a lint hint, so values such as 1.2 throw IllegalArgumentException
            // here.
            require(alphaRatio in 0.0..1.0) { "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]" }
        }

    }

    /**
     * Hex literals above Int.MAX_VALUE are Long; toInt() keeps the 32 bits, so 0xFF000000 becomes
     * -16777216.
     */
    companion object {
        /**
         * 완전 투명한 색상 (alpha = 0, RGB는 0)
         */
        @JvmField
        val TRANSPARENT: ColorSpec = Argb(0x00000000)

        /**
         * 불투명한 검은색
         */
        @JvmField
        val BLACK: ColorSpec = Argb(0xFF000000.toInt())

        /**
         * 불투명한 흰색
         */
        @JvmField
        val WHITE: ColorSpec = Argb(0xFFFFFFFF.toInt())
    }

}
