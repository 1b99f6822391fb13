package app.ui.selection

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon

interface Selectable {

    enum class Size2 { S, M, L }

    enum class FillStyle { Solid, Line }

    /**
     * Only the True variant carries an icon; False is a singleton with no payload.
     */
    sealed interface Toggle {

        data object False : Toggle

        data class True(val icon: DesignIcon) : Toggle
    }

    sealed interface Checkable {

        data object False : Checkable

        data class True(val icon: DesignIcon) : Checkable
    }

    enum class TriggerMode {
        Default, Trigger
    }

    enum class ItemState {

        Selected, Enabled, Disabled
    }
}
