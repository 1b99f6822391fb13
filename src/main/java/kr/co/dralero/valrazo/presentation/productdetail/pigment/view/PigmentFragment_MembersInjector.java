/*
 * Dagger members injector for PigmentFragment. It holds five providers, and on each injectMembers
 * call it takes one value from every provider and writes it straight into the matching fragment
 * field through a static helper. The provider names do not track the types they carry:
 * eventContentIntentProvider, for example, supplies a ReviewWriteIntentFactory. The constructor
 * and create also take the providers in a different order from the field declarations, so
 * arguments must be matched by position to the parameter list.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.PigmentIntentFactory;
import app.navigation.SyroRexIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ReviewWriteIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class PigmentFragment_MembersInjector implements MembersInjector<PigmentFragment> {
    /**
     * Supplies the ReviewWriteIntentFactory stored in createEventContentIntent.
     */
    public final javax.inject.Provider<ReviewWriteIntentFactory> eventContentIntentProvider;
    public final javax.inject.Provider<BrazeEventTracker> brazeProvider;
    /**
     * Supplies the SyroRexIntentFactory stored in createPigmentImageGalleryIntent.
     */
    public final javax.inject.Provider<SyroRexIntentFactory> pigmentImageGalleryIntentProvider;
    /**
     * Supplies the PigmentIntentFactory stored in createPigmentImageSlideGalleryIntent.
     */
    public final javax.inject.Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider;
    public final javax.inject.Provider<ProductDetailActivityIntentFactory> productDetailIntentProvider;

    /**
     * Parameter order is slide gallery, gallery, product detail, event content, then Braze. Each
     * parameter is a provider of a different type, so swapping two arguments does not compile.
     */
    public PigmentFragment_MembersInjector(javax.inject.Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
                                           javax.inject.Provider<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
                                           javax.inject.Provider<ProductDetailActivityIntentFactory> productDetailIntentProvider,
                                           javax.inject.Provider<ReviewWriteIntentFactory> eventContentIntentProvider,
                                           javax.inject.Provider<BrazeEventTracker> brazeProvider) {
        this.pigmentImageSlideGalleryIntentProvider = pigmentImageSlideGalleryIntentProvider;
        this.pigmentImageGalleryIntentProvider = pigmentImageGalleryIntentProvider;
        this.productDetailIntentProvider = productDetailIntentProvider;
        this.eventContentIntentProvider = eventContentIntentProvider;
        this.brazeProvider = brazeProvider;
    }

    /**
     * Static factory that returns a new injector with the arguments forwarded in the same order.
     * It does no validation, so a null provider fails only when injectMembers calls get on it.
     */
    public static MembersInjector<PigmentFragment> create(
            javax.inject.Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
            javax.inject.Provider<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
            javax.inject.Provider<ProductDetailActivityIntentFactory> productDetailIntentProvider,
            javax.inject.Provider<ReviewWriteIntentFactory> eventContentIntentProvider,
            javax.inject.Provider<BrazeEventTracker> brazeProvider) {
        return new PigmentFragment_MembersInjector(pigmentImageSlideGalleryIntentProvider, pigmentImageGalleryIntentProvider, productDetailIntentProvider, eventContentIntentProvider, brazeProvider);
    }

    /**
     * Each provider's get is called once per injection, in the order of the statements below. If
     * one get throws, the fields after it keep their previous values.
     */
    @Override
    public void injectMembers(PigmentFragment instance) {
        injectCreatePigmentImageSlideGalleryIntent(instance, this.pigmentImageSlideGalleryIntentProvider.get());
        injectCreatePigmentImageGalleryIntent(instance, this.pigmentImageGalleryIntentProvider.get());
        injectCreateProductDetailIntent(instance, this.productDetailIntentProvider.get());
        injectCreateEventContentIntent(instance, this.eventContentIntentProvider.get());
        injectMyBraze(instance, this.brazeProvider.get());
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createEventContentIntent")
    public static void injectCreateEventContentIntent(PigmentFragment instance,
                                                      ReviewWriteIntentFactory createEventContentIntent) {
        instance.createEventContentIntent = createEventContentIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createPigmentImageGalleryIntent")
    public static void injectCreatePigmentImageGalleryIntent(PigmentFragment instance,
                                                             SyroRexIntentFactory createPigmentImageGalleryIntent) {
        instance.createPigmentImageGalleryIntent = createPigmentImageGalleryIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createPigmentImageSlideGalleryIntent")
    public static void injectCreatePigmentImageSlideGalleryIntent(PigmentFragment instance,
                                                                  PigmentIntentFactory createPigmentImageSlideGalleryIntent) {
        instance.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(PigmentFragment instance,
                                                       ProductDetailActivityIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    /**
     * Assigns whatever tracker the provider returned, including null, without any check.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.myBraze")
    public static void injectMyBraze(PigmentFragment instance, BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }
}
