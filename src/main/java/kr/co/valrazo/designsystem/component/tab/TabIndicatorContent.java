/*
 * Captures every argument of one HDSTabGroupKt.updateHdsTabGroup call as final fields, so that
 * call can be repeated later as a two-argument function. When invoked, it passes the sixteen
 * stored values in constructor order and adds the incoming Composer and Integer as the last two
 * arguments. The object holds no other state and does nothing with the values beyond forwarding
 * them.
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

/**
 * Each field is forwarded by position in invoke, so its order there must follow the target's
 * parameter list, not the field names.
 */
public final class TabIndicatorContent implements Function2 {
  public final List tabs;

  public final int selectedIndex;

  public final TabMode tabStyle;

  public final TabSize indicatorStyle;

  public final TabStyle textStyle;

  public final TabDivider contentPadding;

  public final Modifier modifier;

  /**
   * A long, not an object, so it is stored and forwarded as a primitive with no boxing.
   */
  public final long containerColor;

  public final v2_2 state;

  public final HDSTabGroupSizes shape;

  public final TabGroupColors interactionSource;

  public final Function1 onTabSelected;

  public final Function1 onTabLongClick;

  /**
   * The three trailing ints are forwarded unchanged together with the caller's Integer; nothing
   * here reads or checks them.
   */
  public final int tabCount;

  public final int selectedTab;

  public final int flags;

  public TabIndicatorContent(List tabs, int selectedIndex, TabMode tabStyle, TabSize indicatorStyle,
      TabStyle textStyle, TabDivider contentPadding, Modifier modifier, long containerColor,
      v2_2 state, HDSTabGroupSizes shape, TabGroupColors interactionSource,
      Function1 onTabSelected, Function1 onTabLongClick, int tabCount, int selectedTab, int flags) {
    this.tabs = tabs;
    this.selectedIndex = selectedIndex;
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
    this.tabCount = tabCount;
    this.selectedTab = selectedTab;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    // The casts throw ClassCastException if arg is not a Composer or arg2 is not an Integer; a
    // null arg2 passes the cast and reaches the callee as null.
    return HDSTabGroupKt.updateHdsTabGroup(tabs, selectedIndex, tabStyle, indicatorStyle, textStyle, contentPadding, modifier, containerColor, state, shape, interactionSource, onTabSelected, onTabLongClick, tabCount, selectedTab, flags, (Composer) arg, (Integer) arg2);
  }
}
