package app.extension

import android.content.Intent
import androidx.core.content.IntentCompat
import java.io.Serializable

/**
 * The serializable extra under key when it is of clazz, else null; IntentCompat picks the typed
 * call on Android 13 and later.
 */
fun <T : Serializable> Intent.getExtraCompat(key: String, clazz: Class<T>): T? =
    IntentCompat.getSerializableExtra(this, key, clazz)
