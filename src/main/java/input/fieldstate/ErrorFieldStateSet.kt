package input.fieldstate

sealed interface ErrorFieldStateSet {

    /**
     * 에러 처리를 포함한 확장된 입력 컨트롤의 시각적 상태를 나타내는 열거형입니다.
     * 일반 입력 컨트롤보다 세분화된 에러 상태를 제공합니다.
     *
     * [ErrorInputState]는 컨트롤의 전체적인 시각적 상태를 정의하는 데 사용됩니다.
     */
    enum class ErrorInputState {
        /**
         * 활성 상태입니다. 사용자가 텍스트를 입력할 수 있는 대기 상태입니다.
         */
        Enabled,

        /**
         * 포커스 상태입니다. 사용자가 입력 필드를 탭했으나 아직 값을 입력하지 않은 상태입니다.
         */
        Focused,

        /**
         * 입력 중 상태입니다. 사용자가 텍스트를 입력하고 있는 상태입니다.
         */
        Typing,

        /**
         * 입력 완료 상태입니다. 사용자가 입력한 후 포커스가 해제되고 텍스트가 입력된 상태입니다.
         */
        Filled,

        /**
         * 입력 중 오류 상태입니다. 유효성 검사 실패가 발생한 상태입니다.
         */
        TypingError,

        /**
         * 입력 완료 상태에서의 오류 상태입니다. 사용자가 입력한 값이 유효성 검사에 실패한 상태입니다.
         */
        FilledError,

        /**
         * 비활성화 상태입니다. 입력이 불가능한 읽기 전용 상태입니다.
         */
        Disabled
    }

    sealed interface ErrorLabelState {
        data class Labeled(val text: String) : ErrorLabelState {
            override fun toString(): String {
                // Prints "Label" instead of "Labeled". Two instances are equal when text matches.
                return "Label(text=$text)"
            }
        }

        data object Unlabeled : ErrorLabelState {
            override fun toString(): String {
                return "NoLabel"
            }
        }
    }

    sealed interface ErrorOptionalText {
        /**
         * Shares the "No" output with ErrorCounterState.Hidden, so logged strings cannot identify
         * the type.
         */
        data object Absent : ErrorOptionalText {
            override fun toString(): String {
                return "No"
            }
        }

        data class Present(val text: String) : ErrorOptionalText {
            override fun toString(): String {
                return "Yes(text=$text)"
            }
        }
    }

    sealed interface ErrorCounterState {
        data object Hidden : ErrorCounterState {
            override fun toString(): String {
                return "No"
            }
        }

        /**
         * The internal primary constructor lets code outside this module build Shown only from an
         * Int count, so countText is always grouped.
         */
        data class Shown internal constructor(val countText: String, val maxCountText: String) :
            ErrorCounterState {

            override fun toString(): String {
                return "Yes(countText=$countText, maxCountText=$maxCountText)"
            }

            /**
             * "%,d" uses the default locale's grouping. For example, 1000 and 50000 give "1,000"
             * and "50,000" where the separator is a comma.
             */
            constructor(count: Int, maxCount: Int) : this(
                countText = "%,d".format(count),
                maxCountText = "%,d".format(maxCount),
            )

            /**
             * maxCount text passes through unchanged, so a caller-formatted limit is shown as
             * given.
             */
            constructor(count: Int, maxCount: String) : this(
                countText = "%,d".format(count),
                maxCountText = maxCount,
            )
        }
    }

}
