/*
 * Suspend effect that, when invoked with a coroutine scope, calls animateToItemCentered on the
 * held list state for selectedIndex.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.lazy.LazyListState
import app.designsystem.extensions.animateToItemCentered
import kotlinx.coroutines.CoroutineScope

class ScrollToSelectedItemEffect(
    private val state: LazyListState,
    private val selectedIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateToItemCentered(selectedIndex)
    }
}
