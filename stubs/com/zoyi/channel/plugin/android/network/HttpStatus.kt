/* Stand-in for the support-chat plug-in's HTTP status codes (its core is not in the tree and is not rebuilt): the statuses its loading box tells apart. */
package com.zoyi.channel.plugin.android.network

enum class HttpStatus(val code: Int) {
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    UNPROCESSABLE_ENTITY(422);

    companion object {
        /** The status of [code], or null for one not listed here. */
        @JvmStatic
        fun fromCode(code: Int): HttpStatus? = values().firstOrNull { it.code == code }
    }
}
