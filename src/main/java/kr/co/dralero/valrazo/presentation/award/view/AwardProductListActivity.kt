/*
 * Shows the products of one award promotion as a list that can be narrowed to one category, with a
 * header that sticks once the list scrolls. The promotion id and category code come from the
 * launch intent or from saved state, and processIntent stores them, passes the code to the adapter
 * and asks AwardCategoryViewModel to load. The view model's category, loading and error LiveData
 * then fill the toolbar title, header and adapter, show or hide the spinner, or show a failure
 * dialog. Choosing a category in the popup changes the shared categoryCode and starts the same
 * load again. onCreate must build the adapter before processIntent runs, because processIntent
 * writes to it.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import award3.AwardCategoryViewModel
import app.category.model2.Category
import app.category.model2.CategoryUtil
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AwardProductListBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as log
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.AwardProductListIntentFactory
import app.navigation.LinkIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.popup.CategoryListPopup
import app.product.ProductCardEntity
import app.screen.MviBaseViewModel

/**
 * 어워즈 상품 리스트 화면
 *
 * 어워드 상품 리스트와 상품 순위 기준,
 * 카테고리 필터링 기능을 포함한다.
 */
@AndroidEntryPoint
class AwardProductListActivity : AwardProductListInjectActivity() {

    /**
     * Builds the product detail intent opened when a product row is clicked.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var productRepository: ProductRepositoryImpl

    @Inject
    lateinit var categoryRepository: CategoryRepositoryImpl

    /**
     * Opens the URL of the award description image, with the awardrule_title string as the page
     * title.
     */
    @Inject
    lateinit var createProductTallaRiaIntent: LinkIntentFactory

    private lateinit var binding: AwardProductListBinding

    /**
     * Stays 0 until saved state or an intent with an award index of 1 or more sets it; with no
     * valid index nothing is loaded.
     */
    private var promotionId: Int = 0
    /**
     * Set in setupRecyclerView; processIntent, the observers and the popup listener all need it to
     * exist first.
     */
    private lateinit var awardListAdapter: AwardProductsAdapter
    /**
     * Written by onScrollStateChanged and read by onScrolled to decide whether the sticky header
     * shows.
     */
    private var scrolling = false

    override var screenName: String? = "award"

    private val viewModel: AwardCategoryViewModel by viewModels()
    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    /**
     * Empty means every category: buildCategoryLabel then returns "전체 부문" and the impression log
     * sends null for it.
     */
    private var categoryCode = ""

    /**
     * Created only when loadingState first reports true.
     */
    private val loadingSpinner: LoadingProgressDialog by lazy {
        LoadingProgressDialog.create(this)
    }

