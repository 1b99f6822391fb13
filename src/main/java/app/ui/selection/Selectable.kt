package app.ui.selection

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon

interface Selectable {

    enum class ChipSize { S, M, L }

    enum class FillStyle { Solid, Line }

    /**
     * Only the On variant carries an icon; Off is a singleton with no payload.
     */
    sealed interface Toggle {

        data object Off : Toggle

        data class On(val icon: DesignIcon) : Toggle
    }

    sealed interface Checkable {

        data object Unchecked : Checkable

        data class Checked(val icon: DesignIcon) : Checkable
    }

    enum class TriggerMode {
        Default, Trigger
    }

    enum class ItemState {

        Selected, Enabled, Disabled
    }
}
