/*
 * Holds one tab's content: its text plus badge, sub-text and left-icon options.
 */
package hds.tab

import choice.TabItemOptions.Answer
import choice.TabItemOptions.Label
import choice.TabItemOptions.Icon as Reply

data class HDSTabItem(
    val text: String,
    val dotBadge: Answer,
    val subText: Label,
    val leftIcon: Reply,
)
