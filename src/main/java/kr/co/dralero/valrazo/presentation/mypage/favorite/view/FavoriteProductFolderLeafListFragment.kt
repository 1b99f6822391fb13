/*
 * Shows one folder's favorite products in a paged list. Tapping a product either opens it or hands
 * it back to the caller, and an edit mode deletes all or only the selected favorites. onCreate
 * reads the folder id, name, count and selection request from the arguments, onCreateView wires up
 * the header, list and delete bar, and onActivityCreated starts the first fetch. The view model
 * sends back pages, counts and errors through observers. Each page is appended to a single adapter
 * that is created lazily. A delete needs a confirmation dialog, and only a successful callback
 * changes the adapter, the count and the edit state.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.db.dao.UserDao
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderViewModel
import kr.co.dralero.valrazo.presentation.util.EndlessScrollListener
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import app.navigation.ProductDetailActivityIntentFactory
import app.product.ProductCardEntity
import app.ui.adapter.SelectableListAdapter
import timber.log.Timber

@AndroidEntryPoint
class FavoriteProductFolderLeafListFragment : Hilt_FavoriteProductFolderLeafListFragment(),
    AdapterView.OnItemClickListener, View.OnClickListener {

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Scoped to this fragment by viewModels(), so pending deletes and fetches report back through
     * the observers and callbacks set up below.
     */
    private val viewModel: FavoriteProductFolderViewModel by viewModels()

    /**
     * Stays null until the first page arrives; every use is null-guarded, so edits and deletes do
     * nothing before then.
     */
    private var adapter: FolderCheckableAdapter? = null

    private var listView: ListView? = null
    private var folderId = 0
    private var folderName: String? = null
    /**
     * Starts from the arguments, is replaced by each productCountFlow value and is lowered locally
     * after successful deletes; the header text is always rebuilt from it.
     */
    private var folderCount = 0
    private var titleView: TextView? = null
    private var editBarLayout: LinearLayout? = null
    private var deleteAllButton: Button? = null
    private var deleteSelectionButton: Button? = null
    /**
     * Compared against 89 in onItemClick; newInstance never sets it, so fragments made there read
     * the Bundle default of 0.
     */
    private var selectionRequest = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the observers are attached and before any fetch is issued.
        viewModel.userId = userDao.getUserId().orEmpty()
        observeViewModel()
        // Uses the view built by the superclass; the header shows the name followed by the bold
        // count, e.g. folder "Shoes" with 12 items renders "Shoes (12)".
        return super.onCreateView(inflater, container, savedInstanceState)?.rootView?.apply {
            binding().headerText.also {
                it.text =
                    HtmlCompat.fromHtml("$folderName <b>($folderCount)</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                titleView = it
            }
            binding().favoriteList.also {
                it.onItemClickListener = this@FavoriteProductFolderLeafListFragment
                listView = it
            }

            binding().emptyText.text =
                HtmlCompat.fromHtml(getString(R.string.msg_add_favorite_item), HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Relies on the container root being a LinearLayout, since the cast throws otherwise;
            // the bar starts hidden and only setEditMode shows it.
            binding().deleteButtonContainer.root.let { it as LinearLayout }.also {
                it.visibility = View.GONE
                it.findViewById<Button>(R.id.btn_delete_all).also { button ->
                    button.setOnClickListener(this@FavoriteProductFolderLeafListFragment)
                    deleteAllButton = button
                }
                it.findViewById<Button>(R.id.btn_delete_selection).also { button ->
                    button.setOnClickListener(this@FavoriteProductFolderLeafListFragment)
                    deleteSelectionButton = button
                }
                editBarLayout = it
            }
        }
    }

    private fun createConfirmDialog(message: String, deleteMode: String): AlertDialog {
        return AlertDialog.Builder(requireActivity()).run {
            setMessage(message)
            setCancelable(true)
            // One listener serves both buttons; onConfirmDialogClick tells them apart by the which
            // argument.
            val listener = DialogInterface.OnClickListener { di, which ->
                onConfirmDialogClick(deleteMode, di, which)
            }
            setPositiveButton(getString(R.string.valrazo_yes), listener)
            setNegativeButton(getString(R.string.valrazo_no), listener)
            create()
        }
    }

    /**
     * A deleteMode other than the two tags does nothing on either button.
     */
    private fun onConfirmDialogClick(deleteMode: String, dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> when (deleteMode) {
                DELETE_ALL_TAG -> deleteAllFavorites()
                DELETE_SELECTION_TAG -> deleteSelectedFavorites()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                dialog.cancel()
                when (deleteMode) {
                    DELETE_ALL_TAG -> logUiClick("remove_all_cancel_btn")
                    DELETE_SELECTION_TAG -> logUiClick("remove_selection_cancel_btn")
                }
            }
        }
    }

    private fun deleteAllFavorites() {
        // The list and count change only in onDeleteAllConfirmed, after the view model reports the
        // result.
        viewModel.deleteAllFavoriteProducts(folderId, ::onDeleteAllConfirmed)
        logUiClick("remove_all_btn", eventNameHint = "product_remove_from_favorites")
    }

    private fun onDeleteAllConfirmed(success: Boolean) {
        // On failure, items, count and edit mode are all left unchanged.
        if (success) {
            folderCount = 0
            adapter?.removeItems(SelectableListAdapter.SelectMode.ALL)
            exitEditMode()
        }
    }

    private fun deleteSelectedFavorites() {
        adapter?.also { folderAdapter ->
            folderAdapter.getSelectedItems().also { selectedItems ->
                if (!selectedItems.isNullOrEmpty()) {
                    // Products with a null productId are dropped from the request but stay
                    // selected. An empty or null selection sends no request and only shows a
                    // toast.
                    viewModel.deleteFavoriteProducts(folderId, selectedItems.mapNotNull { it.productId }) { success ->
                        onDeleteSelectedConfirmed(folderAdapter, success)
                    }
                    logUiClick(
                        "remove_selection_btn",
                        eventNameHint = "product_remove_from_favorites"
                    )
                } else {
                    context?.let { ToastUtils.show(it, R.string.select_delete_item) }
                }
            }
        }
    }

    /**
     * The adapter is passed in explicitly so the callback acts on the adapter whose selection was
     * sent.
     */
    private fun onDeleteSelectedConfirmed(adapter: FolderCheckableAdapter, success: Boolean) {
        if (success) {
            // Read before removeItems while the selection still holds the deleted rows, e.g. 12
            // items with 3 selected leaves folderCount at 9.
            folderCount -= adapter.getSelectedItems().size
            adapter.removeItems(SelectableListAdapter.SelectMode.ONLY_SELECTED)
            exitEditMode()
        }
    }

    /**
     * Only adds event_name_hint when one is given, so plain clicks log ui_name alone.
     */
    private fun logUiClick(uiName: String, eventNameHint: String? = null) {
        val props = bundleOf(
            "ui_name" to uiName
        ).apply {
            if (eventNameHint != null) {
                putString("event_name_hint", eventNameHint)
            }
        }
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK, props
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so listView is already set when the first page (0) is
        // requested.
        refreshList(0)
    }

    /**
     * The host activity must implement EditControlFragment.Callback. Any other host fails here with a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.let {
            if (it is EditControlFragment.Callback) {
                setEditListener(it as EditControlFragment.Callback?)
            } else {
                throw RuntimeException("$it must implement EditControlFragment.Callback")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to the Bundle defaults of 0 or null.
        arguments?.also {
            folderId = it.getInt(FOLDER_ID_KEY)
            folderName = it.getString(FOLDER_NAME_KEY)
            folderCount = it.getInt(FOLDER_COUNT_KEY)
            selectionRequest = it.getInt(SELECTION_REQUEST_KEY)
        }
    }

    /**
     * Each loadMore forwards its page number unchanged to refreshList.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun loadMore(page: Int) {
            refreshList(page)
        }
    }

    private fun refreshList(currentCount: Int) {
        // Paired with resume in onProductsLoaded, which runs when the next page arrives.
        scrollListener.pause()
        listView?.also { listView ->
            if ((adapter?.count ?: 0) == 0 && listView.emptyView != null) {
                listView.emptyView.visibility = View.GONE
                listView.emptyView = null
            }
        }
        viewModel.fetchFavoriteProducts(folderId, currentCount)
    }

    private fun observeViewModel() {
        viewModel.apply {
            favoriteProductsFlow.observe(viewLifecycleOwner, ::onProductsLoaded)
            productCountFlow.observe(viewLifecycleOwner, ::onCountChanged)
            errorFlow.observe(viewLifecycleOwner, ::onMessageChanged)
        }
    }

    /**
     * The first page creates the adapter and hooks it to the list and scroll listener; later pages
     * are appended to it.
     */
    private fun onProductsLoaded(products: List<ProductCardEntity>) {
        scrollListener.resume()

        adapter?.apply {
            appendItems(products)
        } ?: FolderCheckableAdapter(requireContext(), products) { position, productId ->
            logProductImpression(position, productId)
        }.also { folderCheckableAdapter ->
            listView?.adapter = folderCheckableAdapter
            scrollListener.setAdapter(folderCheckableAdapter)
            listView?.setOnScrollListener(scrollListener)
            adapter = folderCheckableAdapter
        }

        adapter?.let {
            // A non-empty page passes Int.MAX_VALUE, while an empty page passes the adapter's
            // current count, e.g. 40 rows loaded and then an empty page passes 40.
            scrollListener.setLoadedCount(if (products.isNotEmpty()) Int.MAX_VALUE else it.count)
        }

        // Reattaches the empty layout only when none is set, so ListView shows it whenever the
        // adapter has no rows.
        if (view != null && (listView == null || listView!!.emptyView == null)) {
            listView?.setEmptyView(requireView().findViewById(R.id.linear_empty_list))
        }
    }

    private fun onCountChanged(count: Int) {
        // Keeps folderCount in step so later exits from edit mode redraw the same number.
        folderCount = count
        titleView?.text = HtmlCompat.fromHtml("$folderName <b>($count)</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Every error emission shows the failure dialog, whatever its value; nothing shows if the
     * fragment has no context.
     */
    private fun onMessageChanged(error: Boolean) {
        context?.showDataReceiveFailDialog()
    }

    /**
     * Does nothing without a view. Otherwise it detaches the empty view, empties the adapter and
     * reloads from page 0, keeping the same adapter instance.
     */
    fun resetListState() {
        if (view != null) {
            listView?.also { listView ->
                listView.emptyView?.also {
                    listView.emptyView.visibility = View.GONE
                    listView.emptyView = null
                }
            }
            adapter?.takeIf { it.count > 0 }?.also {
                it.clearItems()
            }
            refreshList(0)
        }
    }

    /**
     * The title is redrawn even when not in edit mode, so it picks up a changed folderCount.
     * onEditModeFinished fires only when selection was actually on.
     */
    fun exitEditMode() {
        titleView?.text = HtmlCompat.fromHtml("$folderName <b>($folderCount)</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without an adapter only the title is redrawn.
        adapter?.apply {
            if (isSelectionEnabled) {
                isSelectionEnabled = false
                editBarLayout?.visibility = View.GONE
                editListener?.onEditModeFinished()
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        adapter?.also {
            // A null item at that position is ignored.
            val item = it.getItem(position) as ProductCardEntity?
            item?.let { cardEntity ->
                val encryptedProductId = cardEntity.encryptedProductId
                // Opened to pick a product: hand the choice back to the caller instead of opening the detail page
                if (selectionRequest == 89) {
                    // Returns only the encryptedProductId extra with RESULT_OK and closes the host
                    // activity, so no detail page or click event follows.
                    Intent().apply {
                        putExtra("encryptedProductId", encryptedProductId)
                    }.also { intent ->
                        requireActivity().setResult(RESULT_OK, intent)
                        requireActivity().finish()
                    }
                } else {
                    createProductDetailIntent.openCategory(
                        requireContext(), encryptedProductId
                    ).apply {
                        // Reorder-to-front brings an existing detail activity forward instead of
                        // stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }.also { intent ->
                        startActivity(intent)
                    }
                    // The detail activity has already been started, so a NullPointerException
                    // while logging is only recorded in Timber and does not undo the navigation.
                    try {
                        Bundle().apply {
                            putString("item_type", "product")
                            putString("item_id", cardEntity.encryptedProductId)
                            EventTracker.logEvent(requireContext(), EventLogger.LogEvent.PRODUCT_CLICK, this)
                        }
                    } catch (e: NullPointerException) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    /**
     * Reports false until the adapter exists.
     */
    override fun isEditing(): Boolean = adapter?.isSelectionEnabled ?: false

    override fun setEditMode(edit: Boolean) {
        // Ignored before the view and the edit bar exist. With no adapter, only the bar's
        // visibility changes.
        if (view != null && editBarLayout != null) {
            editBarLayout!!.visibility = if (edit) View.VISIBLE else View.GONE
            adapter?.also {
                it.isSelectionEnabled = edit

                if (edit) {
                    // Only entering edit mode is logged, not leaving it.
                    logUiClick("edit_btn")
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        setEditListener(null)
    }

    /**
     * Both delete buttons act only while the edit bar is visible; a click at any other time does
     * nothing.
     */
    override fun onClick(view: View) {
        editBarLayout?.also {
            if (view == deleteAllButton) {
                if (it.visibility == View.VISIBLE) {
                    val confirmMessage = getString(R.string.check_delete_all_favorite)
                    // The dialog only asks; the actual delete and its second log happen in
                    // onConfirmDialogClick.
                    val dialog = createConfirmDialog(confirmMessage, DELETE_ALL_TAG)
                    dialog.show()
                    logUiClick(
                        "remove_all_btn",
                        "product_remove_from_favorites"
                    )
                }
            } else if (view == deleteSelectionButton) {
                if (it.visibility == View.VISIBLE) {
                    val confirmMessage = getString(R.string.check_delete_selection_favorite)
                    val dialog = createConfirmDialog(confirmMessage, DELETE_SELECTION_TAG)
                    dialog.show()
                    logUiClick(
                        "remove_selection_btn",
                        "product_remove_from_favorites"
                    )
                }
            }
        }
    }

    /**
     * Called by the adapter with a row position and product id; a null id is logged as a null
     * item_id.
     */
    fun logProductImpression(position: Int, productId: Int?) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "item_type" to "product",
                "item_id" to productId,
                "index" to position,
            )
        )
    }

    /**
     * Fixed label this fragment reports through the inherited sourceName property.
     */
    override var sourceName: String? = "product_favorites"

    companion object {

        /**
         * These keys are shared by newInstance, which writes them, and onCreate, which reads them
         * back.
         */
        const val FOLDER_ID_KEY = "folderId"
        const val FOLDER_NAME_KEY = "folderName"
        const val FOLDER_COUNT_KEY = "folderCount"
        const val SELECTION_REQUEST_KEY = "selectionRequest"
        /**
         * Passed through createConfirmDialog to onConfirmDialogClick to choose which delete runs
         * and which cancel event is logged.
         */
        const val DELETE_ALL_TAG = "deleteAll"
        const val DELETE_SELECTION_TAG = "deleteSelection"

        /**
         * Puts only the folder id, name and count in the arguments; the selection request is left
         * unset.
         */
        @JvmStatic
        fun newInstance(folderId: Int, folderName: String?, folderCount: Int): FavoriteProductFolderLeafListFragment {
            val fragment = FavoriteProductFolderLeafListFragment()

            val args = Bundle()
            args.putInt(FOLDER_ID_KEY, folderId)
            args.putString(FOLDER_NAME_KEY, folderName)
            args.putInt(FOLDER_COUNT_KEY, folderCount)
            fragment.arguments = args
            return fragment
        }
    }
}
