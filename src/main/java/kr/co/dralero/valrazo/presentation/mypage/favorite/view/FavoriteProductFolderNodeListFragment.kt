/*
 * Shows the user's favorite-product folders and turns folder actions into view-model calls plus
 * click logging. onCreate reads the selection request from the arguments and starts collecting
 * view-model message events. onViewCreated sets the user id and observes the folder list and the
 * loading state. Create, rename and delete each call the view model and observe the returned
 * LiveData, then update the list with addFolder, setFolderName or removeFolder. Selecting a folder
 * swaps this fragment for a leaf fragment in the same container, on the back stack.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.category.model2.FolderInfo
import app.db.dao.UserDao
import app.bridge.FavoriteProductFolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderNodeListViewModel
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import javax.inject.Inject

@AndroidEntryPoint
class FavoriteProductFolderNodeListFragment : Hilt_FavoriteProductFolderNodeListFragment() {
    var screenName: String? = "product_favorites_folder_list"

    private val viewModel by viewModels<FavoriteProductFolderNodeListViewModel>()

    /**
     * Lazy, so requireActivity runs only on the first show or dismiss, which comes from the
     * loading-state observer set up after the view exists.
     */
    private val loadingSpinner by lazy { LoadingProgressDialog.create(requireActivity()) }

    @Inject
    lateinit var userDao: UserDao

    /**
     * Read from the arguments in onCreate and 0 when the key is missing; it is forwarded to a leaf
     * fragment only when it equals 89.
     */
    private var selectionRequest = 0

    private fun collectFolderState() {
        // Started from onCreate in the fragment's lifecycleScope, so collection lasts until the
        // fragment is destroyed, not just its view.
        lifecycleScope.launch {
            viewModel.messageEvents.collect(FolderStateCollector(this@FavoriteProductFolderNodeListFragment))
        }
    }

    /**
     * Only logs the click; the folder itself is added later in onFolderCreated.
     */
    override fun onAddFolder() {
        val params = Bundle().apply {
            putString("ui_name", "new_folder_btn")
        }
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, params)
    }

    override fun onFolderCreated(name: String) {
        // Each call observes a new LiveData with the fragment as owner; the returned item supplies
        // the folder id, and the new entry starts with a count of 0.
        viewModel.createFavoriteProductFolder(name).observe(this) { item ->
            val folderInfo = FavoriteProductFolder(item.folderId, name, 0, R.drawable.folder_icon_favorite_product_folder)
            addFolder(folderInfo)

            // tracking
            val eventParam = Bundle().apply {
                putString("event_name_hint", "product_favorites_folder_add")
                putString("ui_name", "product_favorites_folder_add_popup_confirm_btn")
                putInt("item_id", folderInfo.folderId)
            }
            EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, eventParam)
        }
    }

    override fun onEditModeChanged(editMode: Boolean) {

    }

    override fun onEditRequested(item: FolderInfo) {
        val params = Bundle().apply {
            putString("ui_name", "edit_btn")
        }
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, params)
    }

    override fun onFolderRenamed(targetFolder: FolderInfo, destName: String) {
        // The list changes only when the view model reports true; false shows the duplicate-name
        // toast. context?.let skips the toast once the fragment is detached.
        viewModel.updateFavoriteProductFolderName(targetFolder.folderId, destName)
            .observe(this) { result ->
                if (result) {
                    setFolderName(targetFolder, destName)
                } else {
                    // Show error toast
                    context?.let {
                        ToastUtils.show(it, R.string.folder_already_exist)
                    }
                }
            }

        // tracking
        val param = Bundle().apply {
            putString("ui_name", "folder_item_edit_btn")
            putInt("item_id", targetFolder.folderId)
        }
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, param)
    }

    override fun onDeleteRequested(item: FolderInfo) {

    }

    override fun onDeleteConfirmed(item: FolderInfo, positive: Boolean) {
        // A negative answer does nothing, and a failed delete leaves the list as it is with no
        // message.
        if (positive) {
            viewModel.deleteFavoriteProductFolder(item.folderId)
                .observe(this) { result ->
                    if (result) {
                        removeFolder(item)

                        context?.let {
                            ToastUtils.show(it, R.string.folder_deleted)
                        }
                    }
                }
        }
    }

    override fun onFolderSelected(item: FolderInfo) {
        val params = Bundle().apply {
            putString("event_name_hint", "product_favorites_view")
            putString("ui_name", "folder_item")
            putInt("item_id", item.folderId)
        }
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, params)

        // Navigation is skipped when there is no view, because the target container id comes from
        // this view's parent.
        view?.let {
            val leafFragment = FavoriteProductFolderLeafListFragment.newInstance(
                item.folderId,
                item.folderName,
                item.count
            )

            // pass the selection request on to the leaf fragment
            if (selectionRequest == 89) {
                // Adds to the arguments set by newInstance so the folder id, name and count stay
                // in the bundle.
                val bundle = leafFragment.arguments ?: Bundle()
                bundle.putInt(SELECTION_REQUEST_KEY, selectionRequest)
                leafFragment.arguments = bundle
            }

            // Replacing inside the parent's container under the tag "leaf" lets the tree fragment
            // find it with isChildVisible("leaf"). addToBackStack lets Back return to the folder
            // list.
            parentFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(
                    (requireView().parent as ViewGroup).id,
                    leafFragment,
                    "leaf"
                )
                .commit()
            // Runs the transaction now, so the leaf fragment exists before this callback returns.
            parentFragmentManager.executePendingTransactions()
        }
    }

    override fun loadFolders() {
        // The empty view is hidden while loading; the folders observer calls showEmptyView after
        // each setFolders.
        hideEmptyView()
        viewModel.loadFolderNodes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectionRequest = it.getInt(SELECTION_REQUEST_KEY)
        }
        collectFolderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no stored user, viewModel.userId keeps its previous value.
        val user = userDao.getUser()
        if (user != null) {
            viewModel.userId = user.userId
        }

        viewModel.folders.observe(viewLifecycleOwner) { folders ->
            setFolders(folders)
            showEmptyView()
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { show ->
            if (show) {
                loadingSpinner.show()
            } else {
                loadingSpinner.dismiss()
            }
        }

        val description = getString(R.string.search_favorite_product)
        // Flag 0 is legacy HTML mode, so tags in the string resource become styled text.
        setEmptyMessage(HtmlCompat.fromHtml(description, 0))
    }

    companion object {
        fun newInstance(): FavoriteProductFolderNodeListFragment = FavoriteProductFolderNodeListFragment()
        /**
         * Same key string as the tree fragment's constant, so a bundle written by one can be read
         * by the other.
         */
        const val SELECTION_REQUEST_KEY = "selectionRequest"
    }
}
