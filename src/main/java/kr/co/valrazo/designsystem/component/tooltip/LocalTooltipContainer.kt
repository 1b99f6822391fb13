package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The screen's tooltip overlay (MainActivity provides its activity_main layout_tooltip); null where
 * a screen provides none.
 */
val LocalTooltipContainer = staticCompositionLocalOf<HDSTooltipFrameLayout?> { null }
