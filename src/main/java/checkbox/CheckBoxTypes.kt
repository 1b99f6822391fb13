/*
 * Enums of the checkbox's state, label style and label priority. Each converts to the matching
 * SelectionLabel type, so HDSCheckBox can pass its options on to the label beside it.
 */
package checkbox

import ui.selectionlabel.HDSSelectionLabelPriority
import ui.selectionlabel.HDSSelectionLabelStates
import ui.selectionlabel.HDSSelectionLabelStyle

/**
 * Options of HDSCheckBox and the SelectionLabel beside it. NONE of a label style or priority means
 * no label.
 */
interface CheckBoxTypes {
    enum class CheckBoxState {
        ENABLED, DISABLED;

        /**
         * ENABLED and DISABLED map one to one; unlike style and priority, there is no null result.
         */
        fun toHDSSelectionLabelStates(): HDSSelectionLabelStates = when (this) {
            ENABLED -> HDSSelectionLabelStates.ENABLED
            DISABLED -> HDSSelectionLabelStates.DISABLED
        }
    }

    enum class CheckBoxLabelStyle {
        NONE, S, M;

        /**
         * A caller must handle the null result before building a label.
         */
        fun toHDSSelectionLabelStyle(): HDSSelectionLabelStyle? = when (this) {
            NONE -> null
            S -> HDSSelectionLabelStyle.S
            M -> HDSSelectionLabelStyle.M
        }
    }

    enum class CheckBoxLabelPriority {
        NONE, NORMAL, BOLD;

        /**
         * NORMAL and BOLD map by name, and the null for NONE must be handled like the style's.
         */
        fun toHDSSelectionLabelPriority(): HDSSelectionLabelPriority? = when (this) {
            NONE -> null
            NORMAL -> HDSSelectionLabelPriority.NORMAL
            BOLD -> HDSSelectionLabelPriority.BOLD
        }
    }
}
