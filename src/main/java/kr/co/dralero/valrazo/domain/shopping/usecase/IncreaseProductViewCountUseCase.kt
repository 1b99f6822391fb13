package kr.co.dralero.valrazo.domain.shopping.usecase

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

/** Counts the product detail screens the user has opened, kept in the app's preferences. */
class IncreaseProductViewCountUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    /** Adds one view and returns the new total. */
    operator fun invoke(): Int {
        val count = sharedPreferences.getInt(KEY_PRODUCT_VIEW_COUNT, 0) + 1
        sharedPreferences.edit { putInt(KEY_PRODUCT_VIEW_COUNT, count) }
        return count
    }

    companion object {
        private const val KEY_PRODUCT_VIEW_COUNT = "product_view_count"
    }
}
