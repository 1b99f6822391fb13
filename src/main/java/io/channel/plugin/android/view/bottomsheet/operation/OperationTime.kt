/*
 * One display row pairs preformatted day-of-week text with its time range.
 */
package io.channel.plugin.android.view.bottomsheet.operation

internal data class OperationTime(
  val dayOfWeeks: String,
  val timeRange: String
)
