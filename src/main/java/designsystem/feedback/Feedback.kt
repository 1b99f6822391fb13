/*
 * Describes a feedback message as three independent choices: a status icon with its tint, an
 * optional leading icon and an optional action. Each choice is a sealed interface, so a when over
 * it can cover every case without an else branch. The toString overrides replace the data class
 * output with short labels: absent options print "False" and present ones print "True(...)" or
 * "Icon(...)".
 */
package designsystem.feedback

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

public sealed interface Feedback {
    public sealed interface StatusIcon {
        public val icon: HDSIcon
        public val tintColor: Color

        public data object SuccessStatus : StatusIcon {
            override val icon: HDSIcon = HDSIcon.GeneralIcon.SuccessSolid

            /**
             * Set once when the object is first initialized, so this tint does not change for the
             * rest of the process.
             */
            override val tintColor: Color = MaterialColors.successColor()

            override fun toString(): String = "Success"
        }

        public data object CautionStatus : StatusIcon {
            override val icon: HDSIcon = HDSIcon.GeneralIcon.CautionSolid

            override val tintColor: Color = MaterialColors.cautionColor()

            override fun toString(): String = "Caution"
        }

        /**
         * Pairs an arbitrary icon with an arbitrary tint for statuses beyond the two fixed ones.
         */
        public data class TintedStatusIcon(
            override val icon: HDSIcon,
            override val tintColor: Color,
        ) : StatusIcon {
            override fun toString(): String = "Icon(icon=$icon, tintColor=$tintColor)"
        }
    }

    public sealed interface LeadingIcon {
        public data object NoLeadingIcon : LeadingIcon {
            override fun toString(): String = "False"
        }

        public data class TintedIcon(val icon: HDSIcon, val tintColor: Color) : LeadingIcon {
            override fun toString(): String = "Icon(icon=$icon, tintColor=$tintColor)"
        }

        /**
         * Wraps a StatusIcon, so SuccessStatus, CautionStatus or a TintedStatusIcon can also serve
         * as the leading icon.
         */
        public data class LeftIcon(val leftIconState: StatusIcon) : LeadingIcon {
            override fun toString(): String = "True(leftIconState=$leftIconState)"
        }
    }

    public sealed interface Action {
        public data object NoAction : Action {
            override fun toString(): String = "False"
        }

        /**
         * Data class equality compares onClick as well, so two Clickable values with the same text
         * but different lambda instances are not equal.
         */
        public data class Clickable(
            val text: String,
            val onClick: () -> Unit,
        ) : Action {
            override fun toString(): String = "True(text=$text, onClick=$onClick)"
        }
    }
}
