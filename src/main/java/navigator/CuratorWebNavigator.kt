package navigator

import android.content.Context
import android.content.Intent

interface CuratorWebNavigator {
    fun createIntent(context: Context, url: String, screenName: String, shareUiName: String?, screenItemId: Int?): Intent
}
