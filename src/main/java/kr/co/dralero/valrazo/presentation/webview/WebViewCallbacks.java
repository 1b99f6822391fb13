/*
 * Holds four optional listeners for size, position, click and text changes, and each one may stay
 * null. Setters accept wildcard function types so callers can pass broader lambdas. Getters cast
 * back to the exact Integer and String types; the cast is unchecked and succeeds because generic
 * types are erased at run time. The class only stores the callbacks, so the code that reads them
 * must null-check each one before invoking it.
 */
package kr.co.dralero.valrazo.presentation.webview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@StabilityInferred(
    parameters = 0
)
public final class WebViewCallbacks {
  public static final int $stable = 8;

  /**
   * Takes two Integer arguments; the order the caller passes them in is the only meaning attached
   * to them here.
   */
  @Nullable
  public Function2<? super Integer, ? super Integer, Unit> onSizeChange;

  @Nullable
  public Function2<? super Integer, ? super Integer, Unit> onPositionChange;

  @Nullable
  public Function0<Unit> onClick;

  @Nullable
  public Function1<? super String, Unit> onTextChange;

  public WebViewCallbacks() {
  }

  @Nullable
  public final Function2<Integer, Integer, Unit> getOnSizeChange() {
    // Unchecked cast from the wildcard type; erasure lets it succeed, and callers can invoke it
    // with plain Integers.
    return (Function2<Integer, Integer, Unit>) onSizeChange;
  }

  public final void setOnSizeChange(@Nullable
      Function2<? super Integer, ? super Integer, Unit> onSizeChange) {
    this.onSizeChange = onSizeChange;
  }

  @Nullable
  public final Function2<Integer, Integer, Unit> getOnPositionChange() {
    return (Function2<Integer, Integer, Unit>) onPositionChange;
  }

  public final void setOnPositionChange(@Nullable
      Function2<? super Integer, ? super Integer, Unit> onPositionChange) {
    this.onPositionChange = onPositionChange;
  }

  @Nullable
  public final Function0<Unit> getOnClick() {
    return onClick;
  }

  public final void setOnClick(@Nullable Function0<Unit> onClick) {
    this.onClick = onClick;
  }

  @Nullable
  public final Function1<String, Unit> getOnTextChange() {
    return (Function1<String, Unit>) onTextChange;
  }

  public final void setOnTextChange(@Nullable Function1<? super String, Unit> onTextChange) {
    this.onTextChange = onTextChange;
  }
}
