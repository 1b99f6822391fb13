package input.fieldstate

import androidx.compose.ui.graphics.Color
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

sealed interface IconStateSet {

    /**
     * Has only two values, unlike the richer input state enums.
     */
    enum class EnabledState {
        Enabled,
        Disabled,
    }

    /**
     * 아이콘 스타일을 정의하는 sealed interface입니다.
     */
    sealed interface IconStyle {
        /**
         * 기본 아이콘 스타일 (아이콘이 없는 상태)입니다.
         */
        data object DefaultIcon : IconStyle {
            /**
             * Overrides the generated name, so logs print "Default".
             */
            override fun toString(): String {
                return "Default"
            }
        }

        /**
         * 왼쪽 아이콘 스타일입니다.
         *
         * @param icon 사용할 아이콘입니다.
         * @param tintColor nullable 아이콘 틴트 색상입니다.
         */
        data class LeftIcon(
            val icon: HDSIcon,
            val tintColor: Color? = null,
        ) : IconStyle
    }
}
