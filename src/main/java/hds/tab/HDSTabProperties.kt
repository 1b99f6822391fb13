/*
 * Bundles a tab's content options with its size and selection state, the same fields as HDSTabItem
 * plus two more.
 */
package hds.tab

import choice.TabItemOptions.Answer
import choice.TabItemOptions.Label
import choice.TabItemOptions.Icon as Reply
import choice.TabItemOptions.SelectionState
import choice.TabItemOptions.TabItemSize

data class HDSTabProperties(
    val text: String,
    val size: TabItemSize,
    val dotBadge: Answer,
    val subText: Label,
    val leftIcon: Reply,
    val state: SelectionState,
)
