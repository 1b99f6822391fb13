/*
 * Fills three fields of TextSearchResultReviewFragment. injectMembers pulls a
 * ProductDetailIntents, a ProductDetailActivityIntentFactory and a ShareIntents from their
 * providers and writes them through static setters into the review-detail, product-detail and
 * review-write fields. Each setter can also be called on its own to set just that field.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import app.navigation.ProductDetailIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ShareIntents;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class TextSearchReviewFragmentInjector implements MembersInjector<TextSearchResultReviewFragment> {
    /**
     * Resolved first in injectMembers. Its value goes into createReviewDetailIntent.
     */
    public final Provider<ProductDetailIntents> reviewDetailProvider;

    /**
     * Resolved second. Its value goes into createProductDetailIntent.
     */
    public final Provider<ProductDetailActivityIntentFactory> productDetailProvider;

    /**
     * Resolved last. Its value goes into createReviewWriteIntent.
     */
    public final Provider<ShareIntents> reviewWriteProvider;

    /**
     * Takes review detail first, then product detail, then review write.
     * TextSearchAllFragmentInjector takes product detail first, so callers must follow this
     * class's order. The distinct types make a misordered call fail to compile.
     */
    public TextSearchReviewFragmentInjector(Provider<ProductDetailIntents> createReviewDetailIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider, Provider<ShareIntents> createReviewWriteIntentProvider) {
        reviewDetailProvider = createReviewDetailIntentProvider;
        productDetailProvider = createProductDetailIntentProvider;
        reviewWriteProvider = createReviewWriteIntentProvider;
    }

    public static MembersInjector<TextSearchResultReviewFragment> create(
            Provider<ProductDetailIntents> createReviewDetailIntentProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ShareIntents> createReviewWriteIntentProvider) {
        // Same as the constructor. The providers are not called until injectMembers.
        return new TextSearchReviewFragmentInjector(createReviewDetailIntentProvider, createProductDetailIntentProvider, createReviewWriteIntentProvider);
    }

    @Override
    public void injectMembers(TextSearchResultReviewFragment instance) {
        // If a provider throws, the fields resolved before it stay set and the later ones keep
        // their previous values.
        injectReviewDetailIntent(instance, reviewDetailProvider.get());
        injectProductDetailIntent(instance, productDetailProvider.get());
        injectReviewWriteIntent(instance, reviewWriteProvider.get());
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.createReviewDetailIntent")
    public static void injectReviewDetailIntent(TextSearchResultReviewFragment instance,
            ProductDetailIntents createReviewDetailIntent) {
        // Direct field write. Null is stored as given, and repeated injection overwrites.
        instance.createReviewDetailIntent = createReviewDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.createProductDetailIntent")
    public static void injectProductDetailIntent(TextSearchResultReviewFragment instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        // Sets createProductDetailIntent on the fragment, replacing any earlier value.
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.createReviewWriteIntent")
    public static void injectReviewWriteIntent(TextSearchResultReviewFragment instance,
            ShareIntents createReviewWriteIntent) {
        // Sets createReviewWriteIntent. The parameter is typed ShareIntents to match the field.
        instance.createReviewWriteIntent = createReviewWriteIntent;
    }
}
