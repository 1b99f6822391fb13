/*
 * Builds the ordered list of sections for the product-detail goods tab from the current values of
 * other view models, then publishes it through `goods`. buildGoodsList reads each source once and
 * synchronously, and adds a section only when its check passes or its value is non-null. Nothing
 * here observes those sources, so the list changes only when buildGoodsList is called again.
 * Because `goods` applies distinctUntilChanged, rebuilding a list that equals the previous one
 * does not notify observers again.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsItem
import app.screen.MviBaseViewModel
import shopping.model.PopularDealEvents
import javax.inject.Inject

@HiltViewModel
class ProductDetailTabGoodsViewModel @Inject constructor(): MviBaseViewModel() {
    private val goodsState = MutableLiveData<List<GoodsItem>>()

    /**
     * distinctUntilChanged compares with equals, so an equal rebuilt list is not emitted again.
     */
    val goods: LiveData<List<GoodsItem>> = goodsState.distinctUntilChanged()

    init {
        // Starting with an empty list gives observers a value before the first build.
        goodsState.value = emptyList()
    }

    fun buildGoodsList(
        productDetailViewModel: ProductDetailViewModel,
        noticeViewModel: NoticeViewModel,
        imageViewModel: GoodsImageViewModel,
        goodsAskViewModel: GoodsAskViewModel,
        businessInformationViewModel: BusinessInformationViewModel,
        relativeProductsViewModel: RelativeProductsViewModel,
        weeklyBestSellerViewModel: WeeklyBestSellerViewModel,
        popularProductsViewModel: PopularProductsViewModel,
        matchedProductsViewModel: ProductReviewsViewModel,
        specialPriceGoodsViewModel: SpecialPriceGoodsViewModel,
        valtaDexViewModel: PopularDealEventsViewModel
    ) {
        // The order of the adds below is the order of the sections in the published list.
        val itemList = mutableListOf<GoodsItem>()

        if (noticeViewModel.hasNoticeText) {
            itemList.add(GoodsItem.TextNotice(noticeViewModel.noticeValue))
        }

        // Info image items come before goods image items.
        for (goodsImageItem in imageViewModel.getInfoItems()) {
            itemList.add(goodsImageItem)
        }

        for (goodsImageItem in imageViewModel.getGoodsItems()) {
            itemList.add(goodsImageItem)
        }

        if (goodsAskViewModel.hasAskText) {
            itemList.add(GoodsItem.GoodsAsk(goodsAskViewModel.requireAsk))
        }

        // A null curator state skips both curator sections.
        productDetailViewModel.curatorFlowState.value?.let { selection ->
            itemList.add(GoodsItem.RentaRia(
                selection.curatorProfile.homeName,
                selection.curatorProfile.profileImageUrl,
                selection.curatorProfile.curatorId
            ))

            // The product section needs at least two group-sale goods; with one, only the profile
            // section is added.
            if(selection.groupSaleGoodsList.size >= 2)
                itemList.add(GoodsItem.RentaRiaProduct(selection.curatorProfile.homeName, selection.groupSaleGoodsList))
        }

        relativeProductsViewModel.products.value?.let { recommendationProducts ->
            itemList.add(GoodsItem.RecommendRelativeProduct(recommendationProducts))
        }

        // A null bestSellers value falls back to an empty list.
        if(weeklyBestSellerViewModel.hasAtLeastThreeItems()) {
            itemList.add(GoodsItem.RecommendWeeklyBestSeller(
                weeklyBestSellerViewModel.selectedProduct,
                weeklyBestSellerViewModel.bestSellers.value ?: emptyList()
            ))
        }

        // Both the check and a non-null popularProducts value are needed before the section is
        // added.
        if(popularProductsViewModel.hasPopularProducts()) {
            popularProductsViewModel.popularProducts.value?.let {
                itemList.add(GoodsItem.RecommendPopularProduct(
                    popularProductsViewModel.getUserId(),
                    it.categoryCode,
                    it.popularProducts,
                    it.rankingEntity
                ))
            }
        }

        if(matchedProductsViewModel.hasReviews()) {
            matchedProductsViewModel.reviews.value?.let {
                itemList.add(
                    GoodsItem.RecommendMatchedProduct(
                        matchedProductsViewModel.message.value,
                        it
                    )
                )
            }
        }

        if(specialPriceGoodsViewModel.hasGoodsItems()) {
            itemList.add(
                GoodsItem.RecommendCalnoNia(specialPriceGoodsViewModel.goods.value ?: emptyList())
            )
        }

        // The fallback to PopularDealEvents.empty() only matters if the value becomes null after
        // this check.
        if(PopularDealEventsViewModel.hasItems(valtaDexViewModel.popularDeals.value)) {
            itemList.add(
                GoodsItem.RecommendValtaDex(
                    event = valtaDexViewModel.popularDeals.value ?: PopularDealEvents.empty()
                )
            )
        }

        // Business information is added last whenever its value is non-null.
        businessInformationViewModel.businessInfo.value?.let {
            itemList.add(GoodsItem.BusinessInformation(it))
        }

        // Replaces the whole list at once; because this uses setValue, the method must run on the
        // main thread.
        goodsState.value = itemList
    }
}
