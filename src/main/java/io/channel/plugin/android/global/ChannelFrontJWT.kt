package io.channel.plugin.android.global

/**
 * 전역 JWT 토큰
 */
object ChannelFrontJWT {
    @JvmStatic
    var jwt: String? = null
}
