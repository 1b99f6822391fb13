package button

/**
 * Segment 옵션
 */
interface SegmentOption {
    /**
     * Segment 라벨 소스
     */
    sealed interface LabelSource {
        /**
         * Both placements carry the same text, so callers can read it without matching on the
         * subtype.
         */
        val text: String

        data class RightLabel(override val text: String) : LabelSource

        data class BottomLabel(override val text: String) : LabelSource
    }

    /**
     * Segment 선택 상태
     */
    enum class SelectionState {
        Selected,
        Unselected,
    }
}
