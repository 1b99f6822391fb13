package ui.selectionlabel

/**
 * State, size and weight of a SelectionLabel: the state picks its colour, size and priority its
 * typography.
 */
enum class HDSSelectionLabelStates { ENABLED, DISABLED, READONLY }

enum class HDSSelectionLabelStyle { S, M }

enum class HDSSelectionLabelPriority { NORMAL, BOLD }
