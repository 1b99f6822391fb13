package app.devtool

import android.content.SharedPreferences
import javax.inject.Inject

/** Whether the dev tool's log overlay is on (off until the dev tool sets it). */
class GetLogDevToolUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    operator fun invoke(): Boolean = sharedPreferences.getBoolean(KEY_OVERLAY_LOG, false)

    companion object {
        const val KEY_OVERLAY_LOG = "dev_tool_overlay_log"
    }
}
