/*
 * Keeps per-user "first event" flags for newly signed-up users in a Preferences DataStore, with
 * the whole user list serialized as one string under a single key. Reads go through getNewUsers,
 * which deserializes that list, and getNewUser picks one entry by id. The public checks return
 * true only while a known user's flag is still unskipped. Writes rewrite the full list:
 * setSignupUser appends an entry, and each setSkipped method flips one flag through replaceUser.
 * Every public method logs failures and turns them into false or a no-op.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

class BrazeFirstEvent @javax.inject.Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
) {
    /**
     * If the file is corrupt, it is replaced with empty preferences. Every user then reads as
     * unknown, so all checks return false until setSignupUser runs again.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "BrazeFirstEvent",
        corruptionHandler = ReplaceFileCorruptionHandler { ex ->
            Timber.e(ex, "CorruptionException in sessions DataStore.")
            emptyPreferences()
        },
    )

    /**
     * One key holds the entire JSON list, so every write re-serializes all users rather than a
     * single entry.
     */
    private val signupUserKey = stringPreferencesKey("new_signup_user")

    private suspend fun getNewUser(userId: String): BrazeNewUserFirstEvent? =
        try {
            // The mapped preferences are ignored; getNewUsers reads the store again, and an id
            // that is not in the list yields null.
            context.dataStore.data.map {
                getNewUsers().firstOrNull { it.userId == userId }
            }.first()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    private suspend fun getNewUsers(): List<BrazeNewUserFirstEvent> =
        try {
            context.dataStore.data.map {
                val serialized = it[signupUserKey]
                return@map if (serialized != null) {
                    // If the stored string does not parse, this returns an empty list, and the
                    // next write replaces it.
                    BrazeNewUserFirstEvent.toListEvent(serialized) ?: emptyList()
                } else {
                    emptyList()
                }
            }.first()
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }

    suspend fun isFirstHomeNoticePopup(userId: String) =
        try {
            context.dataStore.data.map {
                // An unknown user gives false, as does a set skip flag. Only a registered user
                // whose flag is still false gives true.
                getNewUser(userId)?.run { !this.isSkippedFirstHomeNoticePopup } ?: false
            }.first()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }

    suspend fun isGoodsView(userId: String) =
        try {
            context.dataStore.data.map {
                getNewUser(userId)?.run { !this.isSkippedFirstGoodsView } ?: false
            }.first()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }

    suspend fun isProductView(userId: String) =
        try {
            context.dataStore.data.map {
                getNewUser(userId)?.run { !this.isSkippedFirstProductView } ?: false
            }.first()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }

    // Rewrites the stored user list, replacing the entry with the given id by the block's result.
    private suspend fun replaceUser(
        userId: String,
        block: BrazeNewUserFirstEvent.() -> BrazeNewUserFirstEvent,
    ) {
        try {
            context.dataStore.edit {
                val users = getNewUsers().toMutableList()
                // Every entry with a matching id gets the block applied. With no match, the
                // unchanged list is still written back.
                users.replaceAll { user -> if (user.userId == userId) user.block() else user }
                it[signupUserKey] = with(BrazeNewUserFirstEvent) { users.toJsonList() }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun setSignupUser(userId: String) {
        try {
            // The list is read outside the edit block, and ids are not checked for duplicates.
            // Registering "a" twice stores two entries; getNewUser returns the first, while
            // replaceUser updates both.
            val users = getNewUsers()
            val mutableUsers = users.toMutableList()
            mutableUsers.add(BrazeNewUserFirstEvent(userId))

            context.dataStore.edit {
                it[signupUserKey] = with(BrazeNewUserFirstEvent) { mutableUsers.toJsonList() }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun setSkippedFirstGoodsView(userId: String) {
        try {
            // copy changes only this flag and keeps the other two as stored.
            replaceUser(userId) {
                this.copy(isSkippedFirstGoodsView = true)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun setSkippedFirstHomeNoticePopup(userId: String) {
        try {
            replaceUser(userId) {
                this.copy(isSkippedFirstHomeNoticePopup = true)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun setSkippedFirstProductView(userId: String) {
        try {
            replaceUser(userId) {
                this.copy(isSkippedFirstProductView = true)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
