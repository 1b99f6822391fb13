/* Stand-in for the support-chat plug-in's response base (its core is not in the tree and is not rebuilt): an answer that puts what it holds into the plug-in's stores. */
package com.zoyi.channel.plugin.android.model.repo

abstract class BaseRepo {
    /** Puts the answer's contents into the stores. */
    abstract fun update()
}
