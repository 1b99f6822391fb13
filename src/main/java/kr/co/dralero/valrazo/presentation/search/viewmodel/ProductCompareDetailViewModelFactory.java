/*
 * Dagger factory for ProductCompareDetailViewModel that combines constructor and field injection.
 * get builds the view model through newInstance with only the repository, then fills its four
 * intent-factory fields through the static setters of
 * ProductCompareDetailViewModel_MembersInjector. Those fields are therefore unset while the
 * constructor runs and are set only after get finishes, so code in the view model's constructor
 * must not use them.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.product.repo.ProductRepository;

import app.navigation.ProductListIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.PriceIntentFactory;
import app.navigation.ProductReviewActivityIntentFactory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCompareDetailViewModelFactory implements dagger.internal.Factory<ProductCompareDetailViewModel> {
	public final javax.inject.Provider<ProductRepository> compareProductRepositoryProvider;

	/**
	 * The four providers from here down feed field injection, not the constructor.
	 */
	public final javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

	public final javax.inject.Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider;

	public final javax.inject.Provider<PriceIntentFactory> createRankingIntentProvider;

	public final javax.inject.Provider<ProductListIntentFactory> createIngredientDetailIntentProvider;

	public ProductCompareDetailViewModelFactory(
			javax.inject.Provider<ProductRepository> compareProductRepositoryProvider,
			javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
			javax.inject.Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider,
			javax.inject.Provider<PriceIntentFactory> createRankingIntentProvider,
			javax.inject.Provider<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		this.compareProductRepositoryProvider = compareProductRepositoryProvider;
		this.createProductDetailIntentProvider = createProductDetailIntentProvider;
		this.createProductReviewIntentProvider = createProductReviewIntentProvider;
		this.createRankingIntentProvider = createRankingIntentProvider;
		this.createIngredientDetailIntentProvider = createIngredientDetailIntentProvider;
	}

	@Override
	public ProductCompareDetailViewModel get() {
		// The repository is the only constructor argument, and each get yields a new instance.
		ProductCompareDetailViewModel instance = newInstance(compareProductRepositoryProvider.get());
		// Each setter runs after construction and reads its provider at this point. If a provider
		// throws, the remaining fields stay unset and the half-filled instance is never returned.
		ProductCompareDetailViewModel_MembersInjector.injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
		ProductCompareDetailViewModel_MembersInjector.injectCreateProductReviewIntent(instance, createProductReviewIntentProvider.get());
		ProductCompareDetailViewModel_MembersInjector.injectCreateRankingIntent(instance, createRankingIntentProvider.get());
		ProductCompareDetailViewModel_MembersInjector.injectCreateIngredientDetailIntent(instance, createIngredientDetailIntentProvider.get());
		return instance;
	}

	public static ProductCompareDetailViewModelFactory create(
			javax.inject.Provider<ProductRepository> compareProductRepositoryProvider,
			javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
			javax.inject.Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider,
			javax.inject.Provider<PriceIntentFactory> createRankingIntentProvider,
			javax.inject.Provider<ProductListIntentFactory> createIngredientDetailIntentProvider) {
		return new ProductCompareDetailViewModelFactory(compareProductRepositoryProvider, createProductDetailIntentProvider, createProductReviewIntentProvider, createRankingIntentProvider, createIngredientDetailIntentProvider);
	}

	/**
	 * Takes only the repository, so callers using it directly must set the four intent fields
	 * themselves, for example through the injector's static setters.
	 */
	public static ProductCompareDetailViewModel newInstance(
			ProductRepository compareProductRepository) {
		return new ProductCompareDetailViewModel(compareProductRepository);
	}
}
