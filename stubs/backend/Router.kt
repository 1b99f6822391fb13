// Stand-in for the app's backend (its servers can't be had here): the router of the small HTTP server that answers the
// app's Retrofit calls. It maps a method and a path pattern of the Retrofit interfaces ("v2/products/{productId}") to
// the handler of its area, and wraps answers in the envelope that the app's DTOs read (app.api.response.BaseResponse).
package backend

import app.api.response.BaseMeta
import app.api.response.BaseResponse
import app.api.response.OffsetPagination
import com.google.gson.Gson
import java.net.URLDecoder

/** One request: its path parameters, query, body and the calling user (the valrazo-user-id header the app sends). */
class Call(
    val method: String,
    private val pathParams: Map<String, String>,
    private val queryParams: Map<String, List<String>>,
    val body: String,
    val userId: Int?,
) {
    fun path(name: String): String = pathParams.getValue(name)
    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: throw ApiException(404, "Not found: $name")
    fun query(name: String): String? = queryParams[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun queryInt(name: String): Int? = query(name)?.toIntOrNull()
    fun queryInt(name: String, default: Int): Int = queryInt(name) ?: default
    fun queryBoolean(name: String): Boolean? = query(name)?.toBooleanStrictOrNull()
    /** A list parameter, sent repeated (a=1&a=2) or comma-separated (a=1,2). */
    fun queryInts(name: String): List<Int> =
        queryParams[name].orEmpty().flatMap { it.split(',') }.mapNotNull { it.trim().toIntOrNull() }
    fun <T> body(type: Class<T>): T = Router.gson.fromJson(body, type)
    fun bodyMap(): Map<String, Any?> = if (body.isBlank()) emptyMap() else
        @Suppress("UNCHECKED_CAST") (Router.gson.fromJson(body, Map::class.java) as Map<String, Any?>)
}

/** An answer with its own status code. */
class Reply(val status: Int, val body: Any?)

/** Ends a call with an error status and the envelope's error message. */
class ApiException(val status: Int, message: String) : RuntimeException(message)

/** The answer of a successful call in the app's envelope: meta code 1000, the data, and the page of a list. */
fun ok(data: Any?, pagination: OffsetPagination? = null): BaseResponse<Any?> =
    BaseResponse(BaseMeta(1000, "success", pagination), data, null)

/** A call whose answer carries no data: an empty object, so that the app's Unit data isn't null. */
fun done(): BaseResponse<Any?> = ok(emptyMap<String, Any>())

/** The slice of a list from [offset], at most [limit] long, and its pagination. */
class Page<T>(all: List<T>, offset: Int, limit: Int) {
    val items: List<T> = all.drop(offset.coerceAtLeast(0)).take(limit.coerceAtLeast(0))
    val pagination = OffsetPagination(all.size, limit, offset, items.size)
}

class Router {
    private class Route(val method: String, val parts: List<String>, val handle: (Call) -> Any?)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handle: (Call) -> Any?) = add("GET", path, handle)
    fun post(path: String, handle: (Call) -> Any?) = add("POST", path, handle)
    fun put(path: String, handle: (Call) -> Any?) = add("PUT", path, handle)
    fun patch(path: String, handle: (Call) -> Any?) = add("PATCH", path, handle)
    fun delete(path: String, handle: (Call) -> Any?) = add("DELETE", path, handle)

    private fun add(method: String, path: String, handle: (Call) -> Any?) {
        routes += Route(method, path.trim('/').split('/'), handle)
    }

    /** Runs the handler of the route that matches; of several, the one with the fewest path parameters. */
    fun dispatch(method: String, path: String, rawQuery: String?, body: String, userHeader: String?): Reply {
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val matches = routes.filter { it.method == method && it.parts.size == segments.size }
            .filter { r -> r.parts.indices.all { i -> r.parts[i].startsWith("{") || r.parts[i] == segments[i] } }
        val route = matches.minByOrNull { r -> r.parts.count { it.startsWith("{") } }
            ?: return error(404, "No endpoint $method /$path")
        val params = route.parts.indices.filter { route.parts[it].startsWith("{") }
            .associate { route.parts[it].trim('{', '}') to segments[it] }
        val call = Call(method, params, parseQuery(rawQuery), body, userHeader?.toIntOrNull())
        return try {
            when (val answer = route.handle(call)) {
                is Reply -> answer
                else -> Reply(200, answer)
            }
        } catch (e: ApiException) {
            error(e.status, e.message.orEmpty())
        } catch (e: Exception) {
            System.err.println("backend: $method /$path: $e")
            error(500, e.toString())
        }
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    companion object {
        val gson = Gson()

        /** The envelope's errors: the message as BaseError's detail and message, and as a business error (BusinessErrorDto) with no title. */
        fun error(status: Int, message: String) =
            Reply(status, mapOf("meta" to BaseMeta(status * 10, message, null),
                "errors" to mapOf("title" to "", "detail" to message, "message" to message)))
    }
}
