package cloud.ixmerio.sdk.common.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.utils.IxmeRioAdIdUtil
import cloud.ixmerio.sdk.common.utils.IxmeRioPreferencesUtilImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kept through shrinking because the system creates providers by class name. Its onCreate runs at
 * process start, before Application.onCreate, and seeds shared state.
 */
@Keep
internal class IxmeRioAuthProvider: ContentProvider() {
    override fun onCreate(): Boolean {
        context?.let {
            IxmeRioCommon.atomicContext.set(it)
            IxmeRioCommon.guestUid = IxmeRioPreferencesUtilImpl(it).getGuestUid()
            // Reuses the stored id. Only the first launch generates and persists one, so it stays
            // stable across launches.
            val ceId = IxmeRioPreferencesUtilImpl(it).getCeId() ?: run {
                val newId = IxmeRioCommon.makeIxmerioCeId()
                IxmeRioPreferencesUtilImpl(it).setCeId(newId)
                newId
            }
            IxmeRioCommon.ceId = ceId
            // Fetched asynchronously, so adId stays unset until this finishes.
            CoroutineScope(Dispatchers.IO).launch {
                IxmeRioCommon.adId = IxmeRioAdIdUtil.get(it)
            }
        }
        // Reports success even when context is null.
        return true
    }
    /**
     * Exposes no data; every data operation throws.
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
