/*
 * Holds a composable lambda that shows the sub text single-line title preview as a lazy list item.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.designsystem.typography.PreviewSubTextSingleLineTitle as previewSubTextSingleLineTitle

/**
 * It calls the preview through its lowercase import alias and passes no arguments.
 */
val TitleScreenThirdItem: @Composable LazyItemScope.() -> Unit = {
    previewSubTextSingleLineTitle()
}
