package io.channel.plugin.android.view.loadingbox.model

/**
 * The loaded [value], which the loading box shows in its content.
 */
class IdleState<out T>(val value: T) : LoadState<T>
