/*
 * Shows a banner of recommended ad products for whichever product is selected in an
 * activity-scoped view model, and reconfigures the banner each time that selection changes. For
 * each selection it wires the recommend view to a provider that fetches recommendations for that
 * product id and renders them, to a click handler that logs analytics and ad events and opens the
 * product detail screen, and to an impression handler that logs impressions. The binding is
 * created in onCreateView, which runs before onViewCreated starts observing, so setup never
 * touches an unset binding.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner

import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.databinding.RecommendReviewBannerBinding
import app.db.dao.UserDao
import app.model.AdProductRecommend
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventData
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendView
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class ReviewRecommendBannerFragment : Hilt_ReviewRecommendBannerFragment() {

    /**
     * Assigned in onCreateView and read by setupRecommendView, which runs only from the observer
     * registered in onViewCreated.
     */
    lateinit var binding: RecommendReviewBannerBinding

    @Inject
    lateinit var userDao: UserDao

    /**
     * activityViewModels gives both view models the host activity's scope, so other fragments of
     * that activity share the same selection and recommendations.
     */
    private val recommendViewModel: RecommendViewModel by activityViewModels()
    private val selectedReviewProductViewModel: SelectedReviewProductViewModel by activityViewModels()
    @Inject
    lateinit var createProductInformationIntent: ProductDetailActivityIntentFactory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecommendReviewBannerBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle, not the fragment's, ties LiveData in the layout to
            // the view and stops its updates when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData passes the current value once the view starts, so an existing selection sets up
        // the banner at once, and each later selection sets it up again with its own id.
        selectedReviewProductViewModel.selectedProduct.observe(viewLifecycleOwner) {
            setupRecommendView(it.encryptedProductId)
        }
    }

    private fun setupRecommendView(encryptedProductId: String) {
        binding.productRecommendView.apply {
            addRecommendView(MyFirebase.showRecommendShoppingSuggestion2("ad_recommend_product_ab_test"))
            setProductRecommendProvider(object : AdProductRecommendView.ProductRecommendProvider {
                // Starts a fetch for the captured product id, then renders every list that
                // recommendations emits while the view lifecycle is active.
                override fun refresh() {
                    recommendViewModel.fetchRecommendations(encryptedProductId)

                    recommendViewModel.recommendations.observe(viewLifecycleOwner) {
                        viewModel.render(it!!)
                    }
                }
            })
            setProductRecommendClickListener(object : AdProductRecommendView.ProductRecommendClickListener {
                override fun onClick(view: View, product: AdProductRecommend) {
                    // A click sends up to three events. PRODUCT_CLICK and the AdEventLogger click
                    // are always sent, and the AdEventLogger call gets a null user id when there
                    // is no stored user.
                    EventTracker.logEvent(requireContext(), LogEvent.PRODUCT_CLICK, bundleOf(
                        "ui_name" to "product_recommendation_ad_product_item",
                        "item_id" to product.encryptedProductId))
                    AdEventLogger.trackClick(requireContext(), AdItem(
                        adPurchaseIndex = product.adPurchaseIndex,
                        name = "ad_product_recommend",
                        data = EventData("encrypted_product_index", product.encryptedProductId)), userDao.getUser()?.userId)
                    // Only paid ad slots are logged as ad clicks: an adPurchaseIndex of 0 skips
                    // this event, while 7 logs it with item_id 7.
                    if (product.adPurchaseIndex > 0) {
                        EventTracker.logEvent(
                            requireContext(), LogEvent.VALRAZO_AD_CLICK,
                            bundleOf(
                                "item_id" to product.adPurchaseIndex,
                                "ad_name" to "ad_product_recommend"
                            )
                        )
                    }

                    // Navigation runs only after every click event has been sent.
                    startActivity(createProductInformationIntent.openCategory(requireContext(),
                        product.encryptedProductId))
                }
            })
            // An impression logs the product view and the AdEventLogger impression, then logs
            // VALRAZO_AD_IMPRESSION for every product, with no adPurchaseIndex check like the one
            // in the click handler.
            onImpressionEvent = { view: View, product: AdProductRecommend ->
                EventTracker.logEvent(requireContext(), LogEvent.PRODUCT_IMPRESSION, bundleOf(
                    "ui_name" to "product_recommendation_ad_product_item",
                    "item_id" to product.encryptedProductId,
                    "item_type" to "product"))
                AdEventLogger.trackImpression(requireContext(), AdItem(
                    adPurchaseIndex = product.adPurchaseIndex,
                    name = "ad_product_recommend",
                    data = EventData("encrypted_product_index", product.encryptedProductId)), userDao.getUser()?.userId)
                // Uses the recommend view's own context
                EventTracker.logEvent(context,
                    LogEvent.VALRAZO_AD_IMPRESSION, bundleOf(
                        "item_id" to product.adPurchaseIndex,
                        "ad_name" to "ad_product_recommend"))
            }
            release()
        }
    }
}
