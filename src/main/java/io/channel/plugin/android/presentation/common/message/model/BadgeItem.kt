/*
 * A badge count that is either an unread tally or an alert tally.
 */
package io.channel.plugin.android.presentation.common.message.model

sealed class BadgeItem {
    data class Unread(val unread: Int): BadgeItem()
    data class Alert(val alert: Int): BadgeItem()
}
