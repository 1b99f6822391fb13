package io.channel.plugin.android.view.loadingbox.model

/**
 * Still loading: the loading box shows its progress view.
 */
object LoadingState : LoadState<Nothing>
