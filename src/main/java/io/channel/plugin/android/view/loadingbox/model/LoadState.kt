package io.channel.plugin.android.view.loadingbox.model

/**
 * What a loading box shows: progress, an error, or the loaded value of type [T].
 */
interface LoadState<out T>
