package input.fieldstate

sealed interface FieldStateSet {

    /**
     * 입력 컨트롤의 시각적 상태를 나타내는 열거형입니다.
     *
     * [InputState]는 컨트롤의 전체적인 시각적 상태를 정의하는 데 사용됩니다.
     */
    enum class InputState {
        /**
         * 활성 상태입니다. 사용자가 텍스트를 입력할 수 있는 대기 상태입니다.
         */
        Enabled,

        /**
         * 포커스된 상태입니다. 사용자가 입력 필드를 탭했으나 아직 값을 입력하지 않은 상태입니다.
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
         * 오류 상태입니다. 유효성 검사 실패 등의 오류가 있는 상태입니다.
         */
        Error,

        /**
         * 비활성화 상태입니다. 입력이 불가능한 읽기 전용 상태입니다.
         */
        Disabled
    }

    sealed interface LabelState {
        data class Labeled(val text: String) : LabelState {
            override fun toString(): String {
                // Prints "Label" rather than the class name. Equality still compares text.
                return "Label(text=$text)"
            }
        }

        data object Unlabeled : LabelState {
            override fun toString(): String {
                return "NoLabel"
            }
        }
    }

    sealed interface OptionalText {
        /**
         * Prints "No" like CounterState.Hidden, so toString alone does not tell these two apart.
         */
        data object Absent : OptionalText {
            override fun toString(): String {
                return "No"
            }
        }

        data class Present(val text: String) : OptionalText {
            override fun toString(): String {
                return "Yes(text=$text)"
            }
        }
    }

    sealed interface CounterState {
        data object Hidden : CounterState {
            override fun toString(): String {
                return "No"
            }
        }

        /**
         * The primary constructor is internal, so callers outside this module must use the
         * overloads below, and count is always formatted.
         */
        data class Shown internal constructor(val countText: String, val maxCountText: String) :
            CounterState {

            override fun toString(): String {
                return "Yes(countText=$countText, maxCountText=$maxCountText)"
            }

            /**
             * "%,d" groups digits with the default locale's separator. For example, 12345 becomes
             * "12,345" where the separator is a comma.
             */
            constructor(count: Int, maxCount: Int) : this(
                countText = "%,d".format(count),
                maxCountText = "%,d".format(maxCount),
            )

            /**
             * Only count is grouped here. maxCount is kept exactly as given.
             */
            constructor(count: Int, maxCount: String) : this(
                countText = "%,d".format(count),
                maxCountText = maxCount,
            )
        }
    }

}