    /**
     * Built on first use, so setAwardConfig receives whatever promotionId holds at that moment. A
     * later award switch in onNewIntent is passed to the popup each time it opens.
     */
    private val categoryFilter: CategoryListPopup by lazy {

        val popupAwardProduct = CategoryListPopup(
            this,
            productRepository,
            categoryRepository
        )

        popupAwardProduct.setListener(
            object : CategoryListPopup.OnCategorySelectedListener {
                override fun onCategorySelected(category: Category) {
                    // The adapter gets the new code before the reload, so rows built from the
                    // coming result use it.
                    categoryCode = category.getCodeOrEmpty()
                    awardListAdapter.setProductCode(categoryCode)
                    viewModel.loadCategory(promotionId, categoryCode)
                    // Jumps back to the top so the new category's list starts from its first item.
                    binding.awardProductList.scrollToPosition(0)
                    log(
                        this@AwardProductListActivity,
                        LogEvent.UI_CLICK,
                        bundleOf(
                            "event_name_hint" to "award_product_filter_and_sort",
                            "ui_name" to "award_category_option",
                            "category_code" to categoryCode
                        )
                    )
                }
            })
        popupAwardProduct.setAwardConfig(promotionId)
        popupAwardProduct.setSelectAll(false)
        popupAwardProduct
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set first, because the toolbar getter and every later setup step read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_award_product_list)
        binding.awardProductListModel = this
        binding.root.applyInsetsPadding()
        logViewEvent()
        setupToolbar()
        // Runs before processIntent, since processIntent calls setProductCode on the lateinit
        // adapter.
        setupRecyclerView()
        // Observers are attached before the first load, so that load's result and loading state
        // reach the views.
        bindViewModelObservers()
        processIntent(intent, savedInstanceState)
    }

    /**
     * Only the intent's extras count here, since no saved state is passed; the view event is
     * logged even when processIntent returns early.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
        logViewEvent()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Read back by the saved-state branch of processIntent when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_AWARD_INDEX, promotionId)
        outState.putString(KEY_CATEGORY_CODE, categoryCode)
    }

    private fun bindViewModelObservers() {
        viewModel.category.observe(this) { result ->
            val metaInfo = result.metaInfo
            binding.toolbarWrapper.setTitle(metaInfo.awardName)
            val header = binding.headerContainer
            header.category = metaInfo
            // The label comes from categoryCode as it is when the result arrives, not from the
            // code the load was asked with.
            header.categoryNameText.text = buildCategoryLabel(categoryCode)
            header.executePendingBindings()

            awardListAdapter.setAwardProducts(result)
        }

        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                loadingSpinner.show()
            } else {
                loadingSpinner.dismiss()
            }
        }

        // Only a GenericError shows the dialog; any other error content is ignored here.
        viewModel.errorState.observe(this) { event ->
            if (event.content is MviBaseViewModel.GenericError) {
                showDataReceiveFailDialog()
            }
        }
    }

    /**
     * Saved state wins over the intent and always reloads. That branch does not apply the check
     * for indexes below 1, and getInt gives 0 if the key is missing.
     */
    private fun processIntent(intent: Intent?, savedInstanceState: Bundle? = null) {
        if (savedInstanceState != null) {
            promotionId = savedInstanceState.getInt(KEY_AWARD_INDEX)
            savedInstanceState.getString(KEY_CATEGORY_CODE)?.let { code ->
                categoryCode = code
                awardListAdapter.setProductCode(categoryCode)
            }
        } else {
            intent ?: return
            val awardIndex = intent.getIntExtra(EXTRA_AWARD_INDEX, 0)
            if (awardIndex < 1) return
            // This local shadows the field, so the field is written as this.categoryCode below.
            val categoryCode = intent.getStringExtra(EXTRA_CATEGORY_CODE)
            // Example: with promotionId 5 and code "A", an intent with 5 and "A" returns without
            // reloading, but an intent with 5 and no code goes on, clears the code and reloads all
            // categories.
            if (promotionId == awardIndex && categoryCode != null && this.categoryCode == categoryCode) return

            promotionId = awardIndex
            this.categoryCode = categoryCode ?: ""
            awardListAdapter.setProductCode(this.categoryCode)
        }

        // After either branch, the categoryCode used below is the field.
        extras = bundleOf("screen_item_id" to promotionId)
        viewModel.loadCategory(promotionId, categoryCode)
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.setBackButton()
    }

    private fun setupRecyclerView() {

        awardListAdapter = AwardProductsAdapter().apply {
            setListener(object :
                AwardProductsAdapter.AwardProductListener {
                override fun onProductClick(
                    productCardEntity: ProductCardEntity,
                    position: Int
                ) {
                    startActivity(
                        createProductDetailIntent.openCategory(
                            this@AwardProductListActivity,
                            productCardEntity.encryptedProductId
                        ).apply {
                            // If a detail activity is already in the task, it is brought to the
                            // front instead of a new one being stacked.
                            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        }
                    )

                    log(
                        this@AwardProductListActivity,
                        LogEvent.PRODUCT_CLICK,
                        bundleOf(
                            "ui_name" to "award_product_item",
                            "promotion_id" to promotionId,
                            "item_type" to "product",
                            "item_id" to productCardEntity.productId
                        )
                    )
                }

                override fun onHeaderClick() {
                    showCategoryFilter()
                }

                override fun onImageClick(url: String) {
                    startActivity(
                        createProductTallaRiaIntent.openLink(
                            this@AwardProductListActivity,
                            url,
                            this@AwardProductListActivity.getString(R.string.awardrule_title)
                        )
                    )
                    log(
                        this@AwardProductListActivity,
                        LogEvent.UI_CLICK,
                        bundleOf(
                            "ui_name" to "award_description",
                            "item_id" to promotionId
                        )
                    )
                }
            })
            // productId may be null and is logged as it comes; an empty category code is logged as
            // null.
            setOnItemImpressionListener { index: Int, productId: Int? ->
                log(
                    this@AwardProductListActivity,
                    LogEvent.PRODUCT_IMPRESSION,
                    bundleOf(
                        "ui_name" to "award_product_item",
                        "index" to index,
                        "promotion_id" to promotionId,
                        "item_id" to productId,
                        "category_code" to categoryCode.ifEmpty { null },
                        "item_type" to "product"
                    )
                )
            }
        }

        binding.awardProductList.apply {
            layoutManager = LinearLayoutManager(this@AwardProductListActivity)
            adapter = awardListAdapter

            // The divider is added only if the drawable resolves.
            ContextCompat.getDrawable(this@AwardProductListActivity, R.drawable.itemproductcommon_diver)?.let { divider ->
                addItemDecoration(DividerItemDecoration(this@AwardProductListActivity, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(divider)
                })
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // True while the list is being dragged or is settling, false only when idle.
                    scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The sticky header shows once the list is past its first item
                    binding.headerContainer.root.run {
                        val itemPosition =
                            recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
                        // Example: first child at position 0 gives GONE; position 1 gives VISIBLE;
                        // position 4 gives VISIBLE while scrolling but GONE if onScrolled fires
                        // while idle.
                        val visible = itemPosition >= 1 && (itemPosition == 1 || scrolling)
                        visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
            })
        }
        // The header button opens the same popup as the adapter's header click.
        binding.headerContainer.categoryButton.setOnClickListener { showCategoryFilter() }
    }

    /**
     * The lazy popup kept only the promotion id it was built with, so the current award and code
     * are passed in again before each showing.
     */
    private fun showCategoryFilter() {
        categoryFilter.setAwardConfig(promotionId)
        categoryFilter.setSelectedCategory(categoryCode)
        categoryFilter.showFullScreen()
        log(
            this,
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "award_category_filter_btn")
        )
    }

    private fun logViewEvent() {
        // Sends SCREEN_NAME to AppsFlyer with no event values, once on create and again for each
        // new intent.
        AppsFlyerLib.getInstance().logEvent(this, SCREEN_NAME, null)
    }

    /**
     * Builds the intent that processIntent reads. The category extra is added only when not null,
     * so a missing code becomes an empty code, which means all categories.
     */
    class CreateIntent @Inject constructor() : AwardProductListIntentFactory {
        override fun openArticle(context: Context, awardIndex: Int, categoryCode: String?): Intent =
            Intent(context, AwardProductListActivity::class.java).apply {
                putExtra(EXTRA_AWARD_INDEX, awardIndex)
                categoryCode ?.let {
                    putExtra(EXTRA_CATEGORY_CODE, it)
                }
            }
    }

    companion object {
        const val EXTRA_AWARD_INDEX = "awardIndex"
        const val EXTRA_CATEGORY_CODE = "categoryCode"
        /**
         * Saved-state keys differ from the intent extra keys, and only onSaveInstanceState and
         * processIntent use them.
         */
        const val KEY_AWARD_INDEX = "award_index"
        const val KEY_CATEGORY_CODE = "category_code"
        const val AWARD_TYPE="award"
        const val SCREEN_NAME = "view_award_product_list"

        /**
         * The prefix is chosen from the first part that CategoryUtil.splitCode returns: a baby
         * part gives "베이비&임산부 ", a men part gives "남성 ", anything else gives none. The label then
         * ends with the last part followed by " 부문".
         */
        fun buildCategoryLabel(productCode: String?): String {
            if (productCode.isNullOrEmpty()) {
                return "전체 부문"
            }
            val categoryCodes = CategoryUtil.splitCode(productCode)
            val sex = if (CategoryUtil.isBaby(categoryCodes.first())) "베이비&임산부 "
            else if (CategoryUtil.isMen(categoryCodes.first())) "남성 "
            else ""
            return "$sex${categoryCodes.last()} 부문"
        }
    }
}
