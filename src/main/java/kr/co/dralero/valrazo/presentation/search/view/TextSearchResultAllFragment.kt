/*
 * Hosts the ALL tab of a text search as a Compose screen. onCreateView builds a ComposeView whose
 * content collects the shared view model's state and, on success, lists each SearchListItem as
 * rows. Clicks on those rows start activities from the injected intent factories or open links
 * through the link manager. onResume asks the model to check the review request again when a
 * success state asks for it, and the query arrives through the arguments bundle that newInstance
 * fills.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.BrandNotificationIntentFactory
import app.navigation.ProductDetailIntents
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ShareIntents
import app.image.ValrazoImage
import image.ImageSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.brand.view.compose.BrandNotificationTalkBanner
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.search.view.compose.SearchKeywordShortcut
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchListItem
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllState
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker

/**
 * The ALL tab of the text search result: brands, keyword shortcut, goods, products and reviews
 * found for the query, as TextSearchResultAllViewModel lists them. The parent
 * TextSearchResultFragment owns the view model and starts the search.
 */
@AndroidEntryPoint
class TextSearchResultAllFragment : Hilt_TextSearchResultAllFragment() {
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    @Inject
    lateinit var createBrandNotificationMessageIntent: BrandNotificationIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Read once, on first use; a fragment made without arguments or without the key gets an empty
     * query.
     */
    val searchQueryOf: String by lazy { arguments?.getString(ARG_SEARCH_QUERY) ?: "" }

    /**
     * Owned by the parent fragment, so requireParentFragment throws if this fragment is not nested
     * in another, and sibling fragments asking the same owner for this class share one instance.
     */
    val viewModel: TextSearchResultAllViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    /**
     * A fresh ComposeView is made each time the view is created; the content wrapper gets both
     * this fragment and that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { TextSearchResultAllContent(this@TextSearchResultAllFragment, this).Content() }
        }
    }

    override fun onResume() {
        super.onResume()
        // back from the review-write screen, the review request reflects the latest state
        val state = viewModel.uiState.value
        // Only a success whose flag is set triggers the check; any other state is left alone.
        if (state is TextSearchResultAllState.Success && state.shouldCheckIsUserWriteReview) {
            viewModel.checkUserNeedToReview()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenName("product_search_result")
    }

    /**
     * Banner and keyword-shortcut links go through the link manager with the fragment's context,
     * so the fragment must be attached.
     */
    private fun open(link: String) = internalLinkManager.openLinkString(requireContext(), link)

    @Composable
    private fun SearchResultItem(item: SearchListItem) {
        // Taken during composition, so requireContext throws if this runs while detached; the
        // click lambdas below reuse this context.
        val context = requireContext()
        // Every row shares this padding; the clickable rows chain their click handler onto it.
        val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)
        // A brand list and the goods, product and review lists each expand into one row per entry,
        // all inside the single lazy item that holds them.
        when (item) {
            is SearchListItem.Banner -> ValrazoImage(
                modifier = rowModifier.clickable { open(item.banner.landingLink) },
                imageUrl = item.banner.bannerImageUrl,
                imageSize = ImageSize.ORIGINAL,
            )
            is SearchListItem.BrandList -> {
                item.brandList.forEach { Text(text = it.name, modifier = rowModifier) }
                // The talk banner appears only when the brand list carries one; its impression
                // callback does nothing.
                item.brandNotificationBanner?.let { banner ->
                    BrandNotificationTalkBanner(
                        title = banner.title,
                        subTitle = banner.subTitle,
                        onClick = {
                            startActivity(createBrandNotificationMessageIntent.create(context, banner.brandAlimTalkReceivedMessageId))
                        },
                        onImpression = {},
                        modifier = rowModifier,
                    )
                }
            }
            is SearchListItem.KeywordShortcut -> SearchKeywordShortcut(
                label = item.label,
                title = item.title,
                description = item.description,
                imageUrl = item.imageUrl,
                modifier = rowModifier,
                onClick = { open(item.deepLink) },
            )
            is SearchListItem.GoodsList -> item.goodsList.forEach { goods ->
                Text(text = goods.goods.goodsName, modifier = rowModifier.clickable {
                    // Goods open through the factory injected as createReviewDetailIntent, keyed
                    // by the goods id.
                    startActivity(createReviewDetailIntent.createIntent(context, goods.goods.goodsId))
                })
            }
            is SearchListItem.ProductList -> item.productList.forEach { product ->
                Text(text = product.name, modifier = rowModifier.clickable {
                    // Products pass their encrypted id here, while reviews pass the reviewed
                    // product's id to the same factory method.
                    startActivity(createProductDetailIntent.openCategory(context, product.encryptedProductId))
                })
            }
            is SearchListItem.ReviewList -> item.reviewList.forEach { review ->
                Text(text = review.contents, modifier = rowModifier.clickable {
                    startActivity(createProductDetailIntent.openCategory(context, review.product.id))
                })
            }
            // Shown when the result has nothing to list, with the empty-result text from
            // resources.
            SearchListItem.EmptyList -> Text(text = stringResource(R.string.search_result_empty), modifier = rowModifier)
        }
    }

    companion object {
        const val ARG_SEARCH_QUERY = "arg_search_query"

        /**
         * Stores the query under ARG_SEARCH_QUERY, where searchQueryOf reads it back.
         */
        fun newInstance(searchQuery: String) = TextSearchResultAllFragment().apply {
            arguments = bundleOf(ARG_SEARCH_QUERY to searchQuery)
        }

        /**
         * The screen of the ALL tab, drawn again whenever the view model's state changes. A
         * success is logged once per new result (SearchResultViewLogger skips the copies that
         * only update the review request).
         */
        @JvmStatic
        @Composable
        fun recomposeTextSearchResultScreen(fragment: TextSearchResultAllFragment, viewReference: ViewReference) {
            // Collects only while the composition's lifecycle owner is at least started; otherwise
            // the screen keeps the last value it received.
            val uiState by fragment.viewModel.uiState.collectAsStateWithLifecycle()
            // Copied into a local val so the smart cast to Success works, since a delegated
            // property cannot be smart cast.
            val state = uiState
            // Any state other than a success draws nothing in the box.
            if (state is TextSearchResultAllState.Success) {
                // Keyed on the state: a state equal to the last one keeps the running effect,
                // while a different one cancels it and starts a new logger.
                LaunchedEffect(state) {
                    SearchResultViewLogger(state, fragment, viewReference.view.context).invokeSuspend()
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // One lazy item per list entry, drawn by the fragment's SearchResultItem.
                    items(state.lists) { fragment.SearchResultItem(it) }
                }
            }
        }
    }
}

/**
 * The ComposeView the ALL tab draws in, remembered by TextSearchResultAllContent for the screen.
 */
class ViewReference(val view: View)
