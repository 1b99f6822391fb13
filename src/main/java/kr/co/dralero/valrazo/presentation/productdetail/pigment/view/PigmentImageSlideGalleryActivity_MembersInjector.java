package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import app.navigation.SyroRexIntentFactory;
import app.navigation.ProductReviewIntentFactory;

@e_2
@w_2
public final class PigmentImageSlideGalleryActivity_MembersInjector implements g_2<PigmentImageSlideGalleryActivity> {
    public final rn.c_2<ProductReviewIntentFactory> syroRexDetailActivityProvider;
    public final rn.c_2<SyroRexIntentFactory> pigmentImageGalleryIntentProvider;

    /**
     * The constructor takes the gallery provider first, even though the fields are declared in the
     * opposite order.
     */
    public PigmentImageSlideGalleryActivity_MembersInjector(
            rn.c_2<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
            rn.c_2<ProductReviewIntentFactory> syroRexDetailActivityProvider) {
        this.pigmentImageGalleryIntentProvider = pigmentImageGalleryIntentProvider;
        this.syroRexDetailActivityProvider = syroRexDetailActivityProvider;
    }

    public static g_2<PigmentImageSlideGalleryActivity> create(
            rn.c_2<SyroRexIntentFactory> pigmentImageGalleryIntentProvider,
            rn.c_2<ProductReviewIntentFactory> syroRexDetailActivityProvider) {
        return new PigmentImageSlideGalleryActivity_MembersInjector(pigmentImageGalleryIntentProvider, syroRexDetailActivityProvider);
    }

    @Override
    public void injectMembers(PigmentImageSlideGalleryActivity instance) {
        // get runs once per provider for each call. If the first provider throws,
        // createSyroRexDetailActivity is left unset.
        injectCreatePigmentImageGalleryIntent(instance, this.pigmentImageGalleryIntentProvider.get());
        injectCreateSyroRexDetailActivity(instance, this.syroRexDetailActivityProvider.get());
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.createPigmentImageGalleryIntent")
    public static void injectCreatePigmentImageGalleryIntent(PigmentImageSlideGalleryActivity instance,
                                                             SyroRexIntentFactory createPigmentImageGalleryIntent) {
        instance.createPigmentImageGalleryIntent = createPigmentImageGalleryIntent;
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity.createSyroRexDetailActivity")
    public static void injectCreateSyroRexDetailActivity(
            PigmentImageSlideGalleryActivity instance,
            ProductReviewIntentFactory createSyroRexDetailActivity) {
        instance.createSyroRexDetailActivity = createSyroRexDetailActivity;
    }
}
