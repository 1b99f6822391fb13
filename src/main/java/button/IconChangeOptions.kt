/*
 * Declares container text button options: icon placement state, style, size and load state;
 * ButtonConfigs.ButtonSize fills IconSize with only M, L or XL.
 */
package button

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

sealed interface IconChangeOptions {

    /**
     * Icon Change 스위치 구성 객체
     */
    sealed interface IconChangeState {

        data class IconChangeLeft(val iconChangeValue: HDSIcon) : IconChangeState

        /**
         * Holds no icon, so one shared object stands for it.
         */
        data object IconChangeNone : IconChangeState

        data class IconChangeRight(val iconChangeValue: HDSIcon) : IconChangeState
    }

    /**
     * ContainerTextButton Enum List
     */
    enum class ButtonStyle {
        Primary, Secondary;
    }

    enum class IconSize {
        XS, S, M, L, XL;
    }

    enum class ButtonLoadState {
        Enabled, Disabled, Loading
    }
}
