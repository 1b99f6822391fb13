/*
 * Fills the one injected field of TextSearchResultShoppingFragment: injectMembers takes a
 * ProductDetailActivityIntentFactory from the stored provider and writes it into
 * createProductDetailIntent.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import app.navigation.ProductDetailActivityIntentFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class TextSearchShoppingFragmentInjector implements MembersInjector<TextSearchResultShoppingFragment> {
    /**
     * Resolved with get() on each injectMembers call. Whether values are shared depends on the
     * provider.
     */
    public final Provider<ProductDetailActivityIntentFactory> productDetailProvider;

    public TextSearchShoppingFragmentInjector(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
        productDetailProvider = createProductDetailIntentProvider;
    }

    /**
     * Equivalent to the constructor, exposed through the MembersInjector interface.
     */
    public static MembersInjector<TextSearchResultShoppingFragment> create(
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
        return new TextSearchShoppingFragmentInjector(createProductDetailIntentProvider);
    }

    @Override
    public void injectMembers(TextSearchResultShoppingFragment instance) {
        // Resolves the provider each time, so a second injection replaces the field.
        injectProductDetailIntent(instance, productDetailProvider.get());
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment.createProductDetailIntent")
    public static void injectProductDetailIntent(TextSearchResultShoppingFragment instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        // Plain assignment to a non-private field. A null value is written unchanged.
        instance.createProductDetailIntent = createProductDetailIntent;
    }
}
