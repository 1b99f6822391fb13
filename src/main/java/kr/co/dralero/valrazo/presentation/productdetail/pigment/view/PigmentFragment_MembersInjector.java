package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.PigmentIntentFactory;
import app.navigation.SyroRexIntentFactory;
import app.navigation.ProductListIntentFactory2;
import app.navigation.ReviewWriteIntentFactory;

@e_2
@w_2
public final class PigmentFragment_MembersInjector implements g_2<PigmentFragment> {
    public final rn.c_2<ReviewWriteIntentFactory> eventContentIntentProvider;
    public final rn.c_2<BrazeEventTracker> brazeProvider;
    public final rn.c_2<SyroRexIntentFactory> pigmentImageGalleryIntentProvider;
    public final rn.c_2<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider;
    public final rn.c_2<ProductListIntentFactory2> productDetailIntentProvider;

    /**
     * The parameter order differs from the field declaration order. Callers pass the slide
     * gallery, gallery, product detail and event content providers, then the last one. Each
     * generic type is distinct, so a swapped argument fails to compile.
     */
    public PigmentFragment_MembersInjector(rn.c_2<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
                                           rn.c_2<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
                                           rn.c_2<ProductListIntentFactory2> productDetailIntentProvider,
                                           rn.c_2<ReviewWriteIntentFactory> eventContentIntentProvider,
                                           rn.c_2<BrazeEventTracker> brazeProvider) {
        this.pigmentImageSlideGalleryIntentProvider = pigmentImageSlideGalleryIntentProvider;
        this.pigmentImageGalleryIntentProvider = pigmentImageGalleryIntentProvider;
        this.productDetailIntentProvider = productDetailIntentProvider;
        this.eventContentIntentProvider = eventContentIntentProvider;
        this.brazeProvider = brazeProvider;
    }

    public static g_2<PigmentFragment> create(
            rn.c_2<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
            rn.c_2<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
            rn.c_2<ProductListIntentFactory2> productDetailIntentProvider,
            rn.c_2<ReviewWriteIntentFactory> eventContentIntentProvider,
            rn.c_2<BrazeEventTracker> brazeProvider) {
        return new PigmentFragment_MembersInjector(pigmentImageSlideGalleryIntentProvider, pigmentImageGalleryIntentProvider, productDetailIntentProvider, eventContentIntentProvider, brazeProvider);
    }

    @Override
    public void injectMembers(PigmentFragment instance) {
        // Each provider's get is called once per injectMembers call, in this order. If a provider
        // throws, the fields after it stay unset.
        injectCreatePigmentImageSlideGalleryIntent(instance, this.pigmentImageSlideGalleryIntentProvider.get());
        injectCreatePigmentImageGalleryIntent(instance, this.pigmentImageGalleryIntentProvider.get());
        injectCreateProductDetailIntent(instance, this.productDetailIntentProvider.get());
        injectCreateEventContentIntent(instance, this.eventContentIntentProvider.get());
        injectMyBraze(instance, this.brazeProvider.get());
    }

    /**
     * Each static setter writes a single field and needs no injector instance.
     */
    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createEventContentIntent")
    public static void injectCreateEventContentIntent(PigmentFragment instance,
                                                      ReviewWriteIntentFactory createEventContentIntent) {
        instance.createEventContentIntent = createEventContentIntent;
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createPigmentImageGalleryIntent")
    public static void injectCreatePigmentImageGalleryIntent(PigmentFragment instance,
                                                             SyroRexIntentFactory createPigmentImageGalleryIntent) {
        instance.createPigmentImageGalleryIntent = createPigmentImageGalleryIntent;
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createPigmentImageSlideGalleryIntent")
    public static void injectCreatePigmentImageSlideGalleryIntent(PigmentFragment instance,
                                                                  PigmentIntentFactory createPigmentImageSlideGalleryIntent) {
        instance.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(PigmentFragment instance,
                                                       ProductListIntentFactory2 createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentFragment.myBraze")
    public static void injectMyBraze(PigmentFragment instance, BrazeEventTracker myBraze) {
        instance.myBraze = myBraze;
    }
}
