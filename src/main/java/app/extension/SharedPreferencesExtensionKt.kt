/*
 * Reads JSON values stored as strings in SharedPreferences and writes string lists as JSON arrays,
 * returning empty results for missing or malformed text.
 */
package app.extension

import android.content.SharedPreferences
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun SharedPreferences.getJsonObject(key: String): JSONObject =
  try {
    this.getString(key, null)?.let { jsonString ->
      JSONObject(jsonString)
    } ?: JSONObject()
  } catch (e: JSONException) {
    Timber.e(e)
    JSONObject()
  }

fun SharedPreferences.getStringList(key: String): ArrayList<String> {
  val jsonText: String? = this.getString(key, null)
  val values = arrayListOf<String>()
  jsonText?.let {
    try {
      val jsonArray = JSONArray(it)
      val len = jsonArray.length()
      for (i in 0 until len) {
        values.add(jsonArray.optString(i))
      }
    } catch (e: JSONException) {
      // JSONArray parses the whole text before the loop, so a parse error leaves the list empty
      // rather than throwing.
      Timber.e(e)
    }
  }
  return values
}

fun SharedPreferences.putStringList(key: String, list: List<String>) {
  val array = JSONArray()
  list.forEach { array.put(it) }
  // An empty list stores null, which SharedPreferences treats as removing the key, so
  // getStringList then returns an empty list.
  val jsonString: String? = if (array.length() > 0) array.toString() else null
  with(this.edit()) {
    putString(key, jsonString)
    apply()
  }
}
