/*
 * Stores the user id, user info, session fields, last login email, a new-user promotion flag and a
 * recent search keyword list in SharedPreferences. Several methods take a prefs argument instead
 * of using the injected instance, so their reads and writes go to whichever instance the caller
 * passes. Recent keywords are kept newest first, without duplicates and capped at 20, using the
 * getStringList/putStringList extensions. Each edit block is applied on its own, so clear() makes
 * three separate edits.
 */
package kr.co.dralero.valrazo.data.user

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.annotation.Keep
import app.extension.getStringList
import app.extension.putStringList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataManager @Inject constructor(private val prefs: SharedPreferences) {

    @Keep
    fun saveUserId(prefs: SharedPreferences, value: String) {
        prefs.edit {
            putString(USER_ID_KEY, value)
        }
    }

    fun saveLastLoginEmail(prefs: SharedPreferences, email: String) {
        prefs.edit {
            putString(LAST_LOGIN_EMAIL_KEY, email)
        }
    }

    fun getLastLoginEmail(prefs: SharedPreferences): String {
        // The "" default together with orEmpty means a missing key yields an empty string, never
        // null.
        return prefs.getString(LAST_LOGIN_EMAIL_KEY, "").orEmpty()
    }

    /**
     * Returns null when no info is stored; hasUserInfo checks the same key on a caller-supplied
     * instance.
     */
    fun getUserInfo() = prefs.getString(USER_INFO_KEY, null)

    @Keep
    fun hasUserId(prefs: SharedPreferences) = prefs.contains(USER_ID_KEY)

    @Keep
    fun hasUserInfo(prefs: SharedPreferences) = prefs.contains(USER_INFO_KEY)

    /**
     * Only the index, nickname and session id are removed here; the user id and info stay until
     * clear() or their own clear methods run.
     */
    fun clearSession() {
        prefs.edit() {
            remove(USER_ID_INDEX_KEY)
            remove(NICK_NAME_KEY)
            remove(SESSION_ID_KEY)
        }
    }

    @Keep
    fun saveUserInfo(prefs: SharedPreferences, value: String) {
        prefs.edit() {
            putString(USER_INFO_KEY, value)
        }
    }

    fun getUserId() = prefs.getString(USER_ID_KEY, null)

    fun clearUserId() {
        prefs.edit() {
            remove(USER_ID_KEY)
        }
    }

    fun clearUserInfo() {
        prefs.edit() {
            remove(USER_INFO_KEY)
        }
    }

    /** Removes the stored user: its session, id and info. */
    fun clear() {
        clearSession()
        clearUserId()
        clearUserInfo()
    }

    fun addRecentKeyword(keyword: String) {
        prependToStringList(prefs, INGREDIENT_SEARCH_RECENT_KEYWORDS_KEY, keyword)
    }

    fun removeRecentKeyword(keyword: String?) {
        removeFromStringList(prefs, INGREDIENT_SEARCH_RECENT_KEYWORDS_KEY, keyword)
    }

    fun disableNewUserPromotion() {
        prefs.edit {
            putBoolean(SHOW_NEW_USER_PROMOTION_KEY, false)
        }
    }

    fun getShowNewUserPromotion(): Boolean {
        // Defaults to true, so the promotion shows until disableNewUserPromotion writes false.
        return prefs.getBoolean(SHOW_NEW_USER_PROMOTION_KEY, true)
    }

    fun getIngredientSearchRecentKeywords(): List<String> {
        return prefs.getStringList(INGREDIENT_SEARCH_RECENT_KEYWORDS_KEY)
    }

    fun clearIngredientSearchKeywords() {
        prefs.edit {
            remove(INGREDIENT_SEARCH_RECENT_KEYWORDS_KEY)
        }
    }

    /**
     * For example, [a, b, c] with keyword b becomes [b, a, c]; with 20 entries and a new keyword,
     * the list grows to 21 and the oldest entry is dropped.
     */
    fun prependToStringList(prefs: SharedPreferences, key: String, keyword: String) {
        val list = prefs.getStringList(key)
        // Removing any existing copy before inserting keeps each keyword once and moves a repeated
        // search to the front.
        list.remove(keyword)
        list.add(0, keyword)
        // Since at most one entry is added per call, dropping a single tail entry is enough to
        // keep the size at 20.
        if (list.size > 20) {
            list.removeAt(list.size - 1)
        }
        prefs.putStringList(key, list)
    }

    fun removeFromStringList(prefs: SharedPreferences, key: String, value: String?) {
        // A null value clears the whole list instead of one entry.
        if (value == null) {
            prefs.edit {
                remove(key)
            }
        } else {
            val list = prefs.getStringList(key)
            list.remove(value)
            prefs.putStringList(key, list)
        }
    }

    companion object {
        const val USER_ID_INDEX_KEY = "userId_index"
        const val NICK_NAME_KEY = "nickName"
        const val SESSION_ID_KEY = "sessionId"
        const val USER_ID_KEY = "userId"
        const val LAST_LOGIN_EMAIL_KEY = "lastLoginEmail"
        const val USER_INFO_KEY = "userInfo"
        const val INGREDIENT_SEARCH_RECENT_KEYWORDS_KEY = "ingredientSearchRecentKeywords"
        const val SHOW_NEW_USER_PROMOTION_KEY = "showNewUserPromotion"
    }
}
