/*
 * Reads optional typed values from a Gson JsonObject, treating a missing key and a JSON null alike
 * as absent, so each reader returns null or the given default.
 */
package cloud.shoplive.sdk.extension

import com.google.gson.JsonObject

inline fun <reified T : Enum<T>> JsonObject.getEnum(key: String): T? {
    return this[key]?.takeIf { !it.isJsonNull }?.let { jsonElement ->
        runCatching {
            when {
                jsonElement.isJsonPrimitive && jsonElement.asJsonPrimitive.isString -> {
                    // An unmatched name makes enumValueOf throw, and runCatching turns that into
                    // null.
                    enumValueOf<T>(jsonElement.asString)
                }
                jsonElement.isJsonPrimitive && jsonElement.asJsonPrimitive.isNumber -> {
                    // A number is read as an ordinal: 1 on an enum of A, B gives B, and 5 gives
                    // null.
                    enumValues<T>().getOrNull(jsonElement.asInt)
                }
                else -> null
            }
        }.getOrNull()
    }
}

fun JsonObject.getFloatOrDefault(key: String, default: Float): Float {
    return getNullableFloat(key) ?: default
}

fun JsonObject.getNullableFloat(key: String): Float? {
    return this[key]?.takeIf { !it.isJsonNull }?.asFloat
}

fun JsonObject.getNullableString(key: String): String? {
    return this[key]?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
}
