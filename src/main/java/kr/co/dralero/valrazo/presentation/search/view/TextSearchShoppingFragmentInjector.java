package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kj.e_2;
import kj.w_2;

import app.navigation.ProductListIntentFactory2;

import rn.c_2;

/**
 * Field injector for TextSearchResultShoppingFragment with a single dependency, the product-detail
 * intent factory.
 */
@e_2
@w_2
public final class TextSearchShoppingFragmentInjector implements MembersInjector<TextSearchResultShoppingFragment> {
    public final c_2<ProductListIntentFactory2> productDetailProvider;

    public TextSearchShoppingFragmentInjector(c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
        productDetailProvider = createProductDetailIntentProvider;
    }

    public static MembersInjector<TextSearchResultShoppingFragment> create(
            c_2<ProductListIntentFactory2> createProductDetailIntentProvider) {
        return new TextSearchShoppingFragmentInjector(createProductDetailIntentProvider);
    }

    @Override
    public void injectMembers(TextSearchResultShoppingFragment instance) {
        // get() runs on every injection, so each fragment receives whatever the source returns at
        // that moment.
        injectProductDetailIntent(instance, productDetailProvider.get());
    }

    /**
     * The field is assigned directly, so it must stay non-private and visible from this package.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment.createProductDetailIntent")
    public static void injectProductDetailIntent(TextSearchResultShoppingFragment instance,
            ProductListIntentFactory2 createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }
}
