/*
 * Declares line button options: where an icon sits, tone, dimension and phase;
 * ButtonConfigs.ButtonSize fills ButtonDimension with only M, L or XL.
 */
package button

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

sealed interface IconChangeChoices {

    /**
     * Icon Change 스위치 Sealed Choice Class
     */
    sealed interface IconChangeChoice {

        data class IconChangeLeftChoice(val icon: HDSIcon): IconChangeChoice

        /**
         * Carries no icon, so a single object serves every use.
         */
        data object IconChangeNoneChoice: IconChangeChoice

        data class IconChangeRightChoice(val icon: HDSIcon): IconChangeChoice
    }

    /**
     * LineButton Enum List
     */
    enum class ButtonTone {
        Primary, Secondary;
    }

    enum class ButtonDimension {
        XS, S, M, L, XL;
    }

    /**
     * Enabled, Disabled, Loading ButtonState
     */
    enum class ButtonPhase {
        Enabled, Disabled, Loading
    }

}
