/* Stand-in for the support-chat plug-in's event bus over RxJava 1 (its core is not in the tree and is not rebuilt): the stream of socket events its presenters watch while bound; its socket, which sends them, is not in the tree. */
package com.zoyi.channel.plugin.android.global

import com.zoyi.channel.plugin.android.bind.Binder
import com.zoyi.channel.plugin.android.bind.BinderController
import rx.Subscription
import rx.subjects.PublishSubject

object RxBus {
    private val subject = PublishSubject.create<Any>().toSerialized()

    /** Hands each event to [onNext] until [controller] unbinds it. */
    @JvmStatic
    fun bind(onNext: (Any) -> Unit, controller: BinderController): Binder =
        SubscriptionBinder(subject.subscribe { onNext(it) }).bind(controller)

    private class SubscriptionBinder(private val subscription: Subscription) : Binder() {
        override fun unbind() {
            subscription.unsubscribe()
        }
    }
}
