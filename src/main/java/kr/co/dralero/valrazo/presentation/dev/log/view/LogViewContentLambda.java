/*
 * Function2 that calls TopbarKt.Topbar. It captures every Topbar argument at construction and,
 * when invoked with a Composer and an Integer, forwards them unchanged and returns the result.
 */
package kr.co.dralero.valrazo.presentation.dev.log.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import devlog.DevLogFilters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogViewContentLambda implements Function2 {
  public final DevLogFilters.DevLogFilter item;

  public final Integer[] selectedIndexes;

  public final LogViewState viewState;

  public final Modifier modifier;

  public final Function0 onDismiss;

  public final Function1 onSelect;

  public final Function1 onAction;

  /**
   * changedBits and defaultBits go to Topbar exactly as given; this class never reads or alters
   * them.
   */
  public final int changedBits;

  public final int defaultBits;

  public LogViewContentLambda(DevLogFilters.DevLogFilter item, Integer[] selectedIndexes,
      LogViewState viewState, Modifier modifier, Function0 onDismiss,
      Function1 onSelect, Function1 onAction, int changedBits, int defaultBits) {
    this.item = item;
    this.selectedIndexes = selectedIndexes;
    this.viewState = viewState;
    this.modifier = modifier;
    this.onDismiss = onDismiss;
    this.onSelect = onSelect;
    this.onAction = onAction;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 and p2 are cast without any check, so a caller passing anything but a Composer and an
    // Integer gets a ClassCastException.
    return TopbarKt.Topbar(this.item, this.selectedIndexes, this.viewState, this.modifier, this.onDismiss, this.onSelect, this.onAction, this.changedBits, this.defaultBits, (Composer) p1, (Integer) p2);
  }
}
