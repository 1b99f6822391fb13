package inputstate

/**
 * The look of a Dropdown field: resting (DEFAULT, FILLED once a value is chosen), FOCUSED while its
 * sheet is open, ERROR or SUCCESS with a message under the line, and DISABLED.
 */
enum class InputState {
    DEFAULT,
    FOCUSED,
    FILLED,
    ERROR,
    SUCCESS,
    DISABLED,
}
