/*
 * Draws HdsShadow with the TOP style as lazy list item content.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import foundation.shadow.HDSShadow as HdsShadow
import foundation.shadow.style.HdsShadowStyle

/**
 * Callable only inside a lazy list item scope.
 */
@Composable
internal fun LazyItemScope.ShadowStickyHeader() {
    HdsShadow(HdsShadowStyle.TOP)
}
