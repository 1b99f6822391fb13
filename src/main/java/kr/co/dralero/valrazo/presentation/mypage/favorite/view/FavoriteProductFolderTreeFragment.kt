/*
 * Hosts the favorite-product folder screens: it puts a folder list fragment into
 * R.id.frame_content under the tag "folder", and that list later swaps in "leaf" fragments.
 * onCreate copies the selection request from the arguments, and onActivityCreated attaches the
 * folder list, passing the request on. On resume it reloads whichever child is visible and enables
 * the host's edit button. On pause it disables that button and turns off edit mode in the visible
 * child.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.os.Bundle
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.common.fragment.FolderLeafListFragment
import kr.co.dralero.valrazo.presentation.common.fragment.FolderNodeListFragment
import kr.co.dralero.valrazo.presentation.common.fragment.FolderTreeFragment
import kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity

class FavoriteProductFolderTreeFragment : FolderTreeFragment() {

    /**
     * Forwarded to the folder list only when it equals 89; otherwise the child gets no arguments
     * and reads 0.
     */
    private var selectionRequest: Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Uses replace, so when the activity is created again a new folder list takes the place of
        // the one under the "folder" tag.
        attachNodeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readSelectionRequest()
    }

    override fun onPause() {
        super.onPause()

        onVisibilityChanged(false)
    }

    override fun onResume() {
        super.onResume()

        // The visible child is reloaded before the host's edit button is re-enabled.
        refreshCurrentFolder()
        onVisibilityChanged(true)
    }

    fun attachNodeFragment() {
        showFolderFragment(createNodeFragment())
    }

    fun createNodeFragment(): FavoriteProductFolderNodeListFragment {
        return FavoriteProductFolderNodeListFragment.newInstance().apply {
            if (this@FavoriteProductFolderTreeFragment.selectionRequest == 89) {
                val bundle = Bundle()
                bundle.putInt(SELECTION_REQUEST_KEY, this@FavoriteProductFolderTreeFragment.selectionRequest)
                arguments = bundle
            }
        }
    }

    fun onVisibilityChanged(isVisibleToUser: Boolean) {
        updateHistoryActivity(isVisibleToUser)

        // 편집 모드 취소
        if (activity != null && !isVisibleToUser) {
            disableCurrentFragment()
        }
    }

    fun readSelectionRequest() {
        // getInt gives 0 for a missing key, and ?: 0 covers the case where there are no arguments
        // at all.
        selectionRequest = arguments?.getInt(SELECTION_REQUEST_KEY) ?: 0
    }

    fun refreshCurrentFolder() {
        // 현재 상태에 따라 folder, leaf를 다시 로드
        if (isChildVisible("folder")) {
            // !! relies on the fragment tagged "folder" existing whenever that tag is reported
            // visible.
            getFolderFragment()!!.clearAndReload()
        } else if (isChildVisible("leaf")) {
            // Only a FavoriteProductFolderLeafListFragment has its list state reset; other leaf
            // types are left alone.
            when (getLeafFragment()) {
                is FavoriteProductFolderLeafListFragment -> {
                    (getLeafFragment() as FavoriteProductFolderLeafListFragment).resetListState()
                }
            }
        }
    }

    fun showFolderFragment(fragment: FavoriteProductFolderNodeListFragment) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.frame_content, fragment, "folder")
            .commit()
        // Runs the transaction now, so the "folder" child can be found right after
        // attachNodeFragment returns.
        childFragmentManager.executePendingTransactions()
    }

    fun disableCurrentFragment() {
        if (isChildVisible("folder")) {
            getFolderFragment()?.let {
                disableNodeFolder(it)
            }
        } else if (isChildVisible("leaf")) {
            getLeafFragment()?.let {
                disableLeafFolder(it)
            }
        }
    }

    fun disableNodeFolder(fragment: FolderNodeListFragment) {
        fragment.setEditMode(false)
    }

    fun disableLeafFolder(fragment: FolderLeafListFragment) {
        fragment.setEditMode(false)
    }

    fun updateHistoryActivity(enabled: Boolean) {
        // Does nothing unless the host is a ProductHistoryActivity.
        if (activity != null && activity is ProductHistoryActivity) {
            val historyActivity = activity as ProductHistoryActivity
            historyActivity.updateEditButton(enabled)
        }
    }

    companion object {
        fun newInstance(): FavoriteProductFolderTreeFragment = FavoriteProductFolderTreeFragment()
        const val SELECTION_REQUEST_KEY = "selectionRequest"
    }
}
