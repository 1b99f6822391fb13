/*
 * Modifier element that builds a HorizontalPagerScrollerNode from a pager state and a view
 * configuration, then keeps that node current. Compose calls create when the modifier first
 * attaches and update on later recompositions, and it uses equals and hashCode to tell whether an
 * update is needed.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore

import android.view.ViewConfiguration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.node.ModifierNodeElement

@OptIn(ExperimentalFoundationApi::class)
internal class HorizontalPagerScrollerElement(
    private val pagerState: PagerState,
    private val viewConfiguration: ViewConfiguration
) : ModifierNodeElement<HorizontalPagerScrollerNode>() {

    override fun create(): HorizontalPagerScrollerNode {
        return HorizontalPagerScrollerNode(
            pagerState = pagerState,
            viewConfiguration = viewConfiguration
        )
    }

    /**
     * Writes the new values into the node that is already attached, instead of replacing the node.
     */
    override fun update(node: HorizontalPagerScrollerNode) {
        node.pagerState = pagerState
        node.viewConfiguration = viewConfiguration
    }

    override fun hashCode(): Int {
        var result = pagerState.hashCode()
        result = 31 * result + viewConfiguration.hashCode()
        return result
    }

    /**
     * Two elements are equal only when both fields are equal, which matches the two fields
     * combined in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? HorizontalPagerScrollerElement
            ?: return false
        return pagerState == otherModifierElement.pagerState &&
            viewConfiguration == otherModifierElement.viewConfiguration
    }
}
