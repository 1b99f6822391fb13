/* Stand-in for the support-chat plug-in's intent helper (its core is not in the tree and is not rebuilt): opens a web address in the device's browser. */
package com.zoyi.channel.plugin.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {
    /** An opener of [url] from [context]. */
    @JvmStatic
    fun setUrl(context: Context, url: String): UrlIntent = UrlIntent(context, url)

    class UrlIntent(private val context: Context, private val url: String) {
        fun startActivity() {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
