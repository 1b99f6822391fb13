/*
 * Groups the types describing a compact button's size, variant, enabled state and icon placement,
 * with no state or behavior of its own.
 */
package button

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignSystemIcon

interface CompactButtonConfig {
    enum class CompactButtonSize {
        S,
        M,
    }

    enum class CompactButtonVariant {
        Primary,
        Secondary,
    }

    enum class CompactButtonState {
        Enabled,
        Disabled,
    }

    /**
     * Each value allows at most one icon, on the left or the right, or none.
     */
    sealed interface CompactIconSide {
        data object CompactNoIcon : CompactIconSide

        data class CompactLeftIcon(val icon: DesignSystemIcon) : CompactIconSide

        data class CompactRightIcon(val icon: DesignSystemIcon) : CompactIconSide
    }
}
