/* Stand-in for the support-chat plug-in's presenter contract (its core is not in the tree and is not rebuilt): a presenter is released when its screen goes. */
package io.channel.plugin.android.base.contract

interface BasePresenterContract {
    fun release()
}
