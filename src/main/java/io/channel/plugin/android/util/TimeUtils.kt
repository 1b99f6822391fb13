package io.channel.plugin.android.util

object TimeUtils {
    /**
     * Milliseconds since the epoch, the unit of the server's expiry times.
     */
    @JvmStatic
    fun getCurrentTimestamp(): Long = System.currentTimeMillis()
}
