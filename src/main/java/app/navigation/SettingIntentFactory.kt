package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the settings screen (SettingActivity.CreateIntent), optionally moved to one item. */
interface SettingIntentFactory {
    fun create(context: Context, moveItem: String? = null): Intent
}
