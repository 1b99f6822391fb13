/*
 * Holds a composable lambda that shows the multi-line title preview as a lazy list item.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.designsystem.typography.PreviewMultiLineTitle as previewMultiLineTitle

/**
 * It calls the preview through its lowercase import alias and passes no arguments.
 */
val TitleScreenSecondItem: @Composable LazyItemScope.() -> Unit = {
    previewMultiLineTitle()
}
