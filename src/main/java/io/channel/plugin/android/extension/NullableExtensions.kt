package io.channel.plugin.android.extension

/**
 * This value, or [other] when it is null.
 */
internal fun <T> T?.orElse(other: T): T = this ?: other
