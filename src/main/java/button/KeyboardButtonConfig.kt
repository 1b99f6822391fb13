package button

/**
 * The keyboard button's states, as KeyboardButton and its colours name them.
 */
interface KeyboardButtonConfig {
    enum class KeyboardButtonState {
        Enabled,
        Disabled,
    }
}
