/*
 * Provides sample HDSTextButton items as composable lambdas with a LazyItemScope receiver, so they
 * can be passed as item content in a lazy list. Both samples draw a Secondary, size M, Enabled
 * button with a search icon on its right. They differ only in their label and in how their width
 * is set.
 */
package designsystem.button

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon
import button.CompactButtonConfig.CompactButtonSize
import button.CompactButtonConfig.CompactButtonState
import button.CompactButtonConfig.CompactButtonVariant
import button.CompactButtonConfig.CompactIconSide

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object TextButtonSamples {
    /**
     * wrapContentSize lets the button's width follow the length of its short label.
     */
    val searchButtonItem: @Composable LazyItemScope.() -> Unit = {
        HDSTextButton(
            text = "Button",
            variant = CompactButtonVariant.Secondary,
            size = CompactButtonSize.M,
            state = CompactButtonState.Enabled,
            modifier = Modifier.wrapContentSize(),
            iconSide = CompactIconSide.CompactRightIcon(DesignIcon.GeneralIcon.Search),
        )
    }

    /**
     * This sample pairs a longer label with a width fixed at 140.dp, so the label is laid out
     * inside that width instead of setting the button's size.
     */
    val fixedWidthSearchButtonItem: @Composable LazyItemScope.() -> Unit = {
        HDSTextButton(
            text = "width가 고정이면 괜찮다",
            variant = CompactButtonVariant.Secondary,
            size = CompactButtonSize.M,
            state = CompactButtonState.Enabled,
            modifier = Modifier.width(140.dp),
            iconSide = CompactIconSide.CompactRightIcon(DesignIcon.GeneralIcon.Search),
        )
    }
}
