package choice

/**
 * The tab group's layout mode, size, style and bottom line, as HDSTabGroup and its callers name them.
 */
interface Tab {
    enum class TabMode {
        FIXED, SCROLLABLE
    }

    enum class TabSize {
        L, M, S
    }

    /**
     * Every style draws the selected tab's indicator.
     */
    enum class TabStyle(val showIndicator: Boolean) {
        PRIMARY(true), SECONDARY(true), TERTIARY(true)
    }

    enum class TabDivider {
        Visible, Hidden
    }
}
