/*
 * A single Compose content lambda that draws HdsShadow with the TOP style. invoke adapts the
 * two-argument Function2 call by casting its arguments and then returning Unit, and the static
 * instance is the one object callers share.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import foundation.shadow.HdsShadowKt;

import style.HdsShadowStyle;

public final class ComposableSingletonsLambda implements Function2 {
    public static final ComposableSingletonsLambda instance = new ComposableSingletonsLambda();

    @androidx.compose.runtime.Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(androidx.compose.runtime.Composer composer, int i) {
        // When the low two bits of the flags equal 2 and composer.j() returns true, the body is
        // skipped after composer.y(); for example i = 6 gives 6 & 3 = 2.
        if ((i & 3) == 2 && composer.j()) {
            composer.y();
            return;
        }
        // The trace start and end share the same ComposerKt.isTraceInProgress() check, so a started trace is always
        // closed below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1916766349, i, -1, "kr.co.dralero.valrazo.presentation.shopping.view.ComposableSingletons$ShoppingActivityKt.lambda-1.<anonymous> (ShoppingActivity.kt:300)");
        }
        HdsShadowKt.HdsShadow(HdsShadowStyle.TOP, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException here.
        content((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
