package app.navigation

import android.content.Context
import android.content.Intent

/**
 * Defines a factory for creating intents for search keywords.
 *
 * 검색 키워드 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 */
interface SearchKeywordIntentFactory {
    fun createIntent(context: Context, isShow: Boolean = false, query: String? = null, type: SearchKeywordType = SearchKeywordType.Text): Intent

    enum class SearchKeywordType {
        Text,
        Ingredient
    }
}
