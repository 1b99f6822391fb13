/* Stand-in for the support-chat plug-in's binder collection (its binders are not in the tree and are not rebuilt): the binders of one controller, one per action at most. */
package com.zoyi.channel.plugin.android.bind

class BinderCollection {
    private val binders = mutableListOf<Binder>()
    private val actionBinders = mutableMapOf<BindAction, Binder>()

    fun add(binder: Binder, action: BindAction?) {
        if (action == null) {
            binders.add(binder)
        } else {
            actionBinders.put(action, binder)?.unbind()
        }
    }

    fun unbindAll() {
        val all = binders + actionBinders.values
        binders.clear()
        actionBinders.clear()
        all.forEach { it.unbind() }
    }
}
