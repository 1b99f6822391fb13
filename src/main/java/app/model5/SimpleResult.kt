package app.model5

// 결과를 위한 sealed class
sealed class SimpleResult {
    /**
     * Success carries no data, so one shared data object instance serves every caller.
     */
    data object Success : SimpleResult()
    data class Error(val message: String) : SimpleResult()
}
