/*
 * Calls the front API for footer categories and discards the result.
 */
package io.channel.plugin.android.feature.lounge

import io.channel.plugin.android.network.ApiService

internal suspend fun fetchFooterCategories() {
    ApiService.getFrontApi().getFooterCategories()
}
