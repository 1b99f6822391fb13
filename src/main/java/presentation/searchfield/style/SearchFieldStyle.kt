package presentation.searchfield.style

/**
 * The search field's states: Enabled when empty and Filled when not, Focused and Typing while it
 * has focus.
 */
object SearchFieldStyle {
    enum class SearchFieldState { Enabled, Focused, Typing, Filled }
}
