package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kj.e_2;
import kj.w_2;

import app.navigation.ProductDetailIntents;
import app.navigation.ProductListIntentFactory2;
import app.navigation.ShareIntents;

import rn.c_2;

/**
 * Field injector for TextSearchResultReviewFragment. It sets three intent-factory fields and keeps
 * no other state.
 */
@e_2
@w_2
public final class TextSearchReviewFragmentInjector implements MembersInjector<TextSearchResultReviewFragment> {
    /**
     * Every injectMembers call runs get() on each source once. This class caches none of the
     * results.
     */
    public final c_2<ProductDetailIntents> reviewDetailProvider;

    public final c_2<ProductListIntentFactory2> productDetailProvider;

    public final c_2<ShareIntents> reviewWriteProvider;

    /**
     * The three parameters have distinct types, so swapping two arguments here or in create fails
     * to compile.
     */
    public TextSearchReviewFragmentInjector(c_2<ProductDetailIntents> createReviewDetailIntentProvider,
            c_2<ProductListIntentFactory2> createProductDetailIntentProvider, c_2<ShareIntents> createReviewWriteIntentProvider) {
        reviewDetailProvider = createReviewDetailIntentProvider;
        productDetailProvider = createProductDetailIntentProvider;
        reviewWriteProvider = createReviewWriteIntentProvider;
    }

    public static MembersInjector<TextSearchResultReviewFragment> create(
            c_2<ProductDetailIntents> createReviewDetailIntentProvider,
            c_2<ProductListIntentFactory2> createProductDetailIntentProvider,
            c_2<ShareIntents> createReviewWriteIntentProvider) {
        return new TextSearchReviewFragmentInjector(createReviewDetailIntentProvider, createProductDetailIntentProvider, createReviewWriteIntentProvider);
    }

    @Override
    public void injectMembers(TextSearchResultReviewFragment instance) {
        // Fields are set in this order, each from a fresh get(). If a get() throws, the fields
        // after it stay unset.
        injectReviewDetailIntent(instance, reviewDetailProvider.get());
        injectProductDetailIntent(instance, productDetailProvider.get());
        injectReviewWriteIntent(instance, reviewWriteProvider.get());
    }

    /**
     * The signature string must name the field this method assigns. Keep it in step if that field
     * is renamed.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.createReviewDetailIntent")
    public static void injectReviewDetailIntent(TextSearchResultReviewFragment instance,
            ProductDetailIntents createReviewDetailIntent) {
        instance.createReviewDetailIntent = createReviewDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.createProductDetailIntent")
    public static void injectProductDetailIntent(TextSearchResultReviewFragment instance,
            ProductListIntentFactory2 createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.createReviewWriteIntent")
    public static void injectReviewWriteIntent(TextSearchResultReviewFragment instance,
            ShareIntents createReviewWriteIntent) {
        instance.createReviewWriteIntent = createReviewWriteIntent;
    }
}
