/*
 * A ScrollView that always reports zero top fading edge strength, so no fade is drawn at the top
 * edge while scrolling.
 */
package kr.co.dralero.valrazo.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 커스텀 스크롤 뷰 - 상단 페이딩 효과 없음
 */
class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    override fun getTopFadingEdgeStrength(): Float {
        return 0.0f
    }
}
