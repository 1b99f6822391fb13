/*
 * Holds ready-made lazy-list items, each drawing a secondary, medium, enabled line button with a
 * search icon on the right of its label. The two samples differ only in their width and label: one
 * wraps its content and the other is fixed at 200 dp.
 */
package designsystem.button

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.IconChangeChoices
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

internal object LineButtonSamples {
    /**
     * Lets the button size itself to its text and icon through wrapContentSize, the case that the
     * fixed-width sample is set against.
     */
    val wrapContentItem: @Composable LazyItemScope.() -> Unit =
        {
            LineButton(
                tone = IconChangeChoices.ButtonTone.Secondary,
                dimension = IconChangeChoices.ButtonDimension.M,
                phase = IconChangeChoices.ButtonPhase.Enabled,
                modifier = Modifier.wrapContentSize(),
                text = "Button",
                iconChange = IconChangeChoices.IconChangeChoice.IconChangeRightChoice(HDSIcon.GeneralIcon.Search),
            )
        }

    /**
     * This differs from wrapContentItem only in passing 200.dp to Modifier.B and in its label, which says
     * the layout is fine when the width is fixed.
     */
    val fixedWidthItem: @Composable LazyItemScope.() -> Unit =
        {
            LineButton(
                tone = IconChangeChoices.ButtonTone.Secondary,
                dimension = IconChangeChoices.ButtonDimension.M,
                phase = IconChangeChoices.ButtonPhase.Enabled,
                modifier = Modifier.width(200.dp),
                text = "width가 고정이면 괜찮다",
                iconChange = IconChangeChoices.IconChangeChoice.IconChangeRightChoice(HDSIcon.GeneralIcon.Search),
            )
        }
}
