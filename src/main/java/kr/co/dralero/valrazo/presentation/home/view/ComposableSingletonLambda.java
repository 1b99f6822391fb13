/*
 * Calls HdsShadow with the TOP style from a stateless composable held in one shared INSTANCE.
 * invoke adapts the generic two-argument call to render, which either calls $composer.y() or emits
 * the shadow between optional trace markers.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import foundation.shadow.HdsShadowKt;

import foundation.style.HdsShadowStyle;

public final class ComposableSingletonLambda implements Function2 {
    public static final ComposableSingletonLambda INSTANCE = new ComposableSingletonLambda();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(final Composer $composer, final int $changed) {
        // Masks the low two bits of $changed. Values such as 2 or 6 give 2 and let $composer.j()
        // decide, while 0, 1 or 3 give other results and always reach the shadow.
        if (($changed & 3) == 2 && $composer.j()) {
            $composer.y();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-364941890, $changed, -1, "kr.co.dralero.valrazo.presentation.home.view.ComposableSingletons$HomeFragmentLegacyKt.lambda-1.<anonymous> (HomeFragmentLegacy.kt:483)");
            }
            HdsShadowKt.HdsShadow(HdsShadowStyle.TOP, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
