/* Stand-in for the support-chat plug-in's store-state base (the plug-in's core, its stores and the binders that watch them, is not in the tree and is not rebuilt). */
package io.channel.plugin.android.store.state

/**
 * A value that a store holds. post() tells the state's watchers that it changed; the plug-in's binders that watch
 * it are not in this build, so it has none to tell.
 */
internal abstract class BaseState<E> {
    abstract fun get(): E

    abstract fun reset()

    protected fun post() {}
}
