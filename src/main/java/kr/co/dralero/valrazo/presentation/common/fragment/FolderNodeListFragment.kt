/*
 * Shows a list of folders with create, rename and delete controls, and leaves loading and saving
 * to subclasses through abstract callbacks. The view binding and a lazily built `FolderAdapter`
 * are set up in `onCreateView`, and `loadFolders` runs once the activity exists. Subclasses push
 * data back with `setFolders`, `addFolder`, `updateFolderName` and the remove methods. In edit
 * mode each row shows modify and delete buttons, and item clicks are turned off. For a rename,
 * `editingFolder` is set before `renameDialog` opens and is cleared when it is dismissed.
 */
package kr.co.dralero.valrazo.presentation.common.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import app.databinding.FolderListItemBinding
import app.databinding.FolderNodeListBinding

import app.category.model2.FolderInfo

import app.popup.FolderNameDialog

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.InputPatterns
import kr.co.dralero.valrazo.presentation.util.ToastUtils

/**
 * 폴더 리스트 Fragment
 */
abstract class FolderNodeListFragment : EditControlFragment(), AdapterView.OnItemClickListener, View.OnClickListener {
    
    private lateinit var binding: FolderNodeListBinding
    
    /**
     * Lazy because `requireContext()` only works once the fragment is attached. The list passed in
     * becomes the adapter's backing list, exposed as `items`.
     */
    private val folderAdapter by lazy {
        FolderAdapter(requireContext(), ArrayList<FolderInfo>())
    }
    
    /**
     * Built once on first use and reused, so `showCreateDialog` clears the old text before each
     * show.
     */
    private val createDialog by lazy {
        FolderNameDialog(requireActivity(),
            object : FolderNameDialog.Listener {
                override fun onConfirm(dialog: FolderNameDialog, text: String) {
                    // Line breaks are removed first and then the name is trimmed. A blank result
                    // shows a toast and leaves the dialog open so the user can retry.
                    val folderName = InputPatterns.lineRemoved(text).trim()
                    if (folderName.isBlank()) {
                        ToastUtils.showToast(dialog.context, R.string.enter_folder_name)
                    } else {
                        onFolderCreated(folderName)
                        dialog.hideKeyboard()
                        dialog.dismiss()
                    }
                }
                
                override fun onCancel(dialog: FolderNameDialog) {
                    dialog.hideKeyboard()
                    dialog.dismiss()
                }
            }
        ).apply {
            setHint("새 폴더명을 입력해주세요")
            setMaxLength(PARAM_MAX_LENGTH)
        }
    }
    
    private val renameDialog by lazy {
        FolderNameDialog(
            requireActivity(),
            object : FolderNameDialog.Listener {
                override fun onConfirm(dialog: FolderNameDialog, text: String) {
                    // Nothing happens if no folder is being edited, because `editingFolder` is
                    // null until `onEditClick` sets it.
                    editingFolder?.let { folder ->
                        val folderName = InputPatterns.lineRemoved(text).trim()
                        if (folderName.isBlank()) {
                            ToastUtils.showToast(dialog.context, R.string.enter_folder_name)
                        } else if (folder.folderName != folderName) {
                            onFolderRenamed(folder, folderName)
                        }
                        
                        dialog.hideKeyboard()
                        dialog.dismiss()
                    }
                }
                
                override fun onCancel(dialog: FolderNameDialog) {
                    dialog.hideKeyboard()
                    dialog.dismiss()
                }
            }
        ).apply {
            // Clears the rename target on every dismiss, whether by confirm, cancel or `onPause`.
            setOnDismissListener {
                editingFolder = null
            }
            setHint(getString(R.string.enter_folder_name))
            setMaxLength(PARAM_MAX_LENGTH)
        }
    }
    
    /**
     * The folder whose row's modify button was tapped. It must be non-null while `renameDialog` is
     * showing.
     */
    private var editingFolder: FolderInfo? = null
    
    protected abstract fun loadFolders()
    
    protected abstract fun onFolderSelected(folder: FolderInfo)
    
