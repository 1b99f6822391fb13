/*
 * Supplies a lazy-list item with the same secondary, medium, enabled button and left search icon
 * as the fixed-width sample, but sized with wrapContentSize so it takes the size of its short
 * label.
 */
package designsystem.button

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import button.IconChangeOptions
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

internal object ContainerTextButtonWrapContentSample {
  val content: @Composable LazyItemScope.() -> Unit = {
    HDSContainerTextButton(
      IconChangeOptions.ButtonStyle.Secondary,
      IconChangeOptions.IconSize.M,
      IconChangeOptions.ButtonLoadState.Enabled,
      Modifier.wrapContentSize(),
      "Button",
      IconChangeOptions.IconChangeState.IconChangeLeft(HDSIcon.GeneralIcon.Search),
    )
  }
}
