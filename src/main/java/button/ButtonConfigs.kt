/*
 * Describes a button group: one or three buttons with labels and click callbacks, an orientation,
 * and one size that maps onto the solid, line and container text button size types.
 */
package button

sealed interface ButtonConfigs {

    /**
     * 버튼 구성 객체
     * Solid 버튼 및 Line/Text 버튼 구성 객체
     */
    sealed interface ButtonConfig {

        /**
         * All fields default to an empty label and a no-op click, so SingleButtonConfig() is valid
         * with no arguments.
         */
        data class SingleButtonConfig(
            val solidButtonText: String = "",
            val onSolidButtonClick: () -> Unit = {}
        ) : ButtonConfig

        data class TripleButtonConfig(
            val solidButtonText: String = "",
            val lineButtonText: String = "",
            val containerTextButtonText: String = "",
            val onSolidButtonClick: () -> Unit = {},
            val onLineButtonClick: () -> Unit = {},
            val onContainerTextButtonClick: () -> Unit = {},
        ) : ButtonConfig
    }

    /**
     * 버튼 크기 모음
     * S 사이즈는 존재하지 않음
     */
    enum class ButtonSize {
        M, L, XL;

        /**
         * Each mapping covers only M, L and XL, so the XS and S values of the target enums are
         * never produced; for example, L maps to IconSize.L.
         */
        fun toHDSContainerTextButtonSize(): IconChangeOptions.IconSize = when (this) {
            M -> IconChangeOptions.IconSize.M
            L -> IconChangeOptions.IconSize.L
            XL -> IconChangeOptions.IconSize.XL
        }

        fun toHDSLineButtonSize(): IconChangeChoices.ButtonDimension = when (this) {
            M -> IconChangeChoices.ButtonDimension.M
            L -> IconChangeChoices.ButtonDimension.L
            XL -> IconChangeChoices.ButtonDimension.XL
        }

        fun toHDSSolidButtonSize(): button.ButtonConfig.ButtonSize = when (this) {
            M -> button.ButtonConfig.ButtonSize.M
            L -> button.ButtonConfig.ButtonSize.L
            XL -> button.ButtonConfig.ButtonSize.XL
        }
    }

    enum class ButtonOrientation {
        Horizontal, Vertical
    }
}
