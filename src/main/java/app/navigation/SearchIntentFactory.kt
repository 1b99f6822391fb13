package app.navigation

import android.content.Context
import android.content.Intent
import event.AdInfoDto

/**
 * Defines a factory for creating intents for search.
 *
 * 검색 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 */
interface SearchIntentFactory {
    fun createIntent(
        context: Context, id: Int, category: Int? = null, order: Int? = null, adInfo: AdInfoDto? = null,
        query: String? = null, isShow: Boolean = true
    ): Intent
}
