package app.devtool

import android.content.SharedPreferences
import javax.inject.Inject

/** Whether the dev tool's activity name overlay is on (off until the dev tool sets it). */
class GetActivityNameDevToolUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    operator fun invoke(): Boolean = sharedPreferences.getBoolean(KEY_ACTIVITY_NAME, false)

    companion object {
        const val KEY_ACTIVITY_NAME = "dev_tool_activity_name"
    }
}
