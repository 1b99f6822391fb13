package devlog

/**
 * Kinds of the developer log overlay: [LogLevel] is the logcat priority of a log line (V, D, I, W, E).
 */
class DevLogFilters {
    enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
}
