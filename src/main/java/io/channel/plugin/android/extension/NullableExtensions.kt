package io.channel.plugin.android.extension

/**
 * This value, or [other] when it is null.
 */
internal fun <T> T?.orElse(other: T): T = this ?: other

/**
 * This list with [element] added at its end, or this list as it is when [element] is null.
 */
internal fun <T : Any> List<T>.plusIfNotNull(element: T?): List<T> = if (element != null) this + element else this
