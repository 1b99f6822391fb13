/*
 * Captures every argument of one HDSTabGroupKt.updateHdsTabGroupByType call as final fields, so
 * the call can be repeated as a two-argument function. Unlike TabIndicatorContent, it has no
 * leading selectedIndex parameter; its selectedIndex comes after onTabLongClick, and it calls the
 * ByType variant. When invoked, it forwards the fifteen stored values in constructor order and
 * appends the incoming Composer and Integer.
 */
package kr.co.valrazo.designsystem.component.tab;

import androidx.compose.foundation.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import style.TabGroupStyles.TabDivider;
import style.TabGroupStyles.TabMode;
import style.TabGroupStyles.TabSize;
import style.TabGroupStyles.TabStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowContent implements Function2 {
  public final List tabs;

  public final TabMode tabStyle;

  public final TabSize indicatorStyle;

  public final TabStyle textStyle;

  public final TabDivider contentPadding;

  public final Modifier modifier;

  public final long containerColor;

  public final v2_2 state;

  public final HDSTabGroupSizes shape;

  public final TabGroupColors interactionSource;

  public final Function1 onTabSelected;

  public final Function1 onTabLongClick;

  /**
   * Placed after the two callbacks, which is a different position from TabIndicatorContent;
   * swapping the two classes' argument lists would shift every later int by one position.
   */
  public final int selectedIndex;

  public final int tabCount;

  public final int flags;

  public TabRowContent(List tabs, TabMode tabStyle, TabSize indicatorStyle, TabStyle textStyle,
      TabDivider contentPadding, Modifier modifier, long containerColor, v2_2 state,
      HDSTabGroupSizes shape, TabGroupColors interactionSource, Function1 onTabSelected,
      Function1 onTabLongClick, int selectedIndex, int tabCount, int flags) {
    this.tabs = tabs;
    this.tabStyle = tabStyle;
    this.indicatorStyle = indicatorStyle;
    this.textStyle = textStyle;
    this.contentPadding = contentPadding;
    this.modifier = modifier;
    this.containerColor = containerColor;
    this.state = state;
    this.shape = shape;
    this.interactionSource = interactionSource;
    this.onTabSelected = onTabSelected;
    this.onTabLongClick = onTabLongClick;
    this.selectedIndex = selectedIndex;
    this.tabCount = tabCount;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    // Casts arg to Composer and arg2 to Integer, so a wrong type throws ClassCastException, and
    // returns whatever updateHdsTabGroupByType returns.
    return HDSTabGroupKt.updateHdsTabGroupByType(tabs, tabStyle, indicatorStyle, textStyle, contentPadding, modifier, containerColor, state, shape, interactionSource, onTabSelected, onTabLongClick, selectedIndex, tabCount, flags, (Composer) arg, (Integer) arg2);
  }
}
