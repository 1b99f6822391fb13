/*
 * Provides six composable lambdas that take an HDSTooltip.Scope, each wrapped with
 * composableLambdaInstance under its own fixed key and cast to a plain Function3. Five of them
 * pass the scope to a design-system tooltip content function, and the sixth emits nothing. Every
 * lambda follows the same order: work out the changed bits, then either run its body or skip. When
 * it runs, it opens a trace event only if tracing is active, calls the content and closes the
 * trace. When it skips, it hands control back through composer.skipToGroupEnd.
 */
package simulator.tooltip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kr.co.valrazo.designsystem.component.tooltip.contentLongTooltipSecondaryM
import kr.co.valrazo.designsystem.component.tooltip.contentTooltipPrimaryM
import kr.co.valrazo.designsystem.component.tooltip.contentTooltipPrimaryS
import kr.co.valrazo.designsystem.component.tooltip.contentTooltipSecondaryM
import kr.co.valrazo.designsystem.component.tooltip.contentTooltipSecondaryS
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip

// Composable lambdas of the tooltip screen; the Int argument carries the "changed" bit flags.
internal object TooltipScreenComposables {
    /**
     * The cast turns the wrapped instance into a three-argument function, so callers can invoke it
     * as scope, composer, flags. The suppression silences the resulting unchecked-cast warning.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda1 = composableLambdaInstance(-907836730, false) { content: HDSTooltip.Scope, composer: Composer, it: Int ->
        var changed = it
        // If the caller sent no bits in the 6 mask, the composer itself compares content and
        // records 4 (changed) or 2 (unchanged). For example, it = 0 with an unchanged scope gives
        // changed = 2.
        if (changed and 6 == 0) changed = changed or (if (composer.changed(content)) 4 else 2)
        // The body is skipped only when the masked value is exactly 18 and the composer is
        // skipping. With changed = 2, 2 and 19 is 2, so the body runs. With changed = 18 and a
        // skipping composer, it goes to the else branch.
        if (changed and 19 != 18 || !composer.skipping) {
            // The trace start and end are each guarded by the same check, so a started event is
            // closed after the content call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -907836730,
                    changed,
                    -1,
                    "kr.co.valrazo.designsystem.simulator.component.tooltip.ComposableSingletons\$TooltipScreenKt.lambda-1.<anonymous> (TooltipScreen.kt:48)",
                )
            }

            // Masking with 14 passes on only the bits for the scope argument (2, 4, 8). The
            // trailing 0 is forwarded as the callee's last parameter.
            contentLongTooltipSecondaryM(content, composer, changed and 14, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves what this group emitted last time in place instead of running the
            // content again.
            composer.skipToGroupEnd()
        }
    } as Function3<HDSTooltip.Scope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    val lambda2 = composableLambdaInstance(-356262993, false) { content: HDSTooltip.Scope, composer: Composer, it: Int ->
        var changed = it
        // Same decision as lambda1, here ending in contentTooltipPrimaryS.
        if (changed and 6 == 0) changed = changed or (if (composer.changed(content)) 4 else 2)
        if (changed and 19 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -356262993,
                    changed,
                    -1,
                    "kr.co.valrazo.designsystem.simulator.component.tooltip.ComposableSingletons\$TooltipScreenKt.lambda-2.<anonymous> (TooltipScreen.kt:53)",
                )
            }

            contentTooltipPrimaryS(content, composer, changed and 14, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<HDSTooltip.Scope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    val lambda3 = composableLambdaInstance(-1040493298, false) { content: HDSTooltip.Scope, composer: Composer, it: Int ->
        var changed = it
        // Same decision as lambda1, here ending in contentTooltipPrimaryM.
        if (changed and 6 == 0) changed = changed or (if (composer.changed(content)) 4 else 2)
        if (changed and 19 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1040493298,
                    changed,
                    -1,
                    "kr.co.valrazo.designsystem.simulator.component.tooltip.ComposableSingletons\$TooltipScreenKt.lambda-3.<anonymous> (TooltipScreen.kt:58)",
                )
            }

            contentTooltipPrimaryM(content, composer, changed and 14, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<HDSTooltip.Scope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    val lambda4 = composableLambdaInstance(-1724723603, false) { content: HDSTooltip.Scope, composer: Composer, it: Int ->
        var changed = it
        // Same decision as lambda1, here ending in contentTooltipSecondaryS.
        if (changed and 6 == 0) changed = changed or (if (composer.changed(content)) 4 else 2)
        if (changed and 19 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1724723603,
                    changed,
                    -1,
                    "kr.co.valrazo.designsystem.simulator.component.tooltip.ComposableSingletons\$TooltipScreenKt.lambda-4.<anonymous> (TooltipScreen.kt:63)",
                )
            }

            contentTooltipSecondaryS(content, composer, changed and 14, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<HDSTooltip.Scope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    val lambda5 = composableLambdaInstance(1886013388, false) { content: HDSTooltip.Scope, composer: Composer, it: Int ->
        var changed = it
        // Same decision as lambda1, here ending in contentTooltipSecondaryM.
        if (changed and 6 == 0) changed = changed or (if (composer.changed(content)) 4 else 2)
        if (changed and 19 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1886013388,
                    changed,
                    -1,
                    "kr.co.valrazo.designsystem.simulator.component.tooltip.ComposableSingletons\$TooltipScreenKt.lambda-5.<anonymous> (TooltipScreen.kt:68)",
                )
            }

            contentTooltipSecondaryM(content, composer, changed and 14, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<HDSTooltip.Scope, Composer, Int, Unit>

    /**
     * The scope is ignored here, so there is no composer.changed step. Only the incoming it is
     * tested against 17 and 16 before running or skipping.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda6 = composableLambdaInstance(-1913912893, false) { _: HDSTooltip.Scope, composer: Composer, it: Int ->
        if (it and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1913912893,
                    it,
                    -1,
                    "kr.co.valrazo.designsystem.simulator.component.tooltip.ComposableSingletons\$TooltipScreenKt.lambda-6.<anonymous> (TooltipScreen.kt:76)",
                )
            }

            // Nothing is emitted between the trace start and end, so running this lambda produces
            // empty tooltip content.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous, empty group in place.
            composer.skipToGroupEnd()
        }
    } as Function3<HDSTooltip.Scope, Composer, Int, Unit>
}
