/* Stand-in for the support-chat plug-in's failed-request error (its core is not in the tree and is not rebuilt): the HTTP code the chat server answered. */
package com.zoyi.channel.plugin.android.network

class RetrofitException(val code: Int, message: String? = null) : RuntimeException(message) {
    val httpStatus: HttpStatus?
        get() = HttpStatus.fromCode(code)

    fun is5xxServerError(): Boolean = code in 500..599
}
