/* Stand-in for the support-chat plug-in's duration helper (its core is not in the tree and is not rebuilt): an ISO-8601 duration in milliseconds. */
package com.zoyi.channel.plugin.android.util

import java.time.Duration

object DurationUtils {
    /** [text], an ISO-8601 duration such as "PT1H30M", in milliseconds; null for null. Throws on any other text. */
    @JvmStatic
    fun parse(text: String?): Long? = text?.let { Duration.parse(it).toMillis() }
}
