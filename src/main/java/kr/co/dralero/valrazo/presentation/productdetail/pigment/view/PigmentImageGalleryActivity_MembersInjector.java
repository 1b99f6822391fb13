package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import fi.g_2;

import kj.e_2;
import kj.k_2;
import kj.w_2;

import app.navigation.PigmentIntentFactory;
import app.navigation.ReviewWriteIntentFactory;

@e_2
@w_2
public final class PigmentImageGalleryActivity_MembersInjector implements g_2<PigmentImageGalleryActivity> {
    public final rn.c_2<ReviewWriteIntentFactory> eventContentIntentProvider;
    public final rn.c_2<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider;

    /**
     * The slide gallery provider comes first here, while the fields are declared the other way
     * round.
     */
    public PigmentImageGalleryActivity_MembersInjector(
            rn.c_2<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
            rn.c_2<ReviewWriteIntentFactory> eventContentIntentProvider) {
        this.pigmentImageSlideGalleryIntentProvider = pigmentImageSlideGalleryIntentProvider;
        this.eventContentIntentProvider = eventContentIntentProvider;
    }

    public static g_2<PigmentImageGalleryActivity> create(
            rn.c_2<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
            rn.c_2<ReviewWriteIntentFactory> eventContentIntentProvider) {
        return new PigmentImageGalleryActivity_MembersInjector(pigmentImageSlideGalleryIntentProvider, eventContentIntentProvider);
    }

    @Override
    public void injectMembers(PigmentImageGalleryActivity instance) {
        // Each call fetches a new value from each provider. A throw from the first provider leaves
        // createEventContentIntent unset.
        injectCreatePigmentImageSlideGalleryIntent(instance, this.pigmentImageSlideGalleryIntentProvider.get());
        injectCreateEventContentIntent(instance, this.eventContentIntentProvider.get());
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity.createEventContentIntent")
    public static void injectCreateEventContentIntent(PigmentImageGalleryActivity instance,
                                                      ReviewWriteIntentFactory createEventContentIntent) {
        instance.createEventContentIntent = createEventContentIntent;
    }

    @k_2("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity.createPigmentImageSlideGalleryIntent")
    public static void injectCreatePigmentImageSlideGalleryIntent(PigmentImageGalleryActivity instance,
                                                                  PigmentIntentFactory createPigmentImageSlideGalleryIntent) {
        instance.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
    }
}
