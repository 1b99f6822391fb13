/*
 * Stores website URL strings in DocumentStore as compiled Regex patterns.
 */
package io.channel.plugin.android.model.response

import com.zoyi.channel.plugin.android.model.repo.BaseRepo
import io.channel.plugin.android.store.DocumentStore
import kotlin.text.Regex

data class WebsiteUrlsResponse constructor(
    val websiteUrls: List<String>
) : BaseRepo() {

    override fun update() {
        // Each string is compiled as a regex pattern, so an invalid pattern throws during update.
        DocumentStore.get().webSiteUrlRegexes.set(websiteUrls.map { Regex(it) })
    }
}
