package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import kj.e_2;
import kj.h_2;
import kj.w_2;
import kj.x_2;

import kr.co.dralero.valrazo.domain.home.usecase.GetEventDetailUseCase;
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase;
import kr.co.dralero.valrazo.domain.search.usecase.SearchPageUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingSummaryUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.IncreaseProductViewCountUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;

import app.productdetail.GetProductListUseCase;

import rn.c_2;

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

/**
 * Builds a new ProductDetailViewModel on every get() from 24 stored sources. The class keeps no
 * view model of its own, so each call returns a separate instance.
 */
@x_2
@w_2
@e_2
public final class ProductDetailViewModelFactory implements h_2<ProductDetailViewModel> {
  /**
   * Fields, constructor parameters, create() parameters and newInstance() arguments all share one
   * order, which must match the ProductDetailViewModel constructor. Every one of the 24 types is
   * distinct, so two misplaced arguments fail to compile rather than swapping silently.
   */
  public final c_2<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  public final c_2<GetCartCountUseCase> getCartCountUseCaseProvider;

  public final c_2<GetProductsByIdsUseCase> getProductsAwardsUseCaseProvider;

  public final c_2<GetProductCompareUseCase> getProductCompareUseCaseProvider;

  public final c_2<GetCompareStatusUseCase> insertCompareProductUseCaseProvider;

  public final c_2<DeleteCompareProductUseCase> deleteCompareProductUseCaseProvider;

  public final c_2<IncreaseProductViewCountUseCase> increaseProductViewCountUseCaseProvider;

  public final c_2<GetProductListUseCase> getSubProductsUseCaseProvider;

  public final c_2<GetUserNameUseCase> getUserIdUseCaseProvider;

  public final c_2<GetProductDetailDevToolUseCase> getProductDetailDevToolUseCaseProvider;

  public final c_2<GetSampleCategoryUseCase> getSampleCategoryUseCaseProvider;

  public final c_2<SearchPageUseCase> postProductHistoryUseCaseProvider;

  public final c_2<ObserveProductCountUseCase> getGoodsViewCountUseCaseProvider;

  public final c_2<UpdateProductUseCase> updateGoodsViewCountUseCaseProvider;

  public final c_2<BrazeConditionChecker> isView5TimesDailyUseCaseProvider;

  public final c_2<BrazeIdUpdater> increaseView5TimesDailyUseCaseProvider;

  public final c_2<ObserveItemUseCase> getBrandDetailUseCaseProvider;

  public final c_2<IsItemSavedUseCase> getIsFavoriteBrandUseCaseProvider;

  public final c_2<GetItemDetailUseCase> addFavoriteBrandUseCaseProvider;

  public final c_2<DeleteFavoriteBrandsUseCase> deleteFavoriteBrandsUseCaseProvider;

  public final c_2<AffiliateUseCase> enterAffiliateLinkUseCaseProvider;

  public final c_2<GetShoppingSummaryUseCase> getPointExchangeBannerUseCaseProvider;

  public final c_2<GetProductSummaryUseCase> getCuratorSelectionUseCaseProvider;

  public final c_2<GetEventDetailUseCase> getBrandNotificationTalkBannerUseCaseProvider;

