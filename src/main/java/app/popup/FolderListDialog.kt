/*
 * Base dialog that shows a titled folder list at 90% of the screen width and reports taps to an
 * optional handler. The layout is inflated lazily and wired up in setupContent, which onCreate
 * calls. A title or adapter set beforehand is applied at that point, while setItems can attach an
 * adapter directly at any time. selectedIndex decides which row's check image is selected: show
 * clears it, each tap sets it, and notifyDataSetChanged redraws the rows.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.category.model2.FolderInfo
import app.databinding.FolderPopupBinding
import app.databinding.PopupFolderListBinding

abstract class FolderListDialog(context: Context) : Dialog(context) {
    /**
     * Assigned in setupContent, and reading it earlier throws, so subclasses may use it only after
     * calling super.setupContent.
     */
    lateinit var body: ViewGroup
        private set
    /**
     * Stays null until setItems runs; subclasses use null to tell that no items have been loaded
     * yet.
     */
    var adapter: FolderAdapter? = null
        private set
    private var title: String? = null
    var onFolderSelected: ((FolderListDialog, Int, FolderInfo) -> Unit)? = null
        private set
    /**
     * Compared with each row position in getView; NO_SELECTION (-1) matches no row, because
     * positions start at 0.
     */
    private var selectedIndex: Int = 0
    private var isSelectionPending = false

    /**
     * Inflated on first access, which may come from setItems before the dialog is created.
     */
    private val binding: PopupFolderListBinding by lazy { createBinding(this) }

    open fun setupContent() {
        setContentView(this.binding.root)
        applyWindowStyle()
        // Only a title set before the dialog is first created reaches the view; later
        // setDialogTitle calls just store it.
        if (title != null) {
            binding.titleTextView.text = title
        }
        body = binding.categoryViewGroup
        if (adapter != null) {
            binding.categoryListView.adapter = adapter
        }
        binding.categoryListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onItemClick(
                    this,
                    parent,
                    view,
                    position,
                    id
                )
            }
    }

    fun applyWindowStyle() {
        if (window != null) {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.setGravity(Gravity.CENTER)

            val wm: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            // For example, a display 1080 pixels wide gives a dialog 972 pixels wide, and the
            // height follows the content.
            val width = (size.x * 0.9).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.setLayout(width, height)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature must be removed before any content is set, so this comes before
        // super.onCreate and setupContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setupContent()
    }

    override fun show() {
        // On the first show this triggers onCreate, so the content is set up before the selection
        // is cleared.
        super.show()
        // Every show starts with no row checked.
        clearSelection()
        refreshList()
    }

    fun clearSelection() {
        selectedIndex = NO_SELECTION
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    fun refreshList() {
        binding.categoryListView.requestLayout()
    }

    /**
     * Replaces any previous adapter, which drops its rows along with any items inserted by
     * addFolderAtTop.
     */
    fun setItems(array: List<FolderInfo>) {
        this.adapter = FolderAdapter(context, array)
        binding.categoryListView.adapter = this.adapter
    }

    fun setDialogTitle(title: String) {
        this.title = title
    }


    fun setFolderSelectedHandler(h: ((FolderListDialog, Int, FolderInfo) -> Unit)?) {
        onFolderSelected = h
    }


    fun addFolderAtTop(item: FolderInfo) {
        // Does nothing while no items are loaded; ArrayAdapter.insert notifies the list by
        // default, so the new row appears at once.
        adapter?.insert(item, 0)
    }

    fun setFolderSelectedListener(h: ((FolderListDialog, Int, FolderInfo) -> Unit)?) {
        this.onFolderSelected = h
    }

    inner class FolderAdapter(context: Context, objects: List<FolderInfo>) :
        ArrayAdapter<FolderInfo>(context, 0, objects) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuse the binding attached to a recycled row when there is one.
            val itemBinding: FolderPopupBinding =
                convertView?.let { DataBindingUtil.getBinding<FolderPopupBinding>(it) }
                    ?: FolderPopupBinding.inflate(layoutInflater, parent, false)
            val item: FolderInfo? = getItem(position)
            // A null item gives icon 0 and an empty name.
            itemBinding.iconImage.setImageResource(item?.resId ?: 0)
            itemBinding.folderNameText.text = item?.folderName ?: ""
            itemBinding.checkImage.isSelected = (selectedIndex == position)
            // Applies the bindings immediately, so a recycled row shows its new values right away.
            itemBinding.executePendingBindings()

            return itemBinding.root
        }
    }

    companion object {
        const val NO_SELECTION: Int = -1

        private fun createBinding(dialog: FolderListDialog): PopupFolderListBinding {
            return PopupFolderListBinding.inflate(dialog.layoutInflater)
        }

        private fun onItemClick(
            dialog: FolderListDialog,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The selection is stored before the redraw, so the tapped row's check image turns on
            // and the previous row's turns off.
            dialog.selectedIndex = position
            if (dialog.adapter != null) {
                dialog.adapter!!.notifyDataSetChanged()
            }

            if (dialog.onFolderSelected != null) {
                // The item is read back through the adapter at the new index, and the handler is
                // skipped when no item exists there.
                val item = dialog.adapter?.getItem(dialog.selectedIndex)
                if (item != null) {
                    dialog.onFolderSelected?.invoke(dialog, dialog.selectedIndex, item)
                }
            }
        }
    }
}
