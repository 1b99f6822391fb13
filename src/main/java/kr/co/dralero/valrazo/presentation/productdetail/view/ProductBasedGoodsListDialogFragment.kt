/*
 * Shows, in a dialog, the goods on sale for one product and logs how users see and tap them.
 * newInstance stores the product id in the arguments. onViewCreated then sets up the list adapter,
 * starts observing the view model's goods, asks the view model to load them by that id, and
 * registers the impression tracker with the lifecycle. Each goods list the view model delivers
 * goes to the adapter, and an empty list opens a blocking alert that closes this fragment. A tap
 * logs a click, opens the detail screen for that goods id and dismisses the dialog.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.accuse.ContentInsetDecoration
import extension.dp
import app.shopping.model.SaleGoods
import java.lang.ref.WeakReference
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker as EventImpressionTracker
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ProductBasedGoodsListViewModel
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class ProductBasedGoodsListDialogFragment : Hilt_ProductBasedGoodsListDialogFragment() {
    /**
     * This value differs from SCREEN_NAME, and sendScreenLog reports SCREEN_NAME.
     */
    override val screenName: String = "판매 중인 상품"
    val viewModel: ProductBasedGoodsListViewModel by viewModels()
    private var adapter: GoodsSelectActionSheetListAdapter? = null

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    /**
     * Because this is lazy, dialog?.window is read at first use in onViewCreated rather than at
     * construction, and the window is held weakly. The same instance is added in onViewCreated and
     * removed in onDestroy.
     */
    private val impressionObserver: EventImpressionTracker by lazy {
        EventImpressionTracker(WeakReference(dialog?.window))
    }

    companion object {
        const val SCREEN_NAME = "product_mapped_goods_list"
        const val ARG_PRODUCT_ID = "product_id"
        fun newInstance(productId: Int): ProductBasedGoodsListDialogFragment {
            return ProductBasedGoodsListDialogFragment().apply {
                arguments = bundleOf(ARG_PRODUCT_ID to productId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the dialog logs the screen view again.
        sendScreenLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observing starts, because the observer calls
        // adapter?.submitList and a list delivered at once would be dropped while the adapter is
        // still null.
        setupRecyclerView()
        observeGoodsList()
        loadGoods()
        lifecycle.addObserver(impressionObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(impressionObserver)
    }

    private fun setupRecyclerView() {
        binding.actionSheetList.addItemDecoration(
            ContentInsetDecoration(
                Rect(
                    0, 0, 0, 4.dp,
                ),
                16.dp
            )
        )
        // Impressions and clicks are reported with the row position and the goods item, and both
        // lambdas send a log.
        adapter = GoodsSelectActionSheetListAdapter(
            onImpression = { position, goods -> sendImpressionLog(position, goods) },
            onClick = { position, goods -> onGoodsClicked(position, goods) }
        )
        binding.actionSheetList.adapter = adapter
    }

    private fun observeGoodsList() {
        viewModel.goods.observe(viewLifecycleOwner, Observer { goodsList ->
            adapter?.submitList(goodsList)
            // An empty list still reaches the adapter first, which clears any rows, and then the
            // alert opens. Each empty emission opens a new alert.
            if (goodsList.isEmpty())
                showEmptyDialog()
        })
    }

    private fun loadGoods() {
        // Without arguments there is no product to load, so the empty alert opens at once. If
        // arguments exist but hold no id, getInt returns 0 and that 0 is passed to the view model.
        arguments?.let {
            viewModel.loadProducts(it.getInt(ARG_PRODUCT_ID))
        } ?: run {
            showEmptyDialog()
        }
    }

    fun onGoodsClicked(position: Int, goods: SaleGoods) {
        // Logging and openProductDetail both call requireContext, so they run before dismiss.
        sendClickLog(position, goods)
        openProductDetail(goods)
        dismiss()
    }

    fun sendClickLog(position: Int, goods: SaleGoods) {
        EventTracker.logEvent(
            context = requireContext(),
            event = EventLogger.LogEvent.PRODUCT_CLICK,
            data = bundleOf(
                "index" to position,
                "creative_name" to (
                    Gson().toJson(
                        goods.badges.map { it.value }
                    )
                    ),
                "item_type" to if (goods.isSample) "sample" else "goods",
                "item_id" to goods.goodsId
            ).apply {
                // The stamp_id key is added only when the goods item has a stamp. Otherwise the
                // key is absent from the bundle.
                goods.stamp?.let { stamp ->
                    putInt("stamp_id", stamp.id)
                }
            }
        )
    }

    /**
     * The adapter calls this for each impression. It builds the same bundle as sendClickLog under
     * PRODUCT_IMPRESSION, except that item_id is a String here.
     */
    private fun sendImpressionLog(position: Int, goods: SaleGoods) {
        EventTracker.logEvent(
            context = requireContext(),
            event = EventLogger.LogEvent.PRODUCT_IMPRESSION,
            data = bundleOf(
                "index" to position,
                "creative_name" to (
                    Gson().toJson(
                        goods.badges.map { it.value }
                    )
                    ),
                "item_type" to if (goods.isSample) "sample" else "goods",
                "item_id" to goods.goodsId.toString()
            ).apply {
                goods.stamp?.let { stamp ->
                    putInt("stamp_id", stamp.id)
                }
            }
        )
    }

    /**
     * The detail intent comes from the injected factory and uses only the goods id.
     */
    fun openProductDetail(goods: SaleGoods) {
        startActivity(
            createProductDetailIntent.openSearchResults(
                context = requireContext(),
                goodsId = goods.goodsId
            )
        )
    }

    fun sendScreenLog() {
        // Nothing is logged when the fragment has no activity. screen_item_id is the product id,
        // or null when there are no arguments.
        activity?.let {
            EventTracker.logScreenView(
                context = it,
                screenName = SCREEN_NAME,
                bundle = bundleOf(
                    "screen_item_id" to arguments?.getInt(ARG_PRODUCT_ID)
                )
            )
        }
    }

    /**
     * Because setCancelable(false) is set, only the button closes the alert. Its handler closes
     * the alert and then this fragment, so the empty goods dialog closes as well.
     */
    fun showEmptyDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.empty_product_based_goods_list)
            .setPositiveButton("확인") { dialog, _ ->
                dialog?.dismiss()
                dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }
}
