/*
 * Sets four fields of AwardProductListActivity from providers: a product-detail intent factory,
 * the product and category repositories, and a LinkIntentFactory stored as
 * createProductTallaRiaIntent. Providers are only stored at construction. Each injectMembers call
 * resolves all four with get() and passes them to static setters, which a component can also call
 * one at a time. The repositories arrive as the concrete ProductRepositoryImpl and
 * CategoryRepositoryImpl types, so the activity's fields must have those types or a supertype.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl;
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.navigation.LinkIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link
 * kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity}.
 */
@ScopeMetadata
@QualifierMetadata
public final class AwardProductListActivity_MembersInjector implements MembersInjector<AwardProductListActivity> {
  /**
   * The four providers are final and set once by the constructor. A null provider only throws
   * NullPointerException when injectMembers calls its get().
   */
  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<ProductRepositoryImpl> productRepositoryProvider;

  public final Provider<CategoryRepositoryImpl> categoryRepositoryProvider;

  public final Provider<LinkIntentFactory> createProductTallaRiaIntentProvider;

  public AwardProductListActivity_MembersInjector(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductRepositoryImpl> productRepositoryProvider,
      Provider<CategoryRepositoryImpl> categoryRepositoryProvider,
      Provider<LinkIntentFactory> createProductTallaRiaIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.createProductTallaRiaIntentProvider = createProductTallaRiaIntentProvider;
  }

  /**
   * Static factory mirroring the constructor; the providers go in the same order as the fields.
   */
  public static MembersInjector<AwardProductListActivity> create(
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<ProductRepositoryImpl> productRepositoryProvider,
      Provider<CategoryRepositoryImpl> categoryRepositoryProvider,
      Provider<LinkIntentFactory> createProductTallaRiaIntentProvider) {
    return new AwardProductListActivity_MembersInjector(createProductDetailIntentProvider, productRepositoryProvider, categoryRepositoryProvider, createProductTallaRiaIntentProvider);
  }

  @Override
  public void injectMembers(AwardProductListActivity instance) {
    // Resolved and assigned one at a time in this order. For example, if
    // categoryRepositoryProvider.get() throws, createProductDetailIntent and productRepository are
    // already set and the other two stay unassigned.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectCreateProductTallaRiaIntent(instance, createProductTallaRiaIntentProvider.get());
  }

  /**
   * Injects the "createProductDetailIntent" field in the {@link
   * AwardProductListActivity} instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(AwardProductListActivity instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    instance.createProductDetailIntent = createProductDetailIntent;
  }

  /**
   * Injects the "productRepository" field in the {@link
   * AwardProductListActivity} instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity.productRepository")
  public static void injectProductRepository(AwardProductListActivity instance,
      ProductRepositoryImpl productRepository) {
    // Each setter is a plain field write, so the value lands exactly as the provider returned it,
    // null included.
    instance.productRepository = productRepository;
  }

  /**
   * Injects the "categoryRepository" field in the {@link
   * AwardProductListActivity} instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity.categoryRepository")
  public static void injectCategoryRepository(AwardProductListActivity instance,
      CategoryRepositoryImpl categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  /**
   * Injects the "createProductTallaRiaIntent" field in the {@link
   * AwardProductListActivity} instance.
   */
  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity.createProductTallaRiaIntent")
  public static void injectCreateProductTallaRiaIntent(AwardProductListActivity instance,
      LinkIntentFactory createProductTallaRiaIntent) {
    // The @InjectedFieldSignature string above must keep naming this exact field, since it records
    // which field the setter writes.
    instance.createProductTallaRiaIntent = createProductTallaRiaIntent;
  }
}