  public ProductDetailViewModelFactory(
      c_2<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      c_2<GetCartCountUseCase> getCartCountUseCaseProvider,
      c_2<GetProductsByIdsUseCase> getProductsAwardsUseCaseProvider,
      c_2<GetProductCompareUseCase> getProductCompareUseCaseProvider,
      c_2<GetCompareStatusUseCase> insertCompareProductUseCaseProvider,
      c_2<DeleteCompareProductUseCase> deleteCompareProductUseCaseProvider,
      c_2<IncreaseProductViewCountUseCase> increaseProductViewCountUseCaseProvider,
      c_2<GetProductListUseCase> getSubProductsUseCaseProvider,
      c_2<GetUserNameUseCase> getUserIdUseCaseProvider,
      c_2<GetProductDetailDevToolUseCase> getProductDetailDevToolUseCaseProvider,
      c_2<GetSampleCategoryUseCase> getSampleCategoryUseCaseProvider,
      c_2<SearchPageUseCase> postProductHistoryUseCaseProvider,
      c_2<ObserveProductCountUseCase> getGoodsViewCountUseCaseProvider,
      c_2<UpdateProductUseCase> updateGoodsViewCountUseCaseProvider,
      c_2<BrazeConditionChecker> isView5TimesDailyUseCaseProvider,
      c_2<BrazeIdUpdater> increaseView5TimesDailyUseCaseProvider,
      c_2<ObserveItemUseCase> getBrandDetailUseCaseProvider,
      c_2<IsItemSavedUseCase> getIsFavoriteBrandUseCaseProvider,
      c_2<GetItemDetailUseCase> addFavoriteBrandUseCaseProvider,
      c_2<DeleteFavoriteBrandsUseCase> deleteFavoriteBrandsUseCaseProvider,
      c_2<AffiliateUseCase> enterAffiliateLinkUseCaseProvider,
      c_2<GetShoppingSummaryUseCase> getPointExchangeBannerUseCaseProvider,
      c_2<GetProductSummaryUseCase> getCuratorSelectionUseCaseProvider,
      c_2<GetEventDetailUseCase> getBrandNotificationTalkBannerUseCaseProvider) {
    // Sources are only stored here and nothing is fetched yet. Building the factory therefore
    // never creates a use case, and a null source is not noticed until get() runs.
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
    // Calls get() on all 24 sources in declaration order on every call. If one of them throws, no
    // view model is built and the later sources are not asked. Whether use cases are shared
    // between view models depends on each source, not on this class.
    return newInstance(getProductDetailUseCaseProvider.get(), getCartCountUseCaseProvider.get(), getProductsAwardsUseCaseProvider.get(), getProductCompareUseCaseProvider.get(), insertCompareProductUseCaseProvider.get(), deleteCompareProductUseCaseProvider.get(), increaseProductViewCountUseCaseProvider.get(), getSubProductsUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getProductDetailDevToolUseCaseProvider.get(), getSampleCategoryUseCaseProvider.get(), postProductHistoryUseCaseProvider.get(), getGoodsViewCountUseCaseProvider.get(), updateGoodsViewCountUseCaseProvider.get(), isView5TimesDailyUseCaseProvider.get(), increaseView5TimesDailyUseCaseProvider.get(), getBrandDetailUseCaseProvider.get(), getIsFavoriteBrandUseCaseProvider.get(), addFavoriteBrandUseCaseProvider.get(), deleteFavoriteBrandsUseCaseProvider.get(), enterAffiliateLinkUseCaseProvider.get(), getPointExchangeBannerUseCaseProvider.get(), getCuratorSelectionUseCaseProvider.get(), getBrandNotificationTalkBannerUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same arguments in the same order. It does no
   * checks, so a null source is stored as is.
   */
  public static ProductDetailViewModelFactory create(
      c_2<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      c_2<GetCartCountUseCase> getCartCountUseCaseProvider,
      c_2<GetProductsByIdsUseCase> getProductsAwardsUseCaseProvider,
      c_2<GetProductCompareUseCase> getProductCompareUseCaseProvider,
      c_2<GetCompareStatusUseCase> insertCompareProductUseCaseProvider,
      c_2<DeleteCompareProductUseCase> deleteCompareProductUseCaseProvider,
      c_2<IncreaseProductViewCountUseCase> increaseProductViewCountUseCaseProvider,
      c_2<GetProductListUseCase> getSubProductsUseCaseProvider,
      c_2<GetUserNameUseCase> getUserIdUseCaseProvider,
      c_2<GetProductDetailDevToolUseCase> getProductDetailDevToolUseCaseProvider,
      c_2<GetSampleCategoryUseCase> getSampleCategoryUseCaseProvider,
      c_2<SearchPageUseCase> postProductHistoryUseCaseProvider,
      c_2<ObserveProductCountUseCase> getGoodsViewCountUseCaseProvider,
      c_2<UpdateProductUseCase> updateGoodsViewCountUseCaseProvider,
      c_2<BrazeConditionChecker> isView5TimesDailyUseCaseProvider,
      c_2<BrazeIdUpdater> increaseView5TimesDailyUseCaseProvider,
      c_2<ObserveItemUseCase> getBrandDetailUseCaseProvider,
      c_2<IsItemSavedUseCase> getIsFavoriteBrandUseCaseProvider,
      c_2<GetItemDetailUseCase> addFavoriteBrandUseCaseProvider,
      c_2<DeleteFavoriteBrandsUseCase> deleteFavoriteBrandsUseCaseProvider,
      c_2<AffiliateUseCase> enterAffiliateLinkUseCaseProvider,
      c_2<GetShoppingSummaryUseCase> getPointExchangeBannerUseCaseProvider,
      c_2<GetProductSummaryUseCase> getCuratorSelectionUseCaseProvider,
      c_2<GetEventDetailUseCase> getBrandNotificationTalkBannerUseCaseProvider) {
    return new ProductDetailViewModelFactory(getProductDetailUseCaseProvider, getCartCountUseCaseProvider, getProductsAwardsUseCaseProvider, getProductCompareUseCaseProvider, insertCompareProductUseCaseProvider, deleteCompareProductUseCaseProvider, increaseProductViewCountUseCaseProvider, getSubProductsUseCaseProvider, getUserIdUseCaseProvider, getProductDetailDevToolUseCaseProvider, getSampleCategoryUseCaseProvider, postProductHistoryUseCaseProvider, getGoodsViewCountUseCaseProvider, updateGoodsViewCountUseCaseProvider, isView5TimesDailyUseCaseProvider, increaseView5TimesDailyUseCaseProvider, getBrandDetailUseCaseProvider, getIsFavoriteBrandUseCaseProvider, addFavoriteBrandUseCaseProvider, deleteFavoriteBrandsUseCaseProvider, enterAffiliateLinkUseCaseProvider, getPointExchangeBannerUseCaseProvider, getCuratorSelectionUseCaseProvider, getBrandNotificationTalkBannerUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use case instances and skips the sources entirely.
   * Every argument is passed through unchanged and unchecked, in the order the
   * ProductDetailViewModel constructor expects.
   */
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
    return new ProductDetailViewModel(getProductDetailUseCase, getCartCountUseCase, getProductsAwardsUseCase, getProductCompareUseCase, insertCompareProductUseCase, deleteCompareProductUseCase, increaseProductViewCountUseCase, getSubProductsUseCase, getUserIdUseCase, getProductDetailDevToolUseCase, getSampleCategoryUseCase, postProductHistoryUseCase, getGoodsViewCountUseCase, updateGoodsViewCountUseCase, isView5TimesDailyUseCase, increaseView5TimesDailyUseCase, getBrandDetailUseCase, getIsFavoriteBrandUseCase, addFavoriteBrandUseCase, deleteFavoriteBrandsUseCase, enterAffiliateLinkUseCase, getPointExchangeBannerUseCase, getCuratorSelectionUseCase, getBrandNotificationTalkBannerUseCase);
  }
}
