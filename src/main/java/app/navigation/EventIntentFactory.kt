package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Defines a factory for creating intents for events.
 *
 * 이벤트 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 */
interface EventIntentFactory {
    fun createIntent(
        context: Context, adId: Int, creativeId: Int? = null, tracking_id: String? = null,
        send_ad_view_log_possible: Boolean = true
    ): Intent
}
