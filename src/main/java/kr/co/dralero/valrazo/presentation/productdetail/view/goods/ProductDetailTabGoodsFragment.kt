/*
 * Shows a product's goods tab as one vertical RecyclerView whose rows are built by
 * shoppingViewModel from many other view models. When the activity-scoped productDetailViewModel
 * publishes a selected product id, onSelectedProductChanged starts loads in several of these view
 * models. Every output they expose, observed as LiveData or as a flow, calls refreshAll.
 * refreshAll asks shoppingViewModel to rebuild the whole goods list, and that list is submitted to
 * the adapter with the scroll position kept. Adapter callbacks send clicks and impressions to
 * EventTracker, and open screens through the injected intent factories or the internal link
 * manager.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductDetailTabGoods2Binding
import extension.dp
import app.category.model2.Category
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.BusinessInformationViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsAskViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsImageViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.NoticeViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularDealEventsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularProductsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailEventViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailTabGoodsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelativeProductsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceGoodsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestSellerViewModel
import kr.co.dralero.valrazo.presentation.util.getDisplayMetrics
import app.navigation.CompareIntentFactory
import app.navigation.AlvoTorIntents
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.IngredientSearchResultIntentFactory
import app.product.ProductCardEntity
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailTabGoodsFragment : Hilt_ProductDetailTabGoodsFragment() {
    /**
     * Created in setupRecyclerView and read by onProductsSubmitted and scrollToLastPosition, so it
     * must exist before any goods list is submitted.
     */
    private lateinit var adapter: ProductDetailGoodsAdapter
    /**
     * Scoped to this fragment, so this state is dropped along with the fragment.
     */
    private val shoppingViewModel: ProductDetailTabGoodsViewModel by viewModels()
    private val optionViewModel: NoticeViewModel by viewModels()
    private val likeViewModel: GoodsImageViewModel by viewModels()
    private val ingredientViewModel: GoodsAskViewModel by viewModels()
    /**
     * Scoped to the activity and shared with it and with other fragments; of these, this fragment
     * starts a load only on this one, through fetchBusinessInformation.
     */
    private val filterViewModel: BusinessInformationViewModel by activityViewModels()
    private val stockViewModel: WeeklyBestSellerViewModel by activityViewModels()
    private val rankingViewModel: SpecialPriceGoodsViewModel by activityViewModels()

    /**
     * This fragment never starts loads on these; it only observes them and passes them to
     * buildGoodsList.
     */
    private val couponViewModel: ProductReviewsViewModel by activityViewModels()
    private val reviewViewModel: RelativeProductsViewModel by activityViewModels()
    private val brandViewModel: PopularProductsViewModel by activityViewModels()
    private val recommendViewModel: PopularDealEventsViewModel by activityViewModels()

    /**
     * Supplies the selected product id through goodsState, the loaded productDetail used for
     * compare and ingredient links, and curatorFlowState.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    /**
     * Any emission of event scrolls the list to the top; the emitted value itself is ignored.
     */
    private val sharedViewModel: ProductDetailEventViewModel by activityViewModels()
    private val eventViewModel: EventLogsViewModel by viewModels()

    /**
     * Opens the curator deep link built from CURATOR_LINK_FORMAT.
     */
    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createIngredientSearchResultIntent: IngredientSearchResultIntentFactory

    @Inject
    lateinit var createIngredientCompareIntent: CompareIntentFactory

    @Inject
    lateinit var createAlvoTorIntent: AlvoTorIntents

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    lateinit var binding: FragmentProductDetailTabGoods2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProductDetailTabGoods2Binding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeScrollToTop()
        // Runs before observeProductCards so the adapter is initialised before a goods list can be
        // submitted to it.
        setupRecyclerView()
        observeProductCards()

        observeViewModels()
    }

    private fun setupRecyclerView() {
        // Each adapter callback only forwards to a handler in this fragment, so the adapter never
        // holds the view models or the intent factories.
        adapter = ProductDetailGoodsAdapter(
            onExtendImage = { showLoading() },
            onCollapse = { hideLoading() },
            onBusinessExtend = { onLoadMoreChanged(it) },
            onGoodsMoreClick = { category -> onCategoryClick(category) },
            onRentaRiaClick = { id, shopName -> onCuratorProfileClick(id, shopName) },
            onRentaRiaImpression = { id, shopName -> onCuratorImpression(id, shopName) },
            onRentaRiaProductClick = { id, index, badges, afcd ->
                onGoodsItemClick(
                    id,
                    index,
                    badges,
                    afcd
                )
            },
            onRentaRiaProductImpression = { id, trackId -> onGoodsImpression(id, trackId) },
            onRecommendedTitleClick = { onProductListRetry() },
            onRecommendedCompareClick = { productCard -> onProductCardCompareClick(productCard) },
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ProductDetailTabGoodsFragment.adapter
            // The list is rebuilt in full on every refreshAll, and with no item animator rows
            // change without change animations.
            itemAnimator = null
        }
    }

    private fun showLoading() {
        // The adapter calls this when an image is extended; the isLoading observer then triggers
        // refreshAll, so the rebuilt list reflects the loading state.
        likeViewModel.isLoading.value = true
    }

    private fun hideLoading() {
        likeViewModel.isLoading.value = false
    }

    private fun observeProductCards() {
        productDetailViewModel.goodsState.observe(viewLifecycleOwner, ::onSelectedProductChanged)
        shoppingViewModel.goods.observe(viewLifecycleOwner, ::onProductsSubmitted)
    }

    private fun onProductsSubmitted(productCards: List<GoodsItem>) {
        // The layout manager's state is saved before the new list is diffed. It is restored in the
        // commit callback, which runs after the diff is applied. For example, a user at row 5 is
        // still at row 5 after a rebuild.
        val st = binding.recyclerView.layoutManager?.onSaveInstanceState()
        adapter.submitList(productCards) {
            restoreScrollState(st)
        }
    }

    private fun restoreScrollState(parcelable: Parcelable?) {
        // When there was no layout manager the saved state is null and nothing is restored.
        parcelable?.let {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun onCategoryClick(category: Category) {
        openAlvoTor(category)
    }

    private fun onCuratorProfileClick(id: Int, homeName: String) {
        trackCuratorProfileClick(id, homeName)
        val curatorLink = String.format(CURATOR_LINK_FORMAT, id)
        internalLinkManager.openLinkString(requireContext(), curatorLink)
    }

    private fun onCuratorImpression(id: Int, name: String) {
        trackCuratorImpression(id, name)
    }

    /**
     * The adapter's second and third arguments arrive here as trackId and title and are logged as
     * index and creative_name; afCd is only forwarded into the detail intent.
     */
    private fun onGoodsItemClick(productId: Int, trackId: Int, title: String, afCd: String) {
        trackGoodsClick(productId, trackId, title)
        startActivity(
            createProductDetailIntent.openSearchResults(
                requireContext(),
                goodsId = productId,
                afcd = afCd
            )
        )
    }

    private fun onGoodsImpression(id: Int, trackId: Int) {
        trackGoodsImpression(id, trackId)
    }

    /**
     * Called for the adapter's onRecommendedTitleClick. It logs the click and then opens the
     * ingredient search for the product on screen.
     */
    private fun onProductListRetry() {
        trackIngredientMoreClick()
        openIngredientSearchResult()
    }

    private fun onProductCardCompareClick(productCard: ProductCardEntity) {
        val selectedProductId = productDetailViewModel.productDetail.value?.product?.id
        val opponentProductId = productCard.productId
        // If productDetail has not loaded or the card has no productId, nothing is logged or
        // opened. For ids 10 and 20, one event is logged and the compare screen receives [10, 20].
        if (selectedProductId != null && opponentProductId != null) {
            trackProductCompare(selectedProductId, opponentProductId)
            openCompareActivity(selectedProductId, opponentProductId)
        }
    }

    private fun observeScrollToTop() {
        sharedViewModel.event.observe(viewLifecycleOwner) {
            scrollToTop()
        }
    }

    /**
     * The cast relies on the LinearLayoutManager installed in setupRecyclerView.
     */
    private fun scrollToTop() {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }

    private fun onSelectedProductChanged(productId: Int?) {
        // Runs before the null check, so it also happens when the selection is cleared to null.
        likeViewModel.resetRequests()
        if (productId != null) {
            optionViewModel.loadNotice(productId)

            val outMetrics: DisplayMetrics = requireContext().getDisplayMetrics()
            // Requests the image at the full screen width in pixels and a height of 600 dp
            // converted to pixels by the dp extension.
            likeViewModel.loadGoodsImage(productId, outMetrics.widthPixels, 600.dp)
            ingredientViewModel.fetchAsk(productId)

            // Takes no product id, so the same business information request is made for every
            // selected product.
            filterViewModel.fetchBusinessInformation()
            productDetailViewModel.fetchCuratorSelection(productId)
        }
    }

    /**
     * Each source calls the same full rebuild and ignores the emitted value, because
     * buildGoodsList reads current state from the view models it receives. Several sources
     * emitting close together cause one rebuild each.
     */
    private fun observeViewModels() {
        optionViewModel.notice.observe(viewLifecycleOwner) {
            refreshAll()
        }

        likeViewModel.goodsImage.observe(viewLifecycleOwner) {
            refreshAll()
        }

        likeViewModel.isLoading.observe(viewLifecycleOwner) {
            refreshAll()
        }

        ingredientViewModel.ask.observe(viewLifecycleOwner) {
            refreshAll()
        }

        filterViewModel.businessInfo.observe(viewLifecycleOwner) {
            refreshAll()
        }

        brandViewModel.popularProducts.observe(viewLifecycleOwner) {
            refreshAll()
        }

        stockViewModel.bestSellers.observe(viewLifecycleOwner) {
            refreshAll()
        }

        recommendViewModel.popularDeals.observe(viewLifecycleOwner) {
            refreshAll()
        }

        couponViewModel.reviews.observe(viewLifecycleOwner) {
            refreshAll()
        }

        rankingViewModel.goods.observe(viewLifecycleOwner) {
            refreshAll()
        }

        // products is a flow, so it is turned into LiveData to be observed like the other sources.
        reviewViewModel.products.asLiveData().observe(viewLifecycleOwner) {
            refreshAll()
        }

        // curatorFlowState is collected on the view lifecycle scope, so collection stops when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts with each new view lifecycle, and each collected value rebuilds
            // the list.
            productDetailViewModel.curatorFlowState.collect {
                refreshAll()
            }
        }
    }

    /**
     * Passes the view models themselves, not their values, so the build always sees their latest
     * state.
     */
    private fun refreshAll() {
        shoppingViewModel.buildGoodsList(
            productDetailViewModel,
            optionViewModel,
            likeViewModel,
            ingredientViewModel,
            filterViewModel,
            reviewViewModel,
            stockViewModel,
            brandViewModel,
            couponViewModel,
            rankingViewModel,
            recommendViewModel
        )
    }

    private fun onLoadMoreChanged(finished: Boolean) {
        // Only a true value scrolls; false leaves the position as it is.
        if(finished){
            scrollToLastPosition()
        }
    }

    private fun scrollToLastPosition() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The scroll starts 50 ms after the callback rather than inside it, and targets
            // whatever the adapter's last position is at that time.
            delay(50)
            binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    private fun openAlvoTor(category: Category) { //카테고리
        // Returns without navigating when the fragment has no context; a null category id is sent
        // as 0.
        if (context == null) {
            return
        }

        startActivity(
            createAlvoTorIntent.createIntent(
                requireContext(),
                category.id ?: 0,
                null,
                true,
                null
            )
        )
    }

    private fun openIngredientSearchResult() {
        val productId: Int? = productDetailViewModel.productDetail.value?.product?.id
        // Nothing opens until productDetail has loaded a product.
        if (productId != null) {
            startActivity(
                createIngredientSearchResultIntent.byProduct(
                    requireContext(),
                    productId,
                    null
                )
            )
        }
    }

    private fun openCompareActivity(selectedProductId: Int, opponentProductId: Int) {
        // The selected product always comes first in the list passed to the compare screen.
        val productIds = listOf(
            selectedProductId,
            opponentProductId
        )
        startActivity(
            createIngredientCompareIntent.createIntent(
                requireContext(),
                productIds
            )
        )
    }

    private fun trackCuratorProfileClick(id: Int, name: String) {
        // Sent as a UI_CLICK with curators_profile_btn; the impression below uses the same keys
        // with curators_profile.
        val bundle = bundleOf(
            "ui_name" to "curators_profile_btn",
            "curator_id" to id,
            "home_name" to name
        )
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundle
        )
    }

    private fun trackCuratorImpression(id: Int, name: String) {
        val bundle = bundleOf(
            "ui_name" to "curators_profile",
            "curator_id" to id,
            "home_name" to name
        )
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundle
        )
    }

    private fun trackGoodsClick(id: Int, trackId: Int, title: String) {
        // The click event carries creative_name, but the matching impression below does not.
        val bundle = bundleOf(
            "ui_name" to "selectshop_collection_item",
            "item_id" to id,
            "item_type" to "goods",
            "index" to trackId,
            "creative_name" to title
        )
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundle
        )
    }

    private fun trackGoodsImpression(id: Int, trackId: Int) {
        val bundle = bundleOf(
            "ui_name" to "selectshop_collection_item",
            "item_id" to id,
            "item_type" to "goods",
            "index" to trackId
        )
        // Goods impressions are logged as PRODUCT_IMPRESSION, not UI_IMPRESSION as curator
        // impressions are.
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundle
        )
    }

    private fun trackProductCompare(selectedProductId: Int, opponentProductId: Int) {
        // product is the selected id and product2 is the card's id, in the same order as the
        // compare screen receives them.
        val bundle = bundleOf(
            "ui_name" to "ingredient_matched_product_item",
            "product" to selectedProductId,
            "product2" to opponentProductId
        )
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_COMPARE,
            bundle
        )
    }

    private fun trackIngredientMoreClick() {
        // event_name_hint is sent alongside ui_name for the ingredient more click only.
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_matched_product_more",
                "event_name_hint" to "ingredient_similar_item_landing"
            )
        )
    }

    companion object {
        /**
         * %d is filled with the curator id by String.format in onCuratorProfileClick.
         */
        const val CURATOR_LINK_FORMAT = "valrazo.link://curators-home?curator_id=%d"
    }

}
