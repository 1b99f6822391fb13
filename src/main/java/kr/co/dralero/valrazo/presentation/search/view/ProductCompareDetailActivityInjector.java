/*
 * injectMembers calls get() on each stored provider and writes the results through the static
 * setters: the FAQ factory first, then the product-detail factory. Each static setter can also be
 * called on its own to fill just that field.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import app.navigation.FaqActivityIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

/**
 * Field injector for ProductCompareDetailActivity. It sets the FAQ intent factory, typed
 * FaqActivityIntentFactory, and the product-detail intent factory.
 */
@ScopeMetadata
@QualifierMetadata
public final class ProductCompareDetailActivityInjector implements MembersInjector<ProductCompareDetailActivity> {
    /**
     * get() is called on every injectMembers call. Whether the value is shared or new each time
     * depends on the provider.
     */
    public final Provider<FaqActivityIntentFactory> faqProvider;

    public final Provider<ProductDetailActivityIntentFactory> productDetailProvider;

    /**
     * Stores the providers only. Nothing is resolved until injectMembers runs.
     */
    public ProductCompareDetailActivityInjector(Provider<FaqActivityIntentFactory> createFaqIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
        faqProvider = createFaqIntentProvider;
        productDetailProvider = createProductDetailIntentProvider;
    }

    /**
     * Same effect as the constructor, returned through the MembersInjector interface.
     */
    public static MembersInjector<ProductCompareDetailActivity> create(
            Provider<FaqActivityIntentFactory> createFaqIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
        return new ProductCompareDetailActivityInjector(createFaqIntentProvider, createProductDetailIntentProvider);
    }

    @Override
    public void injectMembers(ProductCompareDetailActivity instance) {
        // If the FAQ provider throws, the product-detail field is not touched.
        injectFaqIntent(instance, faqProvider.get());
        injectProductDetailIntent(instance, productDetailProvider.get());
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity.createFaqIntent")
    public static void injectFaqIntent(ProductCompareDetailActivity instance,
            FaqActivityIntentFactory createFaqIntent) {
        // A direct field write, so the field cannot be private. A null argument is stored as
        // given.
        instance.createFaqIntent = createFaqIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity.createProductDetailIntent")
    public static void injectProductDetailIntent(ProductCompareDetailActivity instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        // Overwrites any earlier value, so running injectMembers again replaces both fields.
        instance.createProductDetailIntent = createProductDetailIntent;
    }
}
