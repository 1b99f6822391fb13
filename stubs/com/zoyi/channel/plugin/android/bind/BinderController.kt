/* Stand-in for the support-chat plug-in's binder controller (its binders are not in the tree and are not rebuilt): an owner of binders that unbinds them all at once. */
package com.zoyi.channel.plugin.android.bind

interface BinderController {
    fun getBinderCollection(): BinderCollection

    fun unbindAll() {
        getBinderCollection().unbindAll()
    }
}