    protected abstract fun onEditRequested(folder: FolderInfo)
    
    protected abstract fun onDeleteRequested(folder: FolderInfo)
    
    protected abstract fun onDeleteConfirmed(folder: FolderInfo, result: Boolean)
    
    protected abstract fun onAddFolder()
    
    protected abstract fun onFolderCreated(name: String)
    
    protected abstract fun onFolderRenamed(folder: FolderInfo, name: String)
    
    protected abstract fun onEditModeChanged(value: Boolean)
    
    /**
     * `loadFolders` runs here, after `onCreateView`, so subclasses can call `setFolders` and the
     * empty-view helpers against an existing binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadFolders()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FolderNodeListBinding.inflate(inflater, container, false)
        binding.folderAddButton.setOnClickListener(this)
        binding.folderList.onItemClickListener = this
        binding.folderList.adapter = folderAdapter
        return binding.root
    }
    
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // A null item ends the click without calling `onFolderSelected`.
        onFolderSelected(folderAdapter.getItem(position) ?: return)
    }
    
    override fun onPause() {
        // Both dialogs are closed and their keyboards hidden before the fragment pauses.
        if (createDialog.isShowing) {
            createDialog.hideKeyboard()
            createDialog.dismiss()
        }
        if (renameDialog.isShowing) {
            renameDialog.hideKeyboard()
            renameDialog.dismiss()
        }
        super.onPause()
    }
    
    override fun onClick(v: View) {
        
        when (v.id) {
            R.id.frame_folder_add_button -> {
                // The dialog is shown first, and then the subclass is notified of the add request.
                showCreateDialog()
                onAddFolder()
            }
        }
    }
    
    override fun isEditMode(): Boolean = folderAdapter.isEditMode
    
    override fun setEditMode(value: Boolean) {
        // Does nothing before the view is created or after it is destroyed, because `binding` and
        // the list belong to the view.
        if (view == null) {
            return
        }
        folderAdapter.isEditMode = value
        with(binding.folderList) {
            // Item clicks are detached in edit mode so that tapping a row does not select it while
            // its modify and delete buttons are visible.
            onItemClickListener = if (!value) this@FolderNodeListFragment else null
        }
        onEditModeChanged(value)
    }
    
    fun showCreateDialog() {
        createDialog.setText(null)
        createDialog.show()
    }
    
    fun showRenameDialogForEditing() {
        // Requires `editingFolder` to be set first, or `!!` throws. `onEditClick` sets it before
        // calling this.
        renameDialog.setText(editingFolder!!.folderName)
        renameDialog.show()
    }
    
    /**
     * Replaces the whole list. `ArrayAdapter.clear` and `addAll` notify the list by default.
     */
    fun setFolders(array: List<FolderInfo>) {
        with(folderAdapter) {
            clear()
            addAll(array)
        }
    }
    
    fun showEmptyView() {
        if (view != null) {
            // Attaches the empty view only once. After that, `ListView` shows it whenever the
            // adapter has no items.
            if (binding.folderList.emptyView == null) {
                binding.folderList.emptyView = binding.emptyList
            }
        }
    }
    
    fun setEmptyMessage(text: CharSequence?) {
        binding.emptyDescription.text = text
    }
    
    fun clearAndReload() {
        if (view != null) {
            if (binding.folderList.emptyView != null) {
                // Hides and detaches the empty view so it is not shown while the list is empty
                // during the reload.
                binding.folderList.emptyView.visibility = View.GONE
                binding.folderList.emptyView = null
            }
            
            folderAdapter.clear()
            loadFolders()
        }
    }
    
    fun hideEmptyView() {
        // Only detaches the empty view when the list is empty.
        if (folderAdapter.isEmpty) {
            if (binding.folderList.emptyView != null) {
                binding.folderList.emptyView.visibility = View.GONE
                binding.folderList.emptyView = null
            }
        }
    }
    
    fun updateFolderName(folderId: Int, folderName: String) {
        folderAdapter.renameFolder(folderId, folderName)
    }
    
    fun removeFolderById(folderId: Int) {
        folderAdapter.removeFolderById(folderId)
    }
    
