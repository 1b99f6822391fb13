/*
 * Reads file names, integer parameters and indexed list parameters from a Uri, and builds the
 * prefix[index] query text that getPrefixedValues reads back.
 */
package app.extension

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

@SuppressLint("Range")
fun Uri.getFileName(contentResolver: ContentResolver): String? {
  var result: String? = null
  if (this.scheme.equals("content")) {
    contentResolver.query(this, null, null, null, null)?.use { cursor ->
      result = if (cursor.moveToFirst()) {
        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
      } else null
    }
  }
  return result ?: this.lastPathSegment
}

fun String.getLastPathSegment2(): String? {
  return Uri.parse(this).lastPathSegment
}

fun Uri.getIntParameter(key: String, defaultValue: Int): Int {
  return this.getIntParameterOrNull(key) ?: defaultValue
}

/**
 * Extracts an integer query parameter by key.
 *
 * Returns null when the parameter is missing, blank or not a number.
 */
fun Uri.getIntParameterOrNull(key: String): Int? {
  return try {
    // takeIf turns an empty or whitespace-only value into null before toInt, so "page= " gives
    // null instead of reaching the catch.
    this.getQueryParameter(key)?.takeIf { it.isNotBlank() }?.toInt()
  } catch (e: NumberFormatException) {
    null
  }
}

fun Uri.getPrefixedValues(prefix: String): List<String> {

  val query = this.encodedQuery ?: return emptyList() // "?k[0]=abc&k[1]=def&k[12]=ghi"

  return query.split("&")
    // "k[0]=x"
    // "k[1]=y"
    // "k[12]=z"
    .mapNotNull { part ->
      val kv = part.split("=", limit = 2)
      // A part with no '=' has no value and is dropped.
      if (kv.size != 2) return@mapNotNull null

      val rawKey = Uri.decode(kv[0])
      val value = Uri.decode(kv[1])

      if (!rawKey.startsWith(prefix)) return@mapNotNull null

      // Extract index from pattern prefix[index]
      val index = rawKey.substringAfter("[").substringBefore("]").toIntOrNull() ?: return@mapNotNull null

      // A key like k[12] yields 12, so numeric sorting places it after k[1]; equal indexes both
      // stay, in query order.
      index to value
    }
    .sortedBy { it.first } // sort by index
    .map { it.second } // keep only the values
}

fun List<String>.buildPrefixedQuery(prefix: String): String {
  return this.mapIndexed { index, value ->
    "$prefix[$index]=${Uri.encode(value)}"
  }.joinToString("&")
}
