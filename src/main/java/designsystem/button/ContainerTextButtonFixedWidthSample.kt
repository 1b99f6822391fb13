/*
 * Supplies a lazy-list item that draws a secondary, medium-icon, enabled container text button
 * with a left search icon, held at a fixed 200 dp width so its longer label is laid out within
 * that set width.
 */
package designsystem.button

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.IconChangeOptions
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

internal object ContainerTextButtonFixedWidthSample {
  val content: @Composable LazyItemScope.() -> Unit = {
    HDSContainerTextButton(
      IconChangeOptions.ButtonStyle.Secondary,
      IconChangeOptions.IconSize.M,
      IconChangeOptions.ButtonLoadState.Enabled,
      Modifier.width(200.dp),
      "width가 고정이면 괜찮다",
      IconChangeOptions.IconChangeState.IconChangeLeft(HDSIcon.GeneralIcon.Search),
    )
  }
}
