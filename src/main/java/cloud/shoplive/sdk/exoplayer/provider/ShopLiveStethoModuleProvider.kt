/*
 * Hooks StethoModule's default initialization into ContentProvider creation: Android calls
 * onCreate when it instantiates the provider, and onCreate hands the provider's context to
 * StethoModule.initializeWithDefaults.
 */
package cloud.shoplive.sdk.exoplayer.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.annotation.Keep
import cloud.shoplive.sdk.exoplayer.utils.StethoModule

@Keep
class ShopLiveStethoModuleProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Without a context, initialization is skipped, but the provider still reports a
        // successful load.
        context ?: return true

        // context is a platform getter, so Kotlin cannot smart-cast it after the null check and
        // needs the explicit !!.
        StethoModule.initializeWithDefaults(context!!)
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // The provider exists only for start-up, so every data operation throws.
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UnsupportedOperationException()
    }
}
