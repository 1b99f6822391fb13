package kr.co.dralero.valrazo.presentation.shopping.view;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import foundation.shadow.HdsShadowKt;

import style.HdsShadowStyle;

public final class ComposableSingletonsLambda implements Function2 {
    public static final ComposableSingletonsLambda instance = new ComposableSingletonsLambda();

    @androidx.compose.runtime.k_2
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(androidx.compose.runtime.v_2 composer, int i) {
        // Skips emitting when the low two bits of i equal 2 and composer.j() is true. For example,
        // i = 6 gives 6 & 3 = 2.
        if ((i & 3) == 2 && composer.j()) {
            composer.y();
            return;
        }
        // The trace start and end share the same y_2.c0() check, so a started trace is always
        // closed below.
        if (y_2.c0()) {
            y_2.p0(-1916766349, i, -1, "kr.co.dralero.valrazo.presentation.shopping.view.ComposableSingletons$ShoppingActivityKt.lambda-1.<anonymous> (ShoppingActivity.kt:300)");
        }
        HdsShadowKt.HdsShadow(HdsShadowStyle.TOP, composer, 6);
        if (y_2.c0()) {
            y_2.o0();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((androidx.compose.runtime.v_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
