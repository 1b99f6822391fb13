package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** What one row of a lazy list draws, by its index (the item content of LazyListScope.items). */
interface LazyItemContent {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int)
}
