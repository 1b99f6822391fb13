/*
 * Compose lambda object that draws a top-edge HDSShadow with HdsShadowStyle.TOP. One shared
 * INSTANCE is exposed, and invoke adapts the untyped two-argument call to content.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import foundation.shadow.style.HdsShadowStyle;

import foundation.shadow.HdsShadowKt;

public final class AwardTopShadowContent implements Function2 {
  public static final AwardTopShadowContent INSTANCE = new AwardTopShadowContent();

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void content(Composer composer, int changed) {
    // Skips when the low two bits of changed equal 2 and the composer allows skipping. For
    // example, changed 2 gives 2 & 3 = 2, so it may skip; changed 3 gives 3, so the body runs.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1349583780, changed, -1, "kr.co.dralero.valrazo.presentation.award.view.ComposableSingletons$AwardFragmentKt.lambda-1.<anonymous> (AwardFragment.kt:156)");
      }
      HdsShadowKt.HDSShadow(HdsShadowStyle.TOP, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Unboxes changed from Number and returns Unit.INSTANCE as the Function2 result.
    content((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
