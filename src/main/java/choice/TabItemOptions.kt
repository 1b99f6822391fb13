/*
 * Defines a tab item's options: size, selection state, and yes/no choices for label, icon and
 * answer.
 */
package choice

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

interface TabItemOptions {
    enum class TabItemSize {
        L, M, S
    }

    enum class SelectionState {
        Selected,
        Unselected
    }

    /**
     * Label, Icon and Answer are not sealed, so a when over them needs an else branch.
     */
    interface Label {
        data object No : Label
        data class Yes(val text: String) : Label
    }

    interface Icon {
        data class Yes(val icon: HDSIcon) : Icon

        data object No : Icon
    }

    interface Answer {
        data object Yes : Answer

        data object No : Answer
    }
}
