package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;
import kj.x_2;

import repo.ProductRepository;

import app.navigation.ProductListIntentFactory;
import app.navigation.ProductListIntentFactory2;
import app.navigation.PriceIntentFactory;
import app.navigation.ShareIntentFactory2;

@kj.e_2
@w_2
@x_2
public final class ProductCompareDetailViewModelFactory implements kj.h_2<ProductCompareDetailViewModel> {
	public final rn.c_2<ProductRepository> compareProductRepositoryProvider;

	public final rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

	public final rn.c_2<ShareIntentFactory2> createProductReviewIntentProvider;

	public final rn.c_2<PriceIntentFactory> createRankingIntentProvider;

	public final rn.c_2<ProductListIntentFactory> createIngredientDetailIntentProvider;

	public ProductCompareDetailViewModelFactory(
			rn.c_2<ProductRepository> compareProductRepositoryProvider,
			rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
			rn.c_2<ShareIntentFactory2> createProductReviewIntentProvider,
			rn.c_2<PriceIntentFactory> createRankingIntentProvider,
			rn.c_2<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		this.compareProductRepositoryProvider = compareProductRepositoryProvider;
		this.createProductDetailIntentProvider = createProductDetailIntentProvider;
		this.createProductReviewIntentProvider = createProductReviewIntentProvider;
		this.createRankingIntentProvider = createRankingIntentProvider;
		this.createIngredientDetailIntentProvider = createIngredientDetailIntentProvider;
	}

	@Override
	public ProductCompareDetailViewModel get() {
		// The intent factory fields are not yet assigned at this point, so the view model's
		// constructor must not rely on them.
		ProductCompareDetailViewModel instance = newInstance(compareProductRepositoryProvider.get());
		// These four assignments mirror
		// ProductCompareDetailViewModel_MembersInjector.injectMembers. A new injected field has to
		// be added in both places.
		ProductCompareDetailViewModel_MembersInjector.injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
		ProductCompareDetailViewModel_MembersInjector.injectCreateProductReviewIntent(instance, createProductReviewIntentProvider.get());
		ProductCompareDetailViewModel_MembersInjector.injectCreateRankingIntent(instance, createRankingIntentProvider.get());
		ProductCompareDetailViewModel_MembersInjector.injectCreateIngredientDetailIntent(instance, createIngredientDetailIntentProvider.get());
		return instance;
	}

	public static ProductCompareDetailViewModelFactory create(
			rn.c_2<ProductRepository> compareProductRepositoryProvider,
			rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
			rn.c_2<ShareIntentFactory2> createProductReviewIntentProvider,
			rn.c_2<PriceIntentFactory> createRankingIntentProvider,
			rn.c_2<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		return new ProductCompareDetailViewModelFactory(compareProductRepositoryProvider, createProductDetailIntentProvider, createProductReviewIntentProvider, createRankingIntentProvider, createIngredientDetailIntentProvider);
	}

	/**
	 * Returns an instance whose intent factory fields are still unset. Callers must inject them
	 * before use.
	 */
	public static ProductCompareDetailViewModel newInstance(
			ProductRepository compareProductRepository) {
		return new ProductCompareDetailViewModel(compareProductRepository);
	}
}
