/*
 * Captures every argument of one HDSTabKt.HDSTab call as final fields, so the tab can be drawn
 * again by calling this object with only a Composer and an Integer. When invoked, it forwards the
 * fourteen stored values in constructor order and appends the two incoming arguments. The object
 * keeps no other state.
 */
package kr.co.valrazo.designsystem.component.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import style.TabItemStyles.Answer;
import style.TabItemStyles.Label;
import style.TabItemStyles.Reply;
import style.TabItemStyles.SelectionState;
import style.TabItemStyles.Size2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemContent implements Function2 {
  public final String label;

  public final Size2 colors;

  public final SelectionState shape;

  public final Modifier modifier;

  public final boolean enabled;

  public final Label indicator;

  public final Reply typography;

  public final Answer padding;

  public final TabSizes interactionSource;

  public final TabColors contentColor;

  /**
   * Stored as given and never called here; it reaches HDSTab unchanged, even when it is null.
   */
  public final Function0 onClick;

  /**
   * Together with tabCount and flags, this is forwarded before the Composer in the same order the
   * constructor received them.
   */
  public final int selectedIndex;

  public final int tabCount;

  public final int flags;

  public TabItemContent(String label, Size2 colors, SelectionState shape, Modifier modifier,
      boolean enabled, Label indicator, Reply typography, Answer padding,
      TabSizes interactionSource, TabColors contentColor, Function0 onClick, int selectedIndex,
      int tabCount, int flags) {
    this.label = label;
    this.colors = colors;
    this.shape = shape;
    this.modifier = modifier;
    this.enabled = enabled;
    this.indicator = indicator;
    this.typography = typography;
    this.padding = padding;
    this.interactionSource = interactionSource;
    this.contentColor = contentColor;
    this.onClick = onClick;
    this.selectedIndex = selectedIndex;
    this.tabCount = tabCount;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    // The arg and arg2 casts fail with ClassCastException on other types, and the callee's return
    // value is passed straight through.
    return HDSTabKt.HDSTab(label, colors, shape, modifier, enabled, indicator, typography, padding, interactionSource, contentColor, onClick, selectedIndex, tabCount, flags, (Composer) arg, (Integer) arg2);
  }
}
