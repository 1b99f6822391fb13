package hds.tab

import choice.Choice2.Answer
import choice.Choice2.Label
import choice.Choice2.Icon as Reply

/**
 * Carries no size or selection state; HDSTabProperties adds both.
 */
data class HDSTabItem(
    val text: String,
    val dotBadge: Answer,
    val subText: Label,
    val leftIcon: Reply,
)
