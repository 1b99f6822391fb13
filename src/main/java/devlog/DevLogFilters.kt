package devlog

import androidx.annotation.DrawableRes
import kr.co.dralero.valrazo.presentation.R

/**
 * Kinds of the developer log overlay: [LogLevel] is the logcat priority of a log line (V, D, I, W, E);
 * [DevLogFilter] is a filter button of the overlay's top bar and the log types it lets through.
 */
class DevLogFilters {
    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    enum class DevLogFilter(val types: Set<DevLog.Type>, @DrawableRes val filterImage: Int) {
        ALL(DevLog.Type.entries.toSet(), R.drawable.dev_tool_filter_all),
        EVENT_TRACKER(setOf(DevLog.Type.EVENT_TRACKER), R.drawable.dev_tool_filter_event_tracker),
        BRAZE(setOf(DevLog.Type.BRAZE), R.drawable.dev_tool_filter_braze),
        HTTP_LOGGING(setOf(DevLog.Type.HTTP_LOGGING), R.drawable.dev_tool_filter_http_logging),
        WEBVIEW_CONSOLE(setOf(DevLog.Type.WEBVIEW_CONSOLE), R.drawable.dev_tool_filter_webview_console),
    }
}
