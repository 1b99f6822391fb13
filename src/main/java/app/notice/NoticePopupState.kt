/*
 * Holds one mutable flag, false by default, for whether the notice popup is showing.
 */
package app.notice

data class NoticePopupState(var isNoticePopupShowing: Boolean = false)
