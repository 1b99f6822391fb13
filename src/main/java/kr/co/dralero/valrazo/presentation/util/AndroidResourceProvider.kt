/*
 * Implements StringProvider over the Hilt-injected application Context, so string and array
 * lookups use app-wide resources rather than an Activity's.
 */
package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class AndroidResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : StringProvider {

    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }

    override fun getStringArray2(@ArrayRes resId: Int): Array<String> {
        return context.resources.getStringArray(resId)
    }

    /**
     * Maps each path to a File in the same order without touching the disk; an empty list gives an
     * empty list.
     */
    override suspend fun compressFiles(filePaths: List<String>): List<File> {
        return coroutineScope { filePaths.map { path -> File(path) } }
    }
}
