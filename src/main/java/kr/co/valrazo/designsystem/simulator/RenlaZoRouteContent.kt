/*
 * Connects the untyped LazyItemContent call to the PreviewHDSRenlaZo composable. invoke unpacks
 * and casts the arguments, then delegates to renderContent, which brackets the preview with
 * optional tracing.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import functions.LazyItemContent
import renlazo.PreviewHDSRenlaZo

/**
 * A stateless singleton adapter from the untyped LazyItemContent signature to
 * PreviewHDSRenlaZo, so the single instance can be shared.
 */
object RenlaZoRouteContent : LazyItemContent {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public fun renderContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Trace start and end share the same guard, so they open and close together and stay
        // balanced.
        if (isTraceInProgress()) {
            traceEventStart(
                -179838589,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.ComposableSingletons\$DesignSystemSimulatorActivityKt.lambda-2.<anonymous> (DesignSystemSimulatorActivity.kt:386)",
            )
        }
        // Changed 0 leaves PreviewHDSRenlaZo to compare its own inputs and decide whether to skip.
        PreviewHDSRenlaZo(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Each argument is cast to its typed form. A wrong type, or a null changed, throws a cast
     * exception. Unit is returned to satisfy the Any? result.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        renderContent(
            scope as AnimatedContentScope,
            entry as NavBackStackEntry,
            composer as Composer?,
            (changed as Number).toInt(),
        )
        return Unit
    }
}
