package buttongroup

/**
 * Orientation and size of the button group that the deprecated HDSBottomSheet overloads take.
 */
enum class ButtonGroupOrientation { HORIZONTAL, VERTICAL }

enum class ButtonGroupSize { M, L, XL }
