package app.ui.theme2

/**
 * 선택 및 활성화(enable) 상태에 대한 인터페이스
 */
interface SelectionStateHolder {
    /**
     * 선택 및 활성화 상태를 나타내는 열거형 타입
     */
    enum class SelectionState {
        /**
         * 활성화 비 선택 상태
         */
        UNSELECTED,

        /**
         * 활성화 및 선택 상태
         */
        SELECTED,

        /**
         * 비활성화 및 선택없음 상태
         */
        DISABLED_UNSELECTED,

        /**
         * 비활성화 및 선택 상태
         */
        DISABLED_SELECTED;

        /**
         * Enabled only for SELECTED and UNSELECTED. fromFlags(isEnabled(), isSelected()) gives
         * back the same state for all four values.
         */
        fun isEnabled(): Boolean {
            return listOf(SELECTED, UNSELECTED).contains(this)
        }

        fun isSelected(): Boolean {
            return listOf(SELECTED, DISABLED_SELECTED).contains(this)
        }

        companion object {
            /**
             * 선택 및 활성화 상태를 나타내는 SelectionState 팩토리 함수
             * @param enabled 활성화 여부
             * @param selected 선택 상태 여부
             */
            fun fromFlags(enabled: Boolean, selected: Boolean) = when {
                // Each flag pair maps to exactly one state, so the else branch covers only
                // disabled and unselected.
                enabled && selected -> SELECTED
                enabled && !selected -> UNSELECTED
                !enabled && selected -> DISABLED_SELECTED
                else -> DISABLED_UNSELECTED
            }
        }
    }
}
