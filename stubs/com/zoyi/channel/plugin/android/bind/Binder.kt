/* Stand-in for the support-chat plug-in's binder (its binders are not in the tree and are not rebuilt): something kept by a controller until the controller unbinds it. */
package com.zoyi.channel.plugin.android.bind

abstract class Binder {
    abstract fun unbind()

    /** Hands this to [controller]; under an [action], it replaces the binder bound before under that action. */
    fun bind(controller: BinderController, action: BindAction? = null): Binder {
        controller.getBinderCollection().add(this, action)
        return this
    }
}
