package button

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

sealed interface IconChangeModels {

    /**
     * Icon Change 스위치 구성 객체
     */
    data class IconChange(val icon: HDSIcon)

    enum class ButtonEmphasis {
        Primary, Secondary;
    }

    /**
     * Same entries as IconChangeOptions.IconSize, but a distinct type.
     */
    enum class ButtonIconSize {
        XS, S, M, L, XL;
    }

    /**
     * Enabled 및 Disable 버튼 상태
     */
    enum class ButtonEnabledState {
        /**
         * Unlike ButtonLoadState, there is no Loading entry.
         */
        Enabled, Disabled
    }

    enum class ButtonKind {
        SolidButton, LineButton, ContainerIconButton;
    }
}
