package kr.co.dralero.valrazo.presentation.log

import android.content.Context
import android.os.Bundle

/**
 * The top-level forms of [EventTracker.logEvent] that screens import as `presentation.log.logEvent`.
 */
@JvmName("logEventFor")
fun logEvent(context: Context, event: EventLogger.LogEvent, data: Bundle? = null) = EventTracker.logEvent(context, event, data)

fun Context.logEvent(event: EventLogger.LogEvent, data: Bundle? = null) = EventTracker.logEvent(this, event, data)
