/*
 * Carries one route as a single URL string, with no checks on its form.
 */
package com.zoyi.channel.plugin.android.model.rest

data class RouteInfo(
    val url: String
)
