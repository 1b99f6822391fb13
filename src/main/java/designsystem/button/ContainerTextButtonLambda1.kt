package designsystem.button

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttonmodel.ContainerTextButtonSpec
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * An enabled, secondary, size M button with a search icon. wrapContentSize lets it measure to its
 * label and icon.
 */
internal object ContainerTextButtonLambda1 {
  val content: @Composable LazyItemScope.() -> Unit = {
    HDSContainerTextButton(
      ContainerTextButtonSpec.Variant.Secondary,
      ContainerTextButtonSpec.Size.M,
      ContainerTextButtonSpec.State.Enabled,
      Modifier.wrapContentSize(),
      "Button",
      ContainerTextButtonSpec.IconOption.WithIcon(HDSIcon.GeneralIcon.Search),
    )
  }
}