    fun removeFolder(folderItem: FolderInfo) {
        folderAdapter.remove(folderItem)
    }
    
    /**
     * The callback fires only from the two buttons. Dismissing the dialog by back press or an
     * outside tap calls neither branch.
     */
    fun buildDeleteDialog(message: String, targetFolder: FolderInfo): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton("예") { _: DialogInterface, _: Int -> this.onDeleteConfirmed(targetFolder, true) }
            .setNegativeButton("아니요") { dialog, _: Int ->
                dialog.cancel()
                onDeleteConfirmed(targetFolder, false)
            }
            .create()
    }
    
    /**
     * Changes the passed object in place. The list only shows the new name if that same instance
     * is in the adapter.
     */
    fun setFolderName(targetFolder: FolderInfo, destName: String?) {
        with(targetFolder) {
            folderName = destName
            folderAdapter.notifyDataSetChanged()
        }
    }
    
    
    fun addFolder(folderItem: FolderInfo) {
        // Inserts at position 0, so a newly added folder appears at the top of the list.
        folderAdapter.insert(folderItem, 0)
    }
    
    companion object {
        
        protected const val ACTION_INSERT = "insert"
        protected const val ACTION_UPDATE = "update"
        protected const val ACTION_DELETE_SELECTION = "deleteSelection"
        
        /**
         * The maximum name length applied to both the create and rename dialogs.
         */
        protected const val PARAM_MAX_LENGTH = 20
    }
    
    /**
     * Inner class, so its row buttons can reach the fragment's dialogs, callbacks and
     * `layoutInflater`.
     */
    inner class FolderAdapter(context: Context, val items: ArrayList<FolderInfo>) :
        ArrayAdapter<FolderInfo>(context, 0, items) {
        
        /**
         * Every change redraws all rows, so each row shows or hides its edit controls right away.
         */
        var isEditMode: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        
        private fun onEditClick(folderItem: FolderInfo) {
            // Must come before `showRenameDialogForEditing`, which reads `editingFolder` with
            // `!!`.
            editingFolder = folderItem
            showRenameDialogForEditing()
            onEditRequested(folderItem)
        }
        
        private fun onDeleteClick(folderItem: FolderInfo) {
            buildDeleteDialog("선택한 폴더를 삭제할까요?", folderItem).show()
            onDeleteRequested(folderItem)
        }
        
        fun renameFolder(folderId: Int, folderName: String) {
            // Changes the first match only. An unknown id does nothing and triggers no redraw.
            items.firstOrNull { it.folderId == folderId }?.let {
                it.folderName = folderName
                notifyDataSetChanged()
            }
        }
        
        fun removeFolderById(folderId: Int) {
            items.firstOrNull { it.folderId == folderId }?.let {
                // Removes from the backing list directly, so the adapter must be told to redraw by
                // hand.
                items.remove(it)
                notifyDataSetChanged()
            }
        }
        
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses the binding attached to a recycled row view, and inflates a new one only when
            // there is none.
            val binding = convertView?.let {
                DataBindingUtil.getBinding<FolderListItemBinding>(it)
            } ?: FolderListItemBinding.inflateWithRoot(layoutInflater, parent, false)
            
            getItem(position)?.let { folderItem ->
                with(binding) {
                    nameText.text = folderItem.folderName
                    countText.text = "(${folderItem.count})"
                    when (isEditMode) {
                        true -> {
                            editControlLayout.visibility = View.VISIBLE
                            // Listeners are bound again on every call because recycled rows would
                            // otherwise act on the folder they showed before.
                            modifyButton.setOnClickListener { onEditClick(folderItem) }
                            deleteButton.setOnClickListener { onDeleteClick(folderItem) }
                        }
                        else -> {
                            editControlLayout.visibility = View.GONE
                            // In normal mode the listeners are cleared so that hidden buttons hold
                            // no stale folder.
                            modifyButton.setOnClickListener(null)
                            deleteButton.setOnClickListener(null)
                        }
                    }
                }
            }
            return binding.root
        }
    }
}
