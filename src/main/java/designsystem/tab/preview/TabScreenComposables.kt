/*
 * Holds eleven prebuilt header lambdas for a list of tab variants: primary, secondary and tertiary
 * tabs in scrollable and fixed layouts, the secondary and tertiary ones in M and S sizes, plus
 * extra cases. Each public val wraps one nested stateless object through composableLambdaInstance
 * under its own integer key, and that object reuses the key in its traceEventStart call. When
 * invoked, an object checks whether it may skip, opens an optional trace section, passes a fixed
 * title to renderHeader and closes the section. The only shared data are the wrapped instances,
 * built once when this object is first accessed.
 */
package designsystem.tab.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Sticky header lambdas of the tab simulator screen, each wrapped once as a composable lambda instance.
 */
internal object TabScreenComposables {

    /**
     * Built once during object initialization and returned unchanged on every read, so callers
     * always get the same instance for this header. The key 64195026 must stay equal to the one
     * PrimaryScrollableTabLambda gives traceEventStart, and it differs from every other key here.
     * The false argument is the tracked flag, and the cast restates the three-argument shape that
     * invoke declares.
     */
    val primaryScrollableHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(64195026, false, PrimaryScrollableTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Reading any field here first initializes all eleven in declaration order, so this instance
     * exists as soon as any header is requested.
     */
    val primaryFixedHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1965955575, false, PrimaryFixedTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * The secondary group needs four fields, scrollable and fixed each in M and S, and this is the
     * first of them.
     */
    val secondaryScrollableMHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(515219018, false, SecondaryScrollableMTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Same wrapping as its M sibling but with key -1298573685, which SecondaryScrollableSTabLambda
     * repeats when tracing.
     */
    val secondaryScrollableSHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1298573685, false, SecondaryScrollableSTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Fixed-layout counterpart of the scrollable M header, keyed to match
     * SecondaryFixedMTabLambda.
     */
    val secondaryFixedMHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(1182600908, false, SecondaryFixedMTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Last of the secondary group; its key pairs with SecondaryFixedSTabLambda's trace call.
     */
    val secondaryFixedSHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(-631191795, false, SecondaryFixedSTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * The tertiary group mirrors the secondary one field for field, only with its own keys and
     * titles.
     */
    val tertiaryScrollableMHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(1849982798, false, TertiaryScrollableMTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    val tertiaryScrollableSHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(36190095, false, TertiaryScrollableSTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    val tertiaryFixedMHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1777602608, false, TertiaryFixedMTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    val tertiaryFixedSHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(703571985, false, TertiaryFixedSTabLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * The one header outside the tab-kind grid, used for the extra cases section.
     */
    val extraCasesHeader: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(-343179099, false, ExtraCasesLambda) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Stateless singleton whose invoke ignores its LazyItemScope receiver and only forwards a
     * title, so one instance can serve every composition.
     */
    internal object PrimaryScrollableTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping.
            // For example, 0x10 and 0x11 gives 0x10, so skipping applies; 0x11 gives 0x11 and 0
            // gives 0, so both render.
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                // Must run before returning so the composer moves past this group's recorded
                // content instead of treating it as removed.
                `$composer`.skipToGroupEnd()
                return
            }
            // Tracing costs nothing unless a trace is running; the -1 argument is passed unchanged
            // in every object here.
            if (isTraceInProgress()) {
                traceEventStart(
                    64195026,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-1.<anonymous> (TabScreen.kt:70)",
                )
            }
            // The 0x6 passed as the changed argument is the same in every header, since each title
            // is a constant string.
            renderHeader("Primary Tab - Scrollable", `$composer`, 0x6)
            // Rechecks the trace state rather than reusing the first result, so the end call
            // depends on the state at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Same flow as the scrollable primary header; only the key and title differ.
     */
    internal object PrimaryFixedTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            // Returning here skips renderHeader and both trace calls alike.
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1965955575,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-2.<anonymous> (TabScreen.kt:83)",
                )
            }
            // Title for the fixed primary layout; any change to it shows only in that one header.
            renderHeader("Primary Tab - Fixed", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Handles the medium secondary scrollable header; its trace key, 515219018, equals the one in
     * secondaryScrollableMHeader.
     */
    internal object SecondaryScrollableMTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    515219018,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-3.<anonymous> (TabScreen.kt:96)",
                )
            }
            // The M or S suffix in the title is the only thing setting this header apart from its
            // sibling with the other size.
            renderHeader("Secondary Tab - Scrollable - M", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Small-size variant of the secondary scrollable header.
     */
    internal object SecondaryScrollableSTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1298573685,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-4.<anonymous> (TabScreen.kt:110)",
                )
            }
            // Passes the S title; everything else is identical to the M object above.
            renderHeader("Secondary Tab - Scrollable - S", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Medium secondary fixed header, keyed 1182600908 both here and in its wrapper field.
     */
    internal object SecondaryFixedMTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    1182600908,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-5.<anonymous> (TabScreen.kt:124)",
                )
            }
            // Fixed-layout title for the M size.
            renderHeader("Secondary Tab - Fixed - M", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Small secondary fixed header; same skip and trace handling as the others.
     */
    internal object SecondaryFixedSTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -631191795,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-6.<anonymous> (TabScreen.kt:138)",
                )
            }
            // Last secondary title in the list.
            renderHeader("Secondary Tab - Fixed - S", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * First of the tertiary headers; the key 1849982798 ties it to tertiaryScrollableMHeader.
     */
    internal object TertiaryScrollableMTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    1849982798,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-7.<anonymous> (TabScreen.kt:152)",
                )
            }
            // Tertiary scrollable M title.
            renderHeader("Tertiary Tab - Scrollable - M", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Small tertiary scrollable header, keyed 36190095 in both places.
     */
    internal object TertiaryScrollableSTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    36190095,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-8.<anonymous> (TabScreen.kt:166)",
                )
            }
            // Tertiary scrollable S title.
            renderHeader("Tertiary Tab - Scrollable - S", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Medium tertiary fixed header.
     */
    internal object TertiaryFixedMTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1777602608,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-9.<anonymous> (TabScreen.kt:180)",
                )
            }
            // Tertiary fixed M title.
            renderHeader("Tertiary Tab - Fixed - M", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Small tertiary fixed header, the last tab variant in the grid.
     */
    internal object TertiaryFixedSTabLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    703571985,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-10.<anonymous> (TabScreen.kt:194)",
                )
            }
            // Tertiary fixed S title.
            renderHeader("Tertiary Tab - Fixed - S", `$composer`, 0x6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Header for the section after all tab variants; its key -343179099 must match
     * extraCasesHeader.
     */
    internal object ExtraCasesLambda : (LazyItemScope, Composer, Int) -> Unit {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override operator fun invoke(
            `$this$stickyHeader`: LazyItemScope,
            `$composer`: Composer,
            `$changed`: Int,
        ) {
            // The same skip rule as every header above, so it skips under the same changed values.
            if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -343179099,
                    `$changed`,
                    -1,
                    "com.example.app.designsystem.simulator.component.tab.ComposableSingletons\$TabScreenKt.lambda-11.<anonymous> (TabScreen.kt:208)",
                )
            }
            // The only title here that names no tab kind or size.
            renderHeader("Extra cases", `$composer`, 0x6)
            if (isTraceInProgress()) {
                // Closes the trace section opened above when a trace is still running.
                traceEventEnd()
            }
        }
    }
}
