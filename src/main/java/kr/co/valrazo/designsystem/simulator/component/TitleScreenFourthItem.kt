package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import title.previewSubTextMultiLineTitle

/**
 * Fourth list item. It delegates to previewSubTextMultiLineTitle and ignores the receiver.
 */
val TitleScreenFourthItem: @Composable LazyItemScope.() -> Unit = {
    previewSubTextMultiLineTitle()
}
