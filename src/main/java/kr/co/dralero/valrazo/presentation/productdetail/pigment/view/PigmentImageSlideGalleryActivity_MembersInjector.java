/*
 * Dagger members injector for PigmentImageSlideGalleryActivity. It fills
 * createPigmentImageGalleryIntent with a SyroRexIntentFactory and createSyroRexDetailActivity with
 * a ProductReviewIntentFactory. Each field is written by a static helper, which injectMembers
 * calls with a value just taken from the matching provider.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.SyroRexIntentFactory;
import app.navigation.ProductReviewIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class PigmentImageSlideGalleryActivity_MembersInjector implements MembersInjector<PigmentImageSlideGalleryActivity> {
    /**
     * Supplies the ProductReviewIntentFactory stored in createSyroRexDetailActivity.
     */
    public final javax.inject.Provider<ProductReviewIntentFactory> syroRexDetailActivityProvider;
    public final javax.inject.Provider<SyroRexIntentFactory> pigmentImageGalleryIntentProvider;

    /**
     * Takes the gallery provider first and the review provider second, the same order that create
     * forwards them in.
     */
    public PigmentImageSlideGalleryActivity_MembersInjector(
            javax.inject.Provider<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
            javax.inject.Provider<ProductReviewIntentFactory> syroRexDetailActivityProvider) {
        this.pigmentImageGalleryIntentProvider = pigmentImageGalleryIntentProvider;
        this.syroRexDetailActivityProvider = syroRexDetailActivityProvider;
    }

    /**
     * Static factory that forwards both providers unchanged to the constructor. No null check is
     * made, so a null provider surfaces only when get is called.
     */
    public static MembersInjector<PigmentImageSlideGalleryActivity> create(
            javax.inject.Provider<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
            javax.inject.Provider<ProductReviewIntentFactory> syroRexDetailActivityProvider) {
        return new PigmentImageSlideGalleryActivity_MembersInjector(pigmentImageGalleryIntentProvider, syroRexDetailActivityProvider);
    }

    @Override
    public void injectMembers(PigmentImageSlideGalleryActivity instance) {
        // get runs once per provider for each call. If the first provider throws,
        // createSyroRexDetailActivity is left unset.
        injectCreatePigmentImageGalleryIntent(instance, this.pigmentImageGalleryIntentProvider.get());
        injectCreateSyroRexDetailActivity(instance, this.syroRexDetailActivityProvider.get());
    }

    /**
     * Public and static, so a caller can set this one field without running a full injector.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.createPigmentImageGalleryIntent")
    public static void injectCreatePigmentImageGalleryIntent(PigmentImageSlideGalleryActivity instance,
                                                             SyroRexIntentFactory createPigmentImageGalleryIntent) {
        instance.createPigmentImageGalleryIntent = createPigmentImageGalleryIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.createSyroRexDetailActivity")
    public static void injectCreateSyroRexDetailActivity(
            PigmentImageSlideGalleryActivity instance,
            ProductReviewIntentFactory createSyroRexDetailActivity) {
        instance.createSyroRexDetailActivity = createSyroRexDetailActivity;
    }
}
