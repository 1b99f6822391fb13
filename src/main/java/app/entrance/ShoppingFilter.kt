package app.entrance

/**
 * 검색 쇼핑 필터 항목
 */
sealed interface ShoppingFilter {

    /** 선택된 값이 있는지 여부 */
    val isSelected: Boolean

    /** 필터 ID */
    val id: String

    /** 필터 표시용 이름 */
    val name: String

    companion object {
        const val UNIQUE_CHIP_TYPE = "unique_chip"

        const val TRIGGER_CHIP_TYPE = "trigger_chip"

        const val CHIPS_TYPE = "chips"

        const val SAMPLE_TYPE = "SAMPL"

        const val PRICE_TYPE = "PRICE"

        const val SLIDER_TYPE = "slider"
    }

    /**
     * 선택 가능한 Chip 항목
     */
    data class Chip(
        override val id: String,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : ShoppingFilter

    /**
     * Chip 목록 필터
     */
    data class Chips(
        override val id: String,
        override val name: String,
        val chips: List<Chip>,
    ) : ShoppingFilter {

        // Chip 중 하나라도 선택되면 선택된 것으로 본다
        override val isSelected: Boolean
            get() = chips.any { it.isSelected }
    }

    /** 가격 범위 필터 */
    data class Price(
        override val id: String,
        override val name: String,
        val min: Int,
        val max: Int,
        val selectedMin: Int = min,
        val selectedMax: Int = max,
    ) : ShoppingFilter {

        /**
         * The selected bounds default to min and max, so a new Price is unselected. Moving either
         * bound selects it: min 0, max 100000, selectedMin 5000 gives true.
         */
        override val isSelected: Boolean
            get() = isMinSelected() || isMaxSelected()

        /**
         * This checks inequality only, so a selectedMin outside min..max also counts as selected.
         */
        fun isMinSelected(): Boolean = min != selectedMin

        fun isMaxSelected(): Boolean = max != selectedMax
    }
}
