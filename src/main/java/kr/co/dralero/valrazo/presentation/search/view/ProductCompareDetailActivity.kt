/*
 * Shows a comparison of the products passed in the launching intent as a list of CompareProduct
 * values. handleIntent runs for the first intent and for any later one: it shows a spinner while
 * the view model loads the products, then either hands the result to replaceProducts or shows a
 * failure alert. Each of the three product layouts reports impressions by reading the view model's
 * products list at its own slot. Product selections arrive through the view model's state as
 * ProductItem events, which observeEvent routes to openProductOrList. CompareIntentFactory builds
 * the launching intent, and handleIntent reads it back under COMPARE_PRODUCTS_EXTRA.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ActivityProductCompareDetailBinding

import java.util.ArrayList

import javax.inject.Inject

import kr.co.dralero.valrazo.presentation.R
import app.compare.model.CompareCosmetic
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasedGoodsListDialogFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

import app.navigation.CompareListIntentFactory
import app.navigation.FaqActivityIntentFactory
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class ProductCompareDetailActivity : HiltProductCompareDetailActivityBase() {

    @Inject
    lateinit var createFaqIntent: FaqActivityIntentFactory

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    val viewModel by viewModels<ProductCompareDetailViewModel>()
    /**
     * Inflated lazily on first access, so setContentView, the toolbar getter and every later
     * method share one binding instance.
     */
    val binding by lazy { ActivityProductCompareDetailBinding.inflate(layoutInflater) }

    /**
     * Both values override members declared by the base class; the extras carry screen_type set to
     * SCREEN_TYPE, which is 1.
     */
    override var screenName: String? = "product_compare"
    override var extras: Bundle? = bundleOf(
        "screen_type" to SCREEN_TYPE,
    )

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.viewModel = viewModel

        binding.toolbarWrapper.apply {
            setBackButton()
            setTitle(R.string.compare_product_title)
            val faqClickListener: (View) -> Unit = {
                startActivity(createFaqIntent.createIntent(this@ProductCompareDetailActivity))
            }
            // The FAQ action button starts the FAQ screen from this activity.
            addActionButton(CustomToolbarWrapper.ToolbarButton.FAQ, faqClickListener)
        }

        // Impression listeners are attached before any products are loaded.
        bindProductClicks()

        handleIntent(intent)

        observeEvent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Does nothing when the intent or the extra is missing. Otherwise it shows a loading dialog,
     * and each emission of the returned LiveData dismisses that dialog before applying the result.
     * Because onNewIntent calls this again, each new intent starts its own spinner and its own
     * observer tied to this activity's lifecycle.
     */
    fun handleIntent(intent: Intent?) {
        intent?.getParcelableArrayListExtra<CompareProduct>(COMPARE_PRODUCTS_EXTRA)?.let { products ->
            LoadingProgressDialog.createAndShow(this).let { spinner ->
                viewModel.loadCompareProducts(compareProducts = products).observe(this) { result ->
                    spinner.dismiss()
                    // On success the loaded list replaces the view model's products. On failure
                    // only an alert is shown and replaceProducts is not called, so the products
                    // already held stay as they were.
                    result!!.onSuccess {
                        viewModel.replaceProducts(products = it)
                    }.onFailure {
                        showDataReceiveFailAlert()
                    }
                }
            }
        }
    }

    private fun observeEvent() {
        viewModel.state.observe(this) {
            // Only ProductItem content triggers navigation; any other content, including null from
            // getContentIfNotHandled, is ignored.
            when (val contentType = it.getContentIfNotHandled()) {
                is ProductCompareDetailViewModel.Item.ProductItem -> {
                    openProductOrList(contentType.model)
                }
                else -> {}
            }
        }
    }

    // A product with a single goods opens its detail directly; otherwise the mapped goods are listed.
    fun openProductOrList(goods: CompareCosmetic) {
        // Exactly one id opens that goods' detail, and zero or several ids fall through to the
        // dialog. Example: saleGoodsIds [42] logs PRODUCT_CLICK with item_id "42" and opens goods
        // 42. Either [] or [42, 43] logs PRODUCT_MAPPED_GOODS_LIST_VIEW and shows the list for
        // goods.productId.
        if (goods.saleGoodsIds.size == 1) {
            logEvent(
                context = this@ProductCompareDetailActivity,
                event = EventLogger.LogEvent.PRODUCT_CLICK,
                data = bundleOf(
                    "ui_name" to "purchase_btn",
                    "item_type" to "goods",
                    "item_id" to goods.saleGoodsIds.first().toString(),
                ),
            )

            startActivity(
                createProductDetailIntent.openSearchResults(
                    context = this,
                    goodsId = goods.saleGoodsIds.first(),
                ),
            )
        } else {
            logEvent(
                context = this@ProductCompareDetailActivity,
                event = EventLogger.LogEvent.PRODUCT_MAPPED_GOODS_LIST_VIEW,
                data = bundleOf(
                    "ui_name" to "purchase_btn",
                    "item_id" to goods.productId,
                ),
            )

            ProductBasedGoodsListDialogFragment.newInstance(goods.productId).show(
                supportFragmentManager,
                ProductBasedGoodsListDialogFragment::class.java.simpleName,
            )
        }
    }

    fun bindProductClicks() {
        // Bound before handleIntent loads the products, so each impression callback reads its slot
        // when it fires, and a slot with no product logs nothing.
        binding.firstProductLayout.setImpressionListener {
            viewModel.products.getOrNull(0)?.let {
                logImpression(0, it.productId)
            }
        }

        binding.secondProductLayout.setImpressionListener {
            viewModel.products.getOrNull(1)?.let {
                logImpression(1, it.productId)
            }
        }

        binding.thirdProductLayout.setImpressionListener {
            viewModel.products.getOrNull(2)?.let {
                logImpression(2, it.productId)
            }
        }
    }

    /**
     * index is the zero-based slot, 0 to 2, matching the layout whose impression fired.
     */
    fun logImpression(index: Int, productId: Int) {
        logEvent(
            context = this@ProductCompareDetailActivity,
            event = EventLogger.LogEvent.PRODUCT_IMPRESSION,
            data = bundleOf(
                "item_id" to productId,
                "item_type" to "product",
                "index" to index,
            ),
        )
    }

    /**
     * Injectable factory that opens this screen. The list is copied into an ArrayList because
     * putParcelableArrayListExtra requires one.
     */
    class CompareIntentFactory @Inject constructor() : CompareListIntentFactory {
        override fun createIntent(context: Context, compareProducts: List<CompareProduct>): Intent {
            return Intent(context, ProductCompareDetailActivity::class.java).apply {
                putParcelableArrayListExtra(COMPARE_PRODUCTS_EXTRA, ArrayList(compareProducts))
            }
        }
    }

    companion object {
        const val COMPARE_PRODUCTS_EXTRA = "extra_compare_products"

        const val SCREEN_TYPE = 1
    }
}
