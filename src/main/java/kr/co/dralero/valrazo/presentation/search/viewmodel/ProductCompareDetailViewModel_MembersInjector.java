package kr.co.dralero.valrazo.presentation.search.viewmodel;

import kj.w_2;

import app.navigation.ProductListIntentFactory;
import app.navigation.ProductListIntentFactory2;
import app.navigation.PriceIntentFactory;
import app.navigation.ShareIntentFactory2;

@kj.e_2
@w_2
public final class ProductCompareDetailViewModel_MembersInjector implements fi.g_2<ProductCompareDetailViewModel> {
	public final rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider;

	public final rn.c_2<ShareIntentFactory2> createProductReviewIntentProvider;

	public final rn.c_2<PriceIntentFactory> createRankingIntentProvider;

	public final rn.c_2<ProductListIntentFactory> createIngredientDetailIntentProvider;

	public ProductCompareDetailViewModel_MembersInjector(
			rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
			rn.c_2<ShareIntentFactory2> createProductReviewIntentProvider,
			rn.c_2<PriceIntentFactory> createRankingIntentProvider,
			rn.c_2<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		this.createProductDetailIntentProvider = createProductDetailIntentProvider;
		this.createProductReviewIntentProvider = createProductReviewIntentProvider;
		this.createRankingIntentProvider = createRankingIntentProvider;
		this.createIngredientDetailIntentProvider = createIngredientDetailIntentProvider;
	}

	@Override
	public void injectMembers(ProductCompareDetailViewModel instance) {
		// Each provider is resolved at injection time. Whether a repeated call hands over the same
		// objects depends on the binding's scope.
		injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
		injectCreateProductReviewIntent(instance, createProductReviewIntentProvider.get());
		injectCreateRankingIntent(instance, createRankingIntentProvider.get());
		injectCreateIngredientDetailIntent(instance, createIngredientDetailIntentProvider.get());
	}

	/**
	 * Returns the interface type, so callers depend only on injectMembers and not on this class.
	 */
	public static fi.g_2<ProductCompareDetailViewModel> create(
			rn.c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
			rn.c_2<ShareIntentFactory2> createProductReviewIntentProvider,
			rn.c_2<PriceIntentFactory> createRankingIntentProvider,
			rn.c_2<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		return new ProductCompareDetailViewModel_MembersInjector(createProductDetailIntentProvider, createProductReviewIntentProvider, createRankingIntentProvider, createIngredientDetailIntentProvider);
	}

	@kj.k_2("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createIngredientDetailIntent")
	public static void injectCreateIngredientDetailIntent(
			ProductCompareDetailViewModel instance,
			ProductListIntentFactory createIngredientDetailIntent) {
		// These static setters write the fields directly. The target fields must stay non-final
		// and visible from this package.
		instance.createIngredientDetailIntent = createIngredientDetailIntent;
	}

	@kj.k_2("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createProductDetailIntent")
	public static void injectCreateProductDetailIntent(
			ProductCompareDetailViewModel instance,
			ProductListIntentFactory2 createProductDetailIntent) {
		instance.createProductDetailIntent = createProductDetailIntent;
	}

	@kj.k_2("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createProductReviewIntent")
	public static void injectCreateProductReviewIntent(
			ProductCompareDetailViewModel instance,
			ShareIntentFactory2 createProductReviewIntent) {
		instance.createProductReviewIntent = createProductReviewIntent;
	}

	@kj.k_2("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createRankingIntent")
	public static void injectCreateRankingIntent(
			ProductCompareDetailViewModel instance, PriceIntentFactory createRankingIntent) {
		instance.createRankingIntent = createRankingIntent;
	}
}
