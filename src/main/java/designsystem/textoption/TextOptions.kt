/*
 * Groups the options a text component can be configured with: a line limit, an optional icon,
 * optional text and a three-step title size. Because each group is sealed, a `when` over its cases
 * needs no else branch.
 */
package designsystem.textoption

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

sealed interface TextOptions {

    sealed interface LineLimit {
        data object SingleLine : LineLimit
        /**
         * With the default of Int.MAX_VALUE, the line count is effectively unbounded.
         */
        data class MultiLine(val maxLines: Int = Int.MAX_VALUE) : LineLimit
    }

    sealed interface IconOption {

        data object IconNo : IconOption
        data class IconYes(val icon: HDSIcon = HDSIcon.GeneralIcon.ArrowRight) : IconOption
    }

    sealed interface TextOption {

        data class TextYes(val text: String) : TextOption
        data object TextNo : TextOption
    }

    enum class TitleSize {
        S,
        M,
        L,
    }
}
