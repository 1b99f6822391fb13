/* Stand-in for the support-chat plug-in's asset helper (its core is not in the tree and is not rebuilt): the URL encoding of asset names that its views call. */
package com.zoyi.channel.plugin.android.util

import java.net.URLEncoder

object AssetUtils {
    /** [name] encoded for a URL path, spaces as %20. */
    @JvmStatic
    fun urlEncode(name: String): String = URLEncoder.encode(name, "UTF-8").replace("+", "%20")
}
