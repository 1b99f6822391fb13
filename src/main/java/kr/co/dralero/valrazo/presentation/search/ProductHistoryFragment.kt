/*
 * Shows the viewed-product history as a ListView of text rows whose positions line up with a
 * parallel product list. ProductHistoryViewModel pushes product lists through LiveData into
 * onProductsLoaded, which refills both lists. Edit mode switches the list to multiple choice and
 * shows delete buttons. A delete ends edit mode and tells the host activity, but only after the
 * view model reports success. Arguments must come from newInstance, and setEditMode needs the
 * binding and adapter that onCreateView and onViewCreated assign.
 */
package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.FragmentProductHistoryBinding
import app.db.dao.UserDao
import app.navigation.ProductDetailActivityIntentFactory
import app.product.ProductCardEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment
import kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModel

/**
 * The recently viewed products. With a selection request, a tapped product is handed back to the
 * caller instead of opening its detail.
 */
@AndroidEntryPoint
class ProductHistoryFragment : Hilt_ProductHistoryFragment() {

    @Inject
    lateinit var userDao: UserDao

    /**
     * Builds the detail-screen intent that is used only when no selection request was passed.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    private val viewModel: ProductHistoryViewModel by viewModels()

    private lateinit var binding: FragmentProductHistoryBinding

    /**
     * Its row strings sit at the same indexes as products, so a clicked position can index
     * products directly.
     */
    private lateinit var adapter: ArrayAdapter<String>

    private var products: List<ProductCardEntity> = emptyList()

    /**
     * While true, row taps check rows instead of opening products.
     */
    private var editMode = false

    override fun isEditMode(): Boolean = editMode

    /**
     * Touches binding and adapter, so a call before onViewCreated throws on the uninitialized
     * lateinit fields.
     */
    override fun setEditMode(value: Boolean) {
        editMode = value
        // Clearing before the mode switch keeps one edit session's checked rows from carrying into
        // the next.
        binding.historyList.clearChoices()
        binding.historyList.choiceMode = if (value) ListView.CHOICE_MODE_MULTIPLE else ListView.CHOICE_MODE_NONE
        binding.deleteButtonContainer.root.visibility = if (value) View.VISIBLE else View.GONE
        // Redraws the rows so that activated highlights match the cleared choices.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 for a missing key, and openProduct treats 0 as "open the detail screen";
        // requireArguments throws unless newInstance set the arguments.
        val selectionRequest = requireArguments().getInt(ARG_SELECTION_REQUEST)
        val showShoppingGoods = requireArguments().getBoolean(ARG_SHOW_SHOPPING_GOODS)

        // With no stored user, viewModel.userId keeps whatever value it had.
        userDao.getUser()?.let { viewModel.userId = it.userId }

        // The activated layout highlights checked rows while the list is in multiple-choice mode.
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_activated_1, mutableListOf<String>())
        binding.historyList.adapter = adapter
        binding.historyList.setOnItemClickListener { _, _, position, _ ->
            if (!editMode) {
                openProduct(products[position], selectionRequest)
            }
        }
        binding.deleteButtonContainer.root.visibility = View.GONE
        binding.deleteButtonContainer.deleteAllButton.setOnClickListener { deleteAll() }
        binding.deleteButtonContainer.deleteSelectionButton.setOnClickListener { deleteSelection() }

        // Without the toggle every product is listed; with it, the on-sale filter starts on.
        if (showShoppingGoods) {
            viewModel.setFilterEnabled(true)
            binding.shoppingGoodsView.setContent {
                val filterEnabled by viewModel.filterEnabled.observeAsState(true)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = filterEnabled, onCheckedChange = { viewModel.refreshFilter(it) })
                    Text(stringResource(R.string.producthistory_show_shopping_goods))
                }
            }
        } else {
            viewModel.setFilterEnabled(false)
            binding.shoppingGoodsView.visibility = View.GONE
        }

        // Observers are bound to the view's lifecycle, so a recreated view registers fresh ones
        // without leaking the old.
        viewModel.products.observe(viewLifecycleOwner) { onProductsLoaded(it) }
        viewModel.errorState.observe(viewLifecycleOwner) { resource ->
            // A refused product carries the server's message; any other failure has none.
            if (resource.getContentIfNotHandled() is ProductHistoryViewModel.SuccessState) {
                Toast.makeText(requireContext(), viewModel.nextPageToken, Toast.LENGTH_SHORT).show()
            }
        }
        // Runs after the observers are registered, so the loaded list arrives through
        // onProductsLoaded.
        viewModel.loadHistory()
    }

    private fun onProductsLoaded(list: List<ProductCardEntity>) {
        products = list
        adapter.clear()
        // Null parts are dropped before joining: brandName "X" with name "Toner" gives "X Toner",
        // and a null brand gives just "Toner".
        adapter.addAll(list.map { listOfNotNull(it.brandName, it.name).joinToString(" ") })
        // The host's edit button is enabled only for a non-empty list, and only when the host is
        // ProductHistoryActivity.
        binding.emptyListFrame.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        (activity as? ProductHistoryActivity)?.updateEditButton(list.isNotEmpty())
    }

    /**
     * With selectionRequest 0 the detail screen opens; any other value passes the product through
     * checkProductThen, and its block returns the encrypted id to the caller.
     */
    private fun openProduct(product: ProductCardEntity, selectionRequest: Int) {
        if (selectionRequest == 0) {
            startActivity(createProductDetailIntent.openCategory(requireContext(), product.encryptedProductId))
            return
        }
        viewModel.checkProductThen(product.encryptedProductId) {
            // The result is set before finish so the calling activity receives the id with
            // RESULT_OK.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra(ProductHistoryActivity.ENCRYPTED_PRODUCT_ID_KEY, product.encryptedProductId),
            )
            requireActivity().finish()
        }
    }

    /**
     * A failed delete leaves the list and edit mode as they were; each tap observes a new
     * LiveData.
     */
    private fun deleteAll() {
        viewModel.deleteAllHistory().observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                viewModel.clearAll()
                finishEditMode()
            }
        }
    }

    private fun deleteSelection() {
        val checked = binding.historyList.checkedItemPositions
        // Unchecked or never-touched positions read false, so with checks at 0 and 2 out of three
        // products, only those two ids are kept.
        val ids = products.indices.filter { checked.get(it) }.map { products[it].encryptedProductId }
        // With nothing checked, no request is sent and edit mode stays on.
        if (ids.isEmpty()) return
        viewModel.deleteProducts(ids).observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                viewModel.removeSelected(ids)
                finishEditMode()
            }
        }
    }

    /**
     * Resets the list to plain mode, then notifies the host only if it implements
     * EditControlFragment.Callback.
     */
    private fun finishEditMode() {
        setEditMode(false)
        (activity as? EditControlFragment.Callback)?.onEditModeFinished()
    }

    companion object {
        private const val ARG_SELECTION_REQUEST = "selectionRequest"
        private const val ARG_SHOW_SHOPPING_GOODS = "showShoppingGoods"

        /**
         * The only place these arguments are set, which the requireArguments calls in
         * onViewCreated rely on.
         */
        fun newInstance(selectionRequest: Int, showShoppingGoods: Boolean) = ProductHistoryFragment().apply {
            arguments = bundleOf(
                ARG_SELECTION_REQUEST to selectionRequest,
                ARG_SHOW_SHOPPING_GOODS to showShoppingGoods,
            )
        }
    }
}
