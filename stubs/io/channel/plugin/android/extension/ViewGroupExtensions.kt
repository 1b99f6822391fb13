/* Stand-in for the support-chat plug-in's view-group helper (its core is not in the tree and is not rebuilt). */
package io.channel.plugin.android.extension

import android.view.View
import android.view.ViewGroup

/** The children of this group, in order. */
fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }
