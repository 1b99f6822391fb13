package app.devtool

import android.content.SharedPreferences
import javax.inject.Inject

/** Whether the dev tool's product detail switch is on (off until the dev tool sets it). */
class GetProductDetailDevToolUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    operator fun invoke(): Boolean = sharedPreferences.getBoolean(KEY_PRODUCT_DETAIL, false)

    companion object {
        const val KEY_PRODUCT_DETAIL = "dev_tool_product_detail"
    }
}
