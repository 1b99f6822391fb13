package devlog

/** One line of this process's logcat, as the log overlay lists it. */
data class DevLog(
    val level: DevLogFilters.LogLevel,
    val type: Type,
    val timestamp: String,
    val message: String,
) {
    /** Where a line comes from, told by its tag. */
    enum class Type { EVENT_TRACKER, BRAZE, HTTP_LOGGING, WEBVIEW_CONSOLE, ETC }

    companion object {
        // "-v time": "MM-DD HH:MM:SS.mmm L/Tag( pid): message"
        private val LINE = Regex("""^\d\d-\d\d (\S+) ([VDIWEAF])/(.*?)\(\s*\d+\): ?(.*)$""")

        /** The line as a log, or null when it is not a "-v time" logcat line. */
        fun parse(line: String): DevLog? {
            val (time, priority, tag, message) = LINE.find(line)?.destructured ?: return null
            val level = when (priority) {
                "V" -> DevLogFilters.LogLevel.VERBOSE
                "D" -> DevLogFilters.LogLevel.DEBUG
                "I" -> DevLogFilters.LogLevel.INFO
                "W" -> DevLogFilters.LogLevel.WARN
                else -> DevLogFilters.LogLevel.ERROR
            }
            val type = when {
                tag.contains("EventTracker") -> Type.EVENT_TRACKER
                tag.contains("Braze", ignoreCase = true) -> Type.BRAZE
                tag.contains("OkHttp", ignoreCase = true) || tag.contains("HttpLogging") -> Type.HTTP_LOGGING
                tag.contains("ConsoleMessage") -> Type.WEBVIEW_CONSOLE
                else -> Type.ETC
            }
            return DevLog(level, type, time, message)
        }

        /** A blank line, as the overlay adds where it resumes after a pause. */
        fun empty(): DevLog = DevLog(DevLogFilters.LogLevel.VERBOSE, Type.ETC, "", "")
    }
}
