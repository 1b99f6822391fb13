/* Stand-in for the support-chat plug-in's app-wide action bus over RxJava 1 (its core is not in the tree and is not rebuilt): the stream of actions its presenters watch; nothing in the tree sends one. */
package com.zoyi.channel.plugin.android.global

import com.zoyi.channel.plugin.android.enumerate.ActionType
import rx.Observable
import rx.subjects.PublishSubject

object Action {
    private val subject: PublishSubject<ActionType> = PublishSubject.create()

    @JvmStatic
    fun observable(): Observable<ActionType> = subject
}
