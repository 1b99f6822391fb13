/*
 * Hosts two child fragments found by the tags `TAG_FOLDER` and `TAG_LEAF` in
 * `childFragmentManager`, and passes edit-mode queries and changes to whichever one is visible.
 * The folder child is checked first, so if both were visible, the leaf child would be ignored.
 * When neither is visible, edit mode reads as false and setting it does nothing. The back-stack
 * helpers work on the child manager only, not on the activity's stack.
 */
package kr.co.dralero.valrazo.presentation.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kr.co.dralero.valrazo.presentation.R

/**
 * 폴더 트리 Fragment
 */
abstract class FolderTreeFragment : EditControlFragment() {

    override fun isEditMode(): Boolean {
        var value = false
        when {
            isChildVisible(TAG_FOLDER) -> {
                getFolderFragment()?.let {
                    value = it.isEditMode()
                }
            }
            isChildVisible(TAG_LEAF) -> {
                getLeafFragment()?.let {
                    value = it.isEditMode()
                }
            }
        }
        return value
    }

    override fun setEditMode(value: Boolean) {
        when {
            isChildVisible(TAG_FOLDER) -> {
                getFolderFragment()?.setEditMode(value)
            }
            isChildVisible(TAG_LEAF) -> {
                getLeafFragment()?.setEditMode(value)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_folder_tree, container, false)
    }

    fun popBackStack() {
        // The pop is queued rather than done at once, so `isChildVisible` may still report the old
        // child right after this call.
        childFragmentManager.popBackStack()
    }

    fun getFolderFragment() : FolderNodeListFragment? {
        // The nullable cast gives null when no fragment has the tag, but throws if the tag belongs
        // to a fragment of another type.
        return childFragmentManager.findFragmentByTag(TAG_FOLDER) as FolderNodeListFragment?
    }

    fun getLeafFragment() : FolderLeafListFragment? {
        return childFragmentManager.findFragmentByTag(TAG_LEAF) as FolderLeafListFragment?
    }

    fun hasBackStackEntries(): Boolean {
        return childFragmentManager.backStackEntryCount > 0
    }

    fun isChildVisible(tag: String): Boolean {
        // A missing fragment counts as not visible. `isVisible` also needs the child to be added,
        // not hidden and attached to a window.
        return childFragmentManager.findFragmentByTag(tag)?.isVisible ?: false
    }

    companion object {
        const val TAG_FOLDER = "folder"

        const val TAG_LEAF = "leaf"
    }

}
