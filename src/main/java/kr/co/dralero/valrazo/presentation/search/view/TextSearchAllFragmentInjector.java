/*
 * Fills six fields of TextSearchResultAllFragment, each from its own provider. The fields take a
 * product-detail intent factory, a ProductDetailIntents for the review-detail field, a
 * ShareIntents for the review-write field, a brand-notification intent factory, an
 * InternalLinkManager and a BrazeEventTracker. injectMembers resolves the providers in that order
 * and hands each value to a static setter that writes the fragment field directly. The setters can
 * also be used one at a time, and each names its target field in its InjectedFieldSignature.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import app.navigation.BrandNotificationIntentFactory;
import app.navigation.ProductDetailIntents;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ShareIntents;

import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class TextSearchAllFragmentInjector implements MembersInjector<TextSearchResultAllFragment> {
    public final Provider<ProductDetailActivityIntentFactory> productDetailProvider;

    /**
     * Its values go into createReviewDetailIntent, whose type is ProductDetailIntents.
     */
    public final Provider<ProductDetailIntents> reviewDetailProvider;

    /**
     * Its values go into createReviewWriteIntent, whose type is ShareIntents.
     */
    public final Provider<ShareIntents> reviewWriteProvider;

    /**
     * Feeds createBrandNotificationMessageIntent.
     */
    public final Provider<BrandNotificationIntentFactory> brandNotificationProvider;

    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    /**
     * Feeds the myBraze field.
     */
    public final Provider<BrazeEventTracker> brazeProvider;

    /**
     * Only stores the six providers. No get() happens until injectMembers, so constructing this
     * has no effect on the dependencies themselves.
     */
    public TextSearchAllFragmentInjector(Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ProductDetailIntents> createReviewDetailIntentProvider,
            Provider<ShareIntents> createReviewWriteIntentProvider,
            Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<BrazeEventTracker> myBrazeProvider) {
        productDetailProvider = createProductDetailIntentProvider;
        reviewDetailProvider = createReviewDetailIntentProvider;
        reviewWriteProvider = createReviewWriteIntentProvider;
        brandNotificationProvider = createBrandNotificationMessageIntentProvider;
        // The parameter has the same name as the field, so this. is needed to assign the field
        // instead of the parameter.
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        brazeProvider = myBrazeProvider;
    }

    public static MembersInjector<TextSearchResultAllFragment> create(
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<ProductDetailIntents> createReviewDetailIntentProvider,
            Provider<ShareIntents> createReviewWriteIntentProvider,
            Provider<BrandNotificationIntentFactory> createBrandNotificationMessageIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<BrazeEventTracker> myBrazeProvider) {
        // Arguments go through in the constructor's order. Each provider type is distinct, so a
        // misordered call would not compile.
        return new TextSearchAllFragmentInjector(createProductDetailIntentProvider, createReviewDetailIntentProvider, createReviewWriteIntentProvider, createBrandNotificationMessageIntentProvider, internalLinkManagerProvider, myBrazeProvider);
    }

    @Override
    public void injectMembers(TextSearchResultAllFragment instance) {
        // Six resolutions per call, in the order listed. If one provider throws, the fields before
        // it are already set and the later ones keep their old values.
        injectProductDetailIntent(instance, productDetailProvider.get());
        injectReviewDetailIntent(instance, reviewDetailProvider.get());
        injectReviewWriteIntent(instance, reviewWriteProvider.get());
        injectBrandNotificationMessageIntent(instance, brandNotificationProvider.get());
        injectInternalLinkManager(instance, internalLinkManagerProvider.get());
        injectMyBraze(instance, brazeProvider.get());
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment.createProductDetailIntent")
    public static void injectProductDetailIntent(TextSearchResultAllFragment instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        // Direct assignment to a non-private field. A null is stored as given, and repeated calls
        // overwrite.
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment.createReviewDetailIntent")
    public static void injectReviewDetailIntent(TextSearchResultAllFragment instance,
            ProductDetailIntents createReviewDetailIntent) {
        // Stores a ProductDetailIntents into the review-detail field. The parameter type must
        // match the field's declared type.
        instance.createReviewDetailIntent = createReviewDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment.createReviewWriteIntent")
    public static void injectReviewWriteIntent(TextSearchResultAllFragment instance,
            ShareIntents createReviewWriteIntent) {
        // Stores a ShareIntents into the review-write field.
        instance.createReviewWriteIntent = createReviewWriteIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment.createBrandNotificationMessageIntent")
    public static void injectBrandNotificationMessageIntent(TextSearchResultAllFragment instance,
            BrandNotificationIntentFactory createBrandNotificationMessageIntent) {
        // Writes the brand-notification factory. Like the other setters, it has no check for null.
        instance.createBrandNotificationMessageIntent = createBrandNotificationMessageIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment.internalLinkManager")
    public static void injectInternalLinkManager(TextSearchResultAllFragment instance,
            InternalLinkManager internalLinkManager) {
        // Sets internalLinkManager. injectMembers calls it fifth, after the four intent factories.
        instance.internalLinkManager = internalLinkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment.myBraze")
    public static void injectMyBraze(TextSearchResultAllFragment instance,
            BrazeEventTracker myBraze) {
        // Sets myBraze last, so any failure in an earlier provider leaves this field unchanged.
        instance.myBraze = myBraze;
    }
}
