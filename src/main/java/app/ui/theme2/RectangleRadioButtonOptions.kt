package app.ui.theme2

/**
 * Options of the rectangle radio button: the priority that picks its selected colours. Its
 * selection state is SelectionStateHolder's.
 */
interface RectangleRadioButtonOptions {
    enum class ButtonStyle { PRIMARY, SECONDARY }
}
