package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Defines a factory for creating intents for pages.
 *
 * 페이지 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 */
interface PageIntentFactory {
    // An omitted type falls back to PAGE; omitted screenName and extras become null.
    fun createIntent(
        context: Context, url: String, title: String, screenName: String? = null, extras: Bundle? = null,
        pageType: PageType = PageType.PAGE
    ): Intent

    enum class PageType(val value: Int) {
        PAGE(0),
        POPUP(1)
    }
}
