/*
 * Requests website URLs for the given channel's id from the document API and discards the result.
 */
package io.channel.plugin.android.feature.lounge

import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.network.ApiService

internal suspend fun fetchWebsiteUrls(channel: Channel) {
    ApiService.getDocumentApi().getWebsiteUrls(channel.id)
}
