/*
 * Plain holder of app and command lists, with no BaseRepo update into any store.
 */
package io.channel.plugin.android.model.response

import io.channel.plugin.android.model.api.App
import io.channel.plugin.android.model.api.Command

data class AppsResponse(
    val apps: List<App>,
    val commands: List<Command>
)
