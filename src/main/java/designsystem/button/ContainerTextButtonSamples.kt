/*
 * Gathers the two internal button sample lambdas in one public object, so a lazy list can add
 * either layout as an item.
 */
package designsystem.button

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Lazy list items showing [HDSContainerTextButton] samples. */
object ContainerTextButtonSamples {
  val wrapContentItem: @Composable LazyItemScope.() -> Unit = ContainerTextButtonWrapContentSample.content

  val fixedWidthItem: @Composable LazyItemScope.() -> Unit = ContainerTextButtonFixedWidthSample.content
}
