/*
 * Holds one value in an AtomicReference, optionally gated by a callback that is given the old and
 * new values. When the callback is absent or does not return false, set stores the value and posts
 * unless notify is false.
 */
package io.channel.plugin.android.store.state

import java.util.concurrent.atomic.AtomicReference

internal open class State<E>(
    private val default_: E
) : BaseState<E>() {

    private val data: AtomicReference<E> = AtomicReference(default_)

    private var callback: ((old: E, new: E) -> Boolean)? = null

    constructor(default_: E, callback: (old: E, new: E) -> Boolean) : this(default_) {
        this.callback = callback
    }

    override fun get(): E {
        return data.get()
    }

    override fun reset() {
        // Restores the default without posting.
        data.set(default_)
    }

    fun set(data: E) {
        set(data, true)
    }

    fun set(data: E, notify: Boolean) {
        if (callback?.invoke(this.data.get(), data) != false) {
            this.data.set(data)
            if (notify) post()
        }
    }
}
