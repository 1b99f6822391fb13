package app.navigation

import android.content.Context
import android.content.Intent

/** Opens a team purchase (TeamPurchaseActivity.IntentFactory). */
interface CreateTeamPurchaseIntent {
    fun createIntent(context: Context, id: Int? = null): Intent
}
