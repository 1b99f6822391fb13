/*
 * Sets the four intent-factory fields of a ProductCompareDetailViewModel after it is built.
 * injectMembers reads each provider once and assigns through the static inject methods, which
 * write straight to the view model's fields. ProductCompareDetailViewModelFactory calls the same
 * static methods, so both paths set the fields in the same order: product detail, product review,
 * ranking, ingredient detail. The fields must therefore be reachable from this package.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;

import app.navigation.ProductListIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.PriceIntentFactory;
import app.navigation.ProductReviewActivityIntentFactory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
public final class ProductCompareDetailViewModel_MembersInjector implements dagger.MembersInjector<ProductCompareDetailViewModel> {
	/**
	 * Providers are stored rather than their values, so each injectMembers call obtains fresh
	 * results from them.
	 */
	public final javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

	public final javax.inject.Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider;

	public final javax.inject.Provider<PriceIntentFactory> createRankingIntentProvider;

	public final javax.inject.Provider<ProductListIntentFactory> createIngredientDetailIntentProvider;

	public ProductCompareDetailViewModel_MembersInjector(
			javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
			javax.inject.Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider,
			javax.inject.Provider<PriceIntentFactory> createRankingIntentProvider,
			javax.inject.Provider<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		this.createProductDetailIntentProvider = createProductDetailIntentProvider;
		this.createProductReviewIntentProvider = createProductReviewIntentProvider;
		this.createRankingIntentProvider = createRankingIntentProvider;
		this.createIngredientDetailIntentProvider = createIngredientDetailIntentProvider;
	}

	@Override
	public void injectMembers(ProductCompareDetailViewModel instance) {
		// The assignment order matches the factory's. A provider that throws stops injection and
		// leaves the later fields as they were.
		injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
		injectCreateProductReviewIntent(instance, createProductReviewIntentProvider.get());
		injectCreateRankingIntent(instance, createRankingIntentProvider.get());
		injectCreateIngredientDetailIntent(instance, createIngredientDetailIntentProvider.get());
	}

	/**
	 * Returns the interface type, so callers depend only on injectMembers.
	 */
	public static dagger.MembersInjector<ProductCompareDetailViewModel> create(
			javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
			javax.inject.Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider,
			javax.inject.Provider<PriceIntentFactory> createRankingIntentProvider,
			javax.inject.Provider<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		return new ProductCompareDetailViewModel_MembersInjector(createProductDetailIntentProvider, createProductReviewIntentProvider, createRankingIntentProvider, createIngredientDetailIntentProvider);
	}

	/**
	 * The string names the field that this method writes, and each static setter carries one for
	 * its own field.
	 */
	@dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createIngredientDetailIntent")
	public static void injectCreateIngredientDetailIntent(
			ProductCompareDetailViewModel instance,
			ProductListIntentFactory createIngredientDetailIntent) {
		// A plain assignment with no null check, so a null argument clears the field.
		instance.createIngredientDetailIntent = createIngredientDetailIntent;
	}

	@dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createProductDetailIntent")
	public static void injectCreateProductDetailIntent(
			ProductCompareDetailViewModel instance,
			ProductDetailActivityIntentFactory createProductDetailIntent) {
		instance.createProductDetailIntent = createProductDetailIntent;
	}

	@dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createProductReviewIntent")
	public static void injectCreateProductReviewIntent(
			ProductCompareDetailViewModel instance,
			ProductReviewActivityIntentFactory createProductReviewIntent) {
		instance.createProductReviewIntent = createProductReviewIntent;
	}

	/**
	 * Writes createRankingIntent, whose type is PriceIntentFactory. injectMembers feeds it from
	 * createRankingIntentProvider.
	 */
	@dagger.internal.InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel.createRankingIntent")
	public static void injectCreateRankingIntent(
			ProductCompareDetailViewModel instance, PriceIntentFactory createRankingIntent) {
		instance.createRankingIntent = createRankingIntent;
	}
}
