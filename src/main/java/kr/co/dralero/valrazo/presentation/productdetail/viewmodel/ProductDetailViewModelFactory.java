/*
 * Builds ProductDetailViewModel instances for Dagger: the constructor stores 24 Providers, and
 * each get call resolves every Provider once, in field order, and hands the results to
 * newInstance, which calls the ViewModel constructor with them in that same order. create is a
 * static shortcut to the constructor, and newInstance can also be called directly with already
 * resolved use cases. The factory holds no state beyond the Providers, so one instance can serve
 * many get calls. Because all 24 parameter types differ, putting an argument in the wrong position
 * fails to compile rather than swapping two dependencies.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.home.usecase.GetEventDetailUseCase;
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.SearchPageUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingSummaryUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.IncreaseProductViewCountUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

import app.productdetail.GetProductListUseCase;

import javax.inject.Provider;

import app.product.usecase.GetProductsByIdsUseCase;

import app.compare.usecase.GetCompareStatusUseCase;
import app.compare.usecase.GetProductCompareUseCase;
import app.compare.usecase.DeleteCompareProductUseCase;

import app.devtool.GetProductDetailDevToolUseCase;

import app.productdetail.GetSampleCategoryUseCase;
import app.productdetail.GetProductSummaryUseCase;
import app.productdetail.ObserveProductCountUseCase;
import app.productdetail.UpdateProductUseCase;

import app.braze.BrazeConditionChecker;
import app.braze.BrazeIdUpdater;

import app.domain.item.ObserveItemUseCase;
import app.domain.item.IsItemSavedUseCase;
import app.domain.item.GetItemDetailUseCase;
import app.domain.item.DeleteFavoriteBrandsUseCase;

import app.affiliate.AffiliateUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailViewModelFactory implements Factory<ProductDetailViewModel> {
  /**
   * Resolved first in get; supplies the first argument of newInstance and of the ViewModel
   * constructor.
   */
  public final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  /**
   * Second argument position; like every field here it is assigned once, in the constructor.
   */
  public final Provider<GetCartCountUseCase> getCartCountUseCaseProvider;

  /**
   * Supplies a GetProductsByIdsUseCase as the third argument; Dagger matches the binding by this
   * type parameter, not by the field name.
   */
  public final Provider<GetProductsByIdsUseCase> getProductsAwardsUseCaseProvider;

  /**
   * Fourth argument, supplying a GetProductCompareUseCase.
   */
  public final Provider<GetProductCompareUseCase> getProductCompareUseCaseProvider;

  /**
   * Fifth argument; supplies a GetCompareStatusUseCase, which newInstance passes on under the
   * parameter name insertCompareProductUseCase.
   */
  public final Provider<GetCompareStatusUseCase> insertCompareProductUseCaseProvider;

  /**
   * Sixth argument, resolved right after the GetCompareStatusUseCase Provider.
   */
  public final Provider<DeleteCompareProductUseCase> deleteCompareProductUseCaseProvider;

  /**
   * Seventh argument; a null Provider here is not caught by the constructor and only fails with a
   * NullPointerException when get runs.
   */
  public final Provider<IncreaseProductViewCountUseCase> increaseProductViewCountUseCaseProvider;

  /**
   * Eighth argument, supplying a GetProductListUseCase.
   */
  public final Provider<GetProductListUseCase> getSubProductsUseCaseProvider;

  /**
   * Ninth argument, supplying a GetUserNameUseCase.
   */
  public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

  /**
   * Tenth argument, supplying a GetProductDetailDevToolUseCase.
   */
  public final Provider<GetProductDetailDevToolUseCase> getProductDetailDevToolUseCaseProvider;

  /**
   * Eleventh argument, supplying a GetSampleCategoryUseCase.
   */
  public final Provider<GetSampleCategoryUseCase> getSampleCategoryUseCaseProvider;

  /**
   * Twelfth argument, supplying a SearchPageUseCase.
   */
  public final Provider<SearchPageUseCase> postProductHistoryUseCaseProvider;

  /**
   * Thirteenth argument, supplying an ObserveProductCountUseCase.
   */
  public final Provider<ObserveProductCountUseCase> getGoodsViewCountUseCaseProvider;

  /**
   * Fourteenth argument, supplying an UpdateProductUseCase.
   */
  public final Provider<UpdateProductUseCase> updateGoodsViewCountUseCaseProvider;

  /**
   * Fifteenth argument, supplying a BrazeConditionChecker rather than a use case type.
   */
  public final Provider<BrazeConditionChecker> isView5TimesDailyUseCaseProvider;

  /**
   * Sixteenth argument, supplying a BrazeIdUpdater.
   */
  public final Provider<BrazeIdUpdater> increaseView5TimesDailyUseCaseProvider;

  /**
   * Seventeenth argument, supplying an ObserveItemUseCase.
   */
  public final Provider<ObserveItemUseCase> getBrandDetailUseCaseProvider;

  /**
   * Eighteenth argument, supplying an IsItemSavedUseCase.
   */
  public final Provider<IsItemSavedUseCase> getIsFavoriteBrandUseCaseProvider;

  /**
   * Nineteenth argument, supplying a GetItemDetailUseCase.
   */
  public final Provider<GetItemDetailUseCase> addFavoriteBrandUseCaseProvider;

  /**
   * Twentieth argument, supplying a DeleteFavoriteBrandsUseCase.
   */
  public final Provider<DeleteFavoriteBrandsUseCase> deleteFavoriteBrandsUseCaseProvider;

  /**
   * Twenty-first argument, supplying an AffiliateUseCase.
   */
  public final Provider<AffiliateUseCase> enterAffiliateLinkUseCaseProvider;

  /**
   * Twenty-second argument, supplying a GetShoppingSummaryUseCase.
   */
  public final Provider<GetShoppingSummaryUseCase> getPointExchangeBannerUseCaseProvider;

  /**
   * Twenty-third argument, supplying a GetProductSummaryUseCase.
   */
  public final Provider<GetProductSummaryUseCase> getCuratorSelectionUseCaseProvider;

  /**
   * Last of the 24, resolved at the end of get and passed as the final constructor argument.
   */
  public final Provider<GetEventDetailUseCase> getBrandNotificationTalkBannerUseCaseProvider;

  /**
   * Parameters come in the same order as the fields, the get call, create and newInstance; keeping
   * these lists aligned is what keeps each dependency in its matching position.
   */
  public ProductDetailViewModelFactory(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<GetCartCountUseCase> getCartCountUseCaseProvider,
      Provider<GetProductsByIdsUseCase> getProductsAwardsUseCaseProvider,
      Provider<GetProductCompareUseCase> getProductCompareUseCaseProvider,
      Provider<GetCompareStatusUseCase> insertCompareProductUseCaseProvider,
      Provider<DeleteCompareProductUseCase> deleteCompareProductUseCaseProvider,
      Provider<IncreaseProductViewCountUseCase> increaseProductViewCountUseCaseProvider,
      Provider<GetProductListUseCase> getSubProductsUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<GetProductDetailDevToolUseCase> getProductDetailDevToolUseCaseProvider,
      Provider<GetSampleCategoryUseCase> getSampleCategoryUseCaseProvider,
      Provider<SearchPageUseCase> postProductHistoryUseCaseProvider,
      Provider<ObserveProductCountUseCase> getGoodsViewCountUseCaseProvider,
      Provider<UpdateProductUseCase> updateGoodsViewCountUseCaseProvider,
      Provider<BrazeConditionChecker> isView5TimesDailyUseCaseProvider,
      Provider<BrazeIdUpdater> increaseView5TimesDailyUseCaseProvider,
      Provider<ObserveItemUseCase> getBrandDetailUseCaseProvider,
      Provider<IsItemSavedUseCase> getIsFavoriteBrandUseCaseProvider,
      Provider<GetItemDetailUseCase> addFavoriteBrandUseCaseProvider,
      Provider<DeleteFavoriteBrandsUseCase> deleteFavoriteBrandsUseCaseProvider,
      Provider<AffiliateUseCase> enterAffiliateLinkUseCaseProvider,
      Provider<GetShoppingSummaryUseCase> getPointExchangeBannerUseCaseProvider,
      Provider<GetProductSummaryUseCase> getCuratorSelectionUseCaseProvider,
      Provider<GetEventDetailUseCase> getBrandNotificationTalkBannerUseCaseProvider) {
    // Stores each Provider without calling it; nothing is resolved until get runs, so building the
    // factory creates no use case.
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.getCartCountUseCaseProvider = getCartCountUseCaseProvider;
    this.getProductsAwardsUseCaseProvider = getProductsAwardsUseCaseProvider;
    this.getProductCompareUseCaseProvider = getProductCompareUseCaseProvider;
    this.insertCompareProductUseCaseProvider = insertCompareProductUseCaseProvider;
    this.deleteCompareProductUseCaseProvider = deleteCompareProductUseCaseProvider;
    this.increaseProductViewCountUseCaseProvider = increaseProductViewCountUseCaseProvider;
    this.getSubProductsUseCaseProvider = getSubProductsUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getProductDetailDevToolUseCaseProvider = getProductDetailDevToolUseCaseProvider;
    this.getSampleCategoryUseCaseProvider = getSampleCategoryUseCaseProvider;
    this.postProductHistoryUseCaseProvider = postProductHistoryUseCaseProvider;
    this.getGoodsViewCountUseCaseProvider = getGoodsViewCountUseCaseProvider;
    this.updateGoodsViewCountUseCaseProvider = updateGoodsViewCountUseCaseProvider;
    this.isView5TimesDailyUseCaseProvider = isView5TimesDailyUseCaseProvider;
    this.increaseView5TimesDailyUseCaseProvider = increaseView5TimesDailyUseCaseProvider;
    this.getBrandDetailUseCaseProvider = getBrandDetailUseCaseProvider;
    this.getIsFavoriteBrandUseCaseProvider = getIsFavoriteBrandUseCaseProvider;
    this.addFavoriteBrandUseCaseProvider = addFavoriteBrandUseCaseProvider;
    this.deleteFavoriteBrandsUseCaseProvider = deleteFavoriteBrandsUseCaseProvider;
    this.enterAffiliateLinkUseCaseProvider = enterAffiliateLinkUseCaseProvider;
    this.getPointExchangeBannerUseCaseProvider = getPointExchangeBannerUseCaseProvider;
    this.getCuratorSelectionUseCaseProvider = getCuratorSelectionUseCaseProvider;
    this.getBrandNotificationTalkBannerUseCaseProvider = getBrandNotificationTalkBannerUseCaseProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Java evaluates arguments left to right, so Providers are resolved in field order; if one
    // throws, those after it are not resolved and no ViewModel is made. Each call constructs a new
    // ProductDetailViewModel, while whether the use cases are shared between calls depends on
    // their own bindings.
    return newInstance(getProductDetailUseCaseProvider.get(), getCartCountUseCaseProvider.get(), getProductsAwardsUseCaseProvider.get(), getProductCompareUseCaseProvider.get(), insertCompareProductUseCaseProvider.get(), deleteCompareProductUseCaseProvider.get(), increaseProductViewCountUseCaseProvider.get(), getSubProductsUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getProductDetailDevToolUseCaseProvider.get(), getSampleCategoryUseCaseProvider.get(), postProductHistoryUseCaseProvider.get(), getGoodsViewCountUseCaseProvider.get(), updateGoodsViewCountUseCaseProvider.get(), isView5TimesDailyUseCaseProvider.get(), increaseView5TimesDailyUseCaseProvider.get(), getBrandDetailUseCaseProvider.get(), getIsFavoriteBrandUseCaseProvider.get(), addFavoriteBrandUseCaseProvider.get(), deleteFavoriteBrandsUseCaseProvider.get(), enterAffiliateLinkUseCaseProvider.get(), getPointExchangeBannerUseCaseProvider.get(), getCuratorSelectionUseCaseProvider.get(), getBrandNotificationTalkBannerUseCaseProvider.get());
  }

  public static ProductDetailViewModelFactory create(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<GetCartCountUseCase> getCartCountUseCaseProvider,
      Provider<GetProductsByIdsUseCase> getProductsAwardsUseCaseProvider,
      Provider<GetProductCompareUseCase> getProductCompareUseCaseProvider,
      Provider<GetCompareStatusUseCase> insertCompareProductUseCaseProvider,
      Provider<DeleteCompareProductUseCase> deleteCompareProductUseCaseProvider,
      Provider<IncreaseProductViewCountUseCase> increaseProductViewCountUseCaseProvider,
      Provider<GetProductListUseCase> getSubProductsUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<GetProductDetailDevToolUseCase> getProductDetailDevToolUseCaseProvider,
      Provider<GetSampleCategoryUseCase> getSampleCategoryUseCaseProvider,
      Provider<SearchPageUseCase> postProductHistoryUseCaseProvider,
      Provider<ObserveProductCountUseCase> getGoodsViewCountUseCaseProvider,
      Provider<UpdateProductUseCase> updateGoodsViewCountUseCaseProvider,
      Provider<BrazeConditionChecker> isView5TimesDailyUseCaseProvider,
      Provider<BrazeIdUpdater> increaseView5TimesDailyUseCaseProvider,
      Provider<ObserveItemUseCase> getBrandDetailUseCaseProvider,
      Provider<IsItemSavedUseCase> getIsFavoriteBrandUseCaseProvider,
      Provider<GetItemDetailUseCase> addFavoriteBrandUseCaseProvider,
      Provider<DeleteFavoriteBrandsUseCase> deleteFavoriteBrandsUseCaseProvider,
      Provider<AffiliateUseCase> enterAffiliateLinkUseCaseProvider,
      Provider<GetShoppingSummaryUseCase> getPointExchangeBannerUseCaseProvider,
      Provider<GetProductSummaryUseCase> getCuratorSelectionUseCaseProvider,
      Provider<GetEventDetailUseCase> getBrandNotificationTalkBannerUseCaseProvider) {
    // Same parameters in the same order as the constructor; it adds no checks or caching, so each
    // call returns a separate factory.
    return new ProductDetailViewModelFactory(getProductDetailUseCaseProvider, getCartCountUseCaseProvider, getProductsAwardsUseCaseProvider, getProductCompareUseCaseProvider, insertCompareProductUseCaseProvider, deleteCompareProductUseCaseProvider, increaseProductViewCountUseCaseProvider, getSubProductsUseCaseProvider, getUserIdUseCaseProvider, getProductDetailDevToolUseCaseProvider, getSampleCategoryUseCaseProvider, postProductHistoryUseCaseProvider, getGoodsViewCountUseCaseProvider, updateGoodsViewCountUseCaseProvider, isView5TimesDailyUseCaseProvider, increaseView5TimesDailyUseCaseProvider, getBrandDetailUseCaseProvider, getIsFavoriteBrandUseCaseProvider, addFavoriteBrandUseCaseProvider, deleteFavoriteBrandsUseCaseProvider, enterAffiliateLinkUseCaseProvider, getPointExchangeBannerUseCaseProvider, getCuratorSelectionUseCaseProvider, getBrandNotificationTalkBannerUseCaseProvider);
  }

  public static ProductDetailViewModel newInstance(GetProductDetailUseCase getProductDetailUseCase,
      GetCartCountUseCase getCartCountUseCase, GetProductsByIdsUseCase getProductsAwardsUseCase,
      GetProductCompareUseCase getProductCompareUseCase,
      GetCompareStatusUseCase insertCompareProductUseCase,
      DeleteCompareProductUseCase deleteCompareProductUseCase,
      IncreaseProductViewCountUseCase increaseProductViewCountUseCase,
      GetProductListUseCase getSubProductsUseCase, GetUserNameUseCase getUserIdUseCase,
      GetProductDetailDevToolUseCase getProductDetailDevToolUseCase,
      GetSampleCategoryUseCase getSampleCategoryUseCase, SearchPageUseCase postProductHistoryUseCase,
      ObserveProductCountUseCase getGoodsViewCountUseCase,
      UpdateProductUseCase updateGoodsViewCountUseCase,
      BrazeConditionChecker isView5TimesDailyUseCase,
      BrazeIdUpdater increaseView5TimesDailyUseCase, ObserveItemUseCase getBrandDetailUseCase,
      IsItemSavedUseCase getIsFavoriteBrandUseCase, GetItemDetailUseCase addFavoriteBrandUseCase,
      DeleteFavoriteBrandsUseCase deleteFavoriteBrandsUseCase,
      AffiliateUseCase enterAffiliateLinkUseCase,
      GetShoppingSummaryUseCase getPointExchangeBannerUseCase,
      GetProductSummaryUseCase getCuratorSelectionUseCase,
      GetEventDetailUseCase getBrandNotificationTalkBannerUseCase) {
    // Passes its arguments through unchanged and reads no Provider, so a caller already holding
    // the use cases can build a ViewModel without a factory instance.
    return new ProductDetailViewModel(getProductDetailUseCase, getCartCountUseCase, getProductsAwardsUseCase, getProductCompareUseCase, insertCompareProductUseCase, deleteCompareProductUseCase, increaseProductViewCountUseCase, getSubProductsUseCase, getUserIdUseCase, getProductDetailDevToolUseCase, getSampleCategoryUseCase, postProductHistoryUseCase, getGoodsViewCountUseCase, updateGoodsViewCountUseCase, isView5TimesDailyUseCase, increaseView5TimesDailyUseCase, getBrandDetailUseCase, getIsFavoriteBrandUseCase, addFavoriteBrandUseCase, deleteFavoriteBrandsUseCase, enterAffiliateLinkUseCase, getPointExchangeBannerUseCase, getCuratorSelectionUseCase, getBrandNotificationTalkBannerUseCase);
  }
}
