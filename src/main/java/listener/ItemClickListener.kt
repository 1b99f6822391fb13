package listener

import android.view.View
import android.view.ViewGroup

/**
 * Click on one item of a group of views: the group, the clicked view and its position in the group.
 */
interface ItemClickListener {
    fun onItemClick(parent: ViewGroup, view: View, position: Int)
}
