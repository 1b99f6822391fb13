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
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.impression.onImpression
import kr.co.dralero.valrazo.presentation.log.FirebaseLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productdetail.view.MappedGoodsListDialogFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareViewModel
import kr.co.dralero.valrazo.presentation.util.fitTopPadding
import kr.co.dralero.valrazo.presentation.util.showErrorMessage
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinnerDialog

import model.CompareProductDetail

import navigator.CreateFaqIntent
import navigator.CreateProductCompareDetailIntent
import navigator.CreateProductDetailIntent

@AndroidEntryPoint
class ProductCompareDetailActivity : HiltProductCompareDetailActivityBase() {

    @Inject
    lateinit var createFaqIntent: CreateFaqIntent

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    val viewModel by viewModels<ProductCompareViewModel>()
    val binding by lazy { ActivityProductCompareDetailBinding.inflate(layoutInflater) }

    override var screenName41: String? = "product_compare"
    override var extras2: Bundle? = bundleOf(
        "screen_type" to SCREEN_TYPE,
    )

    override fun getToolbar2(): Toolbar {
        return binding.toolbar.getToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.fitTopPadding()
        binding.viewModel = viewModel

        binding.toolbar.apply {
            init()
            setTitle(R.string.compare_product_title)
            val faqClickListener: (View) -> Unit = {
                startActivity(createFaqIntent(context = this@ProductCompareDetailActivity))
            }
            setIconButton(CustomToolbarWrapper.IconType.FAQ, faqClickListener)
        }

        bindProductClicks()

        handleIntent(intent)

        observeEvent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Runs for both the first launch and onNewIntent. An intent without the compare extra does
     * nothing and shows no spinner. Each call with the extra starts its own fetch and spinner.
     */
    fun handleIntent(intent: Intent?) {
        intent?.getParcelableArrayListExtra<CompareProduct>(COMPARE_PRODUCTS_EXTRA)?.let { products ->
            LoadingSpinnerDialog.show(this).let { spinner ->
                viewModel.fetchProducts(compareProducts = products).observe(this) { result ->
                    spinner.dismiss()
                    result!!.onSuccess {
                        viewModel.setProducts(compareProducts = it)
                    }.onFailure {
                        showErrorMessage()
                    }
                }
            }
        }
    }

    private fun observeEvent() {
        viewModel.event.observe(this) {
            when (val contentType = it.getContentIfNotHandled()) {
                is ProductCompareViewModel.Event.OpenPurchase -> {
                    openProductOrList(contentType.product)
                }
                else -> {}
            }
        }
    }

    // A product with a single goods opens its detail directly; otherwise the mapped goods are listed.
    fun openProductOrList(goods: CompareProductDetail) {
        // Only exactly one id opens the detail screen, so first() is read only when the list has
        // one element. An empty list goes to the dialog branch, as does a list of two or more.
        if (goods.goodsIds.size == 1) {
            logEvent(
                context = this@ProductCompareDetailActivity,
                logType = FirebaseLogger.LogType.PRODUCT_CLICK,
                extras = bundleOf(
                    "ui_name" to "purchase_btn",
                    "item_type" to "goods",
                    "item_id" to goods.goodsIds.first().toString(),
                ),
            )

            startActivity(
                createProductDetailIntent(
                    context = this,
                    productId = goods.goodsIds.first(),
                ),
            )
        } else {
            logEvent(
                context = this@ProductCompareDetailActivity,
                logType = FirebaseLogger.LogType.PRODUCT_MAPPED_GOODS_LIST_VIEW,
                extras = bundleOf(
                    "ui_name" to "purchase_btn",
                    "item_id" to goods.productId,
                ),
            )

            MappedGoodsListDialogFragment.newInstance(goods.productId).show(
                supportFragmentManager,
                MappedGoodsListDialogFragment::class.java.simpleName,
            )
        }
    }

    fun bindProductClicks() {
        // Products are read once here, before handleIntent runs. Each impression callback uses the
        // value captured at this point, and a slot with no product logs nothing.
        val firstProduct = viewModel.products.getOrNull(0)
        binding.firstProductLayout.onImpression {
            firstProduct?.let {
                logImpression(0, it.productId)
            }
        }

        val secondProduct = viewModel.products.getOrNull(1)
        binding.secondProductLayout.onImpression {
            secondProduct?.let {
                logImpression(1, it.productId)
            }
        }

        val thirdProduct = viewModel.products.getOrNull(2)
        binding.thirdProductLayout.onImpression {
            thirdProduct?.let {
                logImpression(2, it.productId)
            }
        }
    }

    fun logImpression(index: Int, productId: Int) {
        // index is the layout slot (0, 1 or 2), not a position in any fetched list.
        logEvent(
            context = this@ProductCompareDetailActivity,
            logType = FirebaseLogger.LogType.PRODUCT_IMPRESSION,
            extras = bundleOf(
                "item_id" to productId,
                "item_type" to "product",
                "index" to index,
            ),
        )
    }

    /**
     * Builds the intent that handleIntent reads, so both must use COMPARE_PRODUCTS_EXTRA.
     */
    class CompareIntentFactory @Inject constructor() : CreateProductCompareDetailIntent {
        override fun invoke(context: Context, compareProducts: List<CompareProduct>): Intent {
            return Intent(context, ProductCompareDetailActivity::class.java).apply {
                // putParcelableArrayListExtra only accepts an ArrayList, so the list is copied
                // into one here.
                putParcelableArrayListExtra(COMPARE_PRODUCTS_EXTRA, ArrayList(compareProducts))
            }
        }
    }

    companion object {
        const val COMPARE_PRODUCTS_EXTRA = "extra_compare_products"

        const val SCREEN_TYPE = 1
    }
}
