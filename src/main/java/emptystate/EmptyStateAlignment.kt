package emptystate

/**
 * Where EmptyStateFrame places its content: Top pads it 100dp down, Center centres it in the height.
 */
enum class EmptyStateAlignment {
    Top,
    Center,
}
