package kr.co.dralero.valrazo.common.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Parses [json] into [T], keeping T's type arguments (e.g. List<X>). */
inline fun <reified T> Gson.fromTypedJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)
