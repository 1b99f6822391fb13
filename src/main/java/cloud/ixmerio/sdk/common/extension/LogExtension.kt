package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.util.Log
import cloud.ixmerio.sdk.common.R

/**
 * Each call site picks the logger matching its level; a null receiver is accepted.
 */
fun String?.infoIxmeRioLog() {
}

fun String?.debugIxmeRioLog() {
}

fun Exception?.errorIxmeRioLog() {
}

fun String?.errorIxmeRioLog() {
}

// Most callers pass the message as an argument rather than as the receiver; the JVM names keep
// these apart from the receiver forms, which compile to the same signatures.
@JvmName("debugIxmeRioLogOf")
fun debugIxmeRioLog(message: String?) {
    message.debugIxmeRioLog()
}

@JvmName("errorIxmeRioLogOf")
fun errorIxmeRioLog(message: String?) {
    message.errorIxmeRioLog()
}

@JvmName("errorIxmeRioLogOf")
fun errorIxmeRioLog(e: Exception?) {
    e.errorIxmeRioLog()
}

/**
 * A null field name logs nothing, though the tag string is still looked up first.
 */
fun Context.emptyIxmeRioLog(fieldName: String?) {
    val tag = getString(R.string.ixmerio_common_log_tag)
    fieldName ?: return
    Log.e(tag, getString(R.string.ixmerio_common_empty_log, fieldName))
}

fun Context.nullIxmeRioLog(fieldName: String?) {
    val tag = getString(R.string.ixmerio_common_log_tag)
    fieldName ?: return
    Log.e(tag, getString(R.string.ixmerio_common_null_log, fieldName))
}
