package cloud.shoplive.sdk.common.extension

import android.content.Context
import android.util.Log
import cloud.shoplive.sdk.common.R

/**
 * Each call site picks the logger matching its level; a null receiver is accepted.
 */
fun String?.infoShopLiveLog() {
}

fun String?.debugShopLiveLog() {
}

fun Exception?.errorShopLiveLog() {
}

fun String?.errorShopLiveLog() {
}

// Most callers pass the message as an argument rather than as the receiver; the JVM names keep
// these apart from the receiver forms, which compile to the same signatures.
@JvmName("debugShopLiveLogOf")
fun debugShopLiveLog(message: String?) {
    message.debugShopLiveLog()
}

@JvmName("errorShopLiveLogOf")
fun errorShopLiveLog(message: String?) {
    message.errorShopLiveLog()
}

@JvmName("errorShopLiveLogOf")
fun errorShopLiveLog(e: Exception?) {
    e.errorShopLiveLog()
}

/**
 * A null field name logs nothing, though the tag string is still looked up first.
 */
fun Context.emptyShopLiveLog(fieldName: String?) {
    val tag = getString(R.string.shoplive_common_log_tag)
    fieldName ?: return
    Log.e(tag, getString(R.string.shoplive_common_empty_log, fieldName))
}

fun Context.nullShopLiveLog(fieldName: String?) {
    val tag = getString(R.string.shoplive_common_log_tag)
    fieldName ?: return
    Log.e(tag, getString(R.string.shoplive_common_null_log, fieldName))
}
