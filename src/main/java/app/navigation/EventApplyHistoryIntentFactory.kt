package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the event apply history (EventApplyHistoryActivity.IntentFactory), on the win tab when asked. */
interface EventApplyHistoryIntentFactory {
    fun createIntent(context: Context, isOpenWinnerTab: Boolean = false): Intent
}
