package button

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignSystemIcon

/**
 * Button 설정
 */
interface ButtonConfig {
    /**
     * 아이콘 위치
     * - None: 아이콘 없음
     * - Left: 왼쪽 아이콘
     * - Right: 오른쪽 아이콘
     */
    sealed interface IconSide {
        /**
         * None has no icon; Left and Right each carry the icon to show on that side.
         */
        data object NoIcon : IconSide

        data class LeftIcon(val icon: DesignSystemIcon) : IconSide

        data class RightIcon(val icon: DesignSystemIcon) : IconSide
    }

    enum class ButtonVariant {
        Primary,
        Secondary,
    }

    enum class ButtonState {
        Enabled,
        Disabled,
        Loading,
    }

    enum class ButtonSize {
        XS,
        S,
        M,
        L,
        XL,
    }
}
