package hds.tab

import choice.Choice2.Answer
import choice.Choice2.Label
import choice.Choice2.Icon as Reply
import choice.Choice2.SelectionState
import choice.Choice2.Size2

/**
 * HDSTabItem's fields plus size and state; data-class equality compares all six.
 */
data class HDSTabProperties(
    val text: String,
    val size: Size2,
    val dotBadge: Answer,
    val subText: Label,
    val leftIcon: Reply,
    val state: SelectionState,
)
