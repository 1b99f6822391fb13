/* Stand-in for the support-chat plug-in's listener of its navigation bar's buttons (its lounge screen, which implements it, is not in the tree and is not rebuilt). */
package com.zoyi.channel.plugin.android.activity.base.navigation

interface OnGlobalNavigationButtonClickListener {
    fun onGlobalNavigationButtonClick(button: GlobalNavigation.Button)
}
