/*
 * Uses a ContentProvider only for onCreate, which the system runs when the app process starts,
 * before Application.onCreate. That hook stores the application context, loads the guest uid and
 * either loads a persisted ceId or creates one, then fetches the advertising id in the background.
 * Every data operation throws.
 */
package cloud.shoplive.sdk.common.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import androidx.annotation.Keep

import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.utils.ShopLiveAdIdUtil
import cloud.shoplive.sdk.common.utils.ShopLivePreferencesUtilImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
internal class ShopLiveAuthProvider: ContentProvider() {
    override fun onCreate(): Boolean {
        // With no context, nothing is set, but creation is still reported as successful.
        context?.let {
            ShopLiveCommon.atomicContext.set(it)
            ShopLiveCommon.guestUid = ShopLivePreferencesUtilImpl(it).getGuestUid()
            // The first start generates and saves an id, and later starts reuse the saved one.
            val ceId = ShopLivePreferencesUtilImpl(it).getCeId() ?: run {
                val newId = ShopLiveCommon.makeShopliveCeId()
                ShopLivePreferencesUtilImpl(it).setCeId(newId)
                newId
            }
            ShopLiveCommon.ceId = ceId
            // Runs on the IO dispatcher so process start is not blocked; adId keeps its previous
            // value until the fetch completes.
            CoroutineScope(Dispatchers.IO).launch {
                ShopLiveCommon.adId = ShopLiveAdIdUtil.get(it)
            }
        }
        return true
    }
    /**
     * The provider serves no data: insert, getType, update, delete and query all throw.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()
    override fun getType(uri: Uri): String? = throw UnsupportedOperationException()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        throw UnsupportedOperationException()
    }
}
