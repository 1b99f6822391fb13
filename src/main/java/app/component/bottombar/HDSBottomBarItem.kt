package app.component.bottombar

import androidx.compose.ui.graphics.painter.Painter

/**
 * [inactiveIcon] 기본값은 [activeIcon][HDSBottomBarItem.activeIcon] 이다.
 * */
data class HDSBottomBarItem(
  val text: String,
  val activeIcon: Any,
  val inactiveIcon: Any = activeIcon,
  val iconPlaceHolder: Painter? = null,
  val iconTint: Boolean = true,
  val active: Boolean = false,
  val isNew: Boolean = false
)
