/*
 * Reads and writes two string values, ceId and guestUid, in a private SharedPreferences file
 * called "ShopLive-Preference" that is opened lazily on first use. Each setter turns null or an
 * empty string into null before writing, and SharedPreferences removes a key whose value is
 * written as null, so setCeId("") followed by getCeId() returns null. Writes use commit, so they
 * finish on the calling thread before the setter returns.
 */
package cloud.shoplive.sdk.common.utils

import android.content.Context
import android.content.SharedPreferences

internal class ShopLivePreferencesUtilImpl(private val context: Context) : ShopLivePreferencesUtil {
    private val sharedPreferences by lazy {
        context.getSharedPreferences("ShopLive-Preference", Context.MODE_PRIVATE)
    }

    override fun getCeId(): String? {
        return sharedPreferences?.getString(KEY_CE_ID, null)
    }

    override fun getGuestUid(): String? {
        return sharedPreferences?.getString(KEY_GUEST_UID, null)
    }

    override fun setCeId(value: String?) {
        sharedPreferences?.edit()?.apply {
            // takeIf keeps value only when it has text, so "" and null both clear the stored key.
            putString(KEY_CE_ID, value.takeIf { !it.isNullOrEmpty() })
            // commit writes synchronously, unlike apply, so a getter called right after sees the
            // new value.
            commit()
        }
    }

    override fun setGuestUid(value: String?) {
        sharedPreferences?.edit()?.apply {
            putString(KEY_GUEST_UID, value.takeIf { !it.isNullOrEmpty() })
            commit()
        }
    }

    companion object {
        private const val KEY_CE_ID = "key_ce_id"
        private const val KEY_GUEST_UID = "key_guest_uid"
    }

}
