package kr.co.dralero.valrazo.presentation.webview;

import androidx.compose.runtime.internal.StabilityInferred;

import annotations.l_2;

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
   * The fields are public, so they can be replaced without the setters.
   */
  @l_2
  public Function2<? super Integer, ? super Integer, Unit> onSizeChange;

  @l_2
  public Function2<? super Integer, ? super Integer, Unit> onPositionChange;

  @l_2
  public Function0<Unit> onClick;

  @l_2
  public Function1<? super String, Unit> onTextChange;

  public WebViewCallbacks() {
  }

  @l_2
  public final Function2<Integer, Integer, Unit> getOnSizeChange() {
    // The unchecked cast only narrows the wildcard; Integer arguments still fit the stored
    // function's ? super Integer bound.
    return (Function2<Integer, Integer, Unit>) onSizeChange;
  }

  public final void setOnSizeChange(@l_2
      Function2<? super Integer, ? super Integer, Unit> onSizeChange) {
    this.onSizeChange = onSizeChange;
  }

  @l_2
  public final Function2<Integer, Integer, Unit> getOnPositionChange() {
    return (Function2<Integer, Integer, Unit>) onPositionChange;
  }

  public final void setOnPositionChange(@l_2
      Function2<? super Integer, ? super Integer, Unit> onPositionChange) {
    this.onPositionChange = onPositionChange;
  }

  @l_2
  public final Function0<Unit> getOnClick() {
    return onClick;
  }

  public final void setOnClick(@l_2 Function0<Unit> onClick) {
    this.onClick = onClick;
  }

  @l_2
  public final Function1<String, Unit> getOnTextChange() {
    return (Function1<String, Unit>) onTextChange;
  }

  public final void setOnTextChange(@l_2 Function1<? super String, Unit> onTextChange) {
    this.onTextChange = onTextChange;
  }
}
