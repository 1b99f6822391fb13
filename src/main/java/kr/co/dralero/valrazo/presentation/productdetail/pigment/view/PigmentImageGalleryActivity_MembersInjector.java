/*
 * Dagger members injector for PigmentImageGalleryActivity that fills two fields from two
 * providers. injectMembers pulls one value from each provider per call and stores it through a
 * static setter, which @InjectedFieldSignature ties to its field.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.PigmentIntentFactory;
import app.navigation.ReviewWriteIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class PigmentImageGalleryActivity_MembersInjector implements MembersInjector<PigmentImageGalleryActivity> {
    /**
     * Supplies the ReviewWriteIntentFactory stored in createEventContentIntent.
     */
    public final javax.inject.Provider<ReviewWriteIntentFactory> eventContentIntentProvider;
    public final javax.inject.Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider;

    /**
     * Both arguments are typed providers, so passing them in swapped order does not compile.
     */
    public PigmentImageGalleryActivity_MembersInjector(
            javax.inject.Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
            javax.inject.Provider<ReviewWriteIntentFactory> eventContentIntentProvider) {
        this.pigmentImageSlideGalleryIntentProvider = pigmentImageSlideGalleryIntentProvider;
        this.eventContentIntentProvider = eventContentIntentProvider;
    }

    /**
     * Works the same as the constructor. The providers are stored as given and used only when
     * injectMembers runs.
     */
    public static MembersInjector<PigmentImageGalleryActivity> create(
            javax.inject.Provider<PigmentIntentFactory> pigmentImageSlideGalleryIntentProvider,
            javax.inject.Provider<ReviewWriteIntentFactory> eventContentIntentProvider) {
        return new PigmentImageGalleryActivity_MembersInjector(pigmentImageSlideGalleryIntentProvider, eventContentIntentProvider);
    }

    @Override
    public void injectMembers(PigmentImageGalleryActivity instance) {
        injectCreatePigmentImageSlideGalleryIntent(instance, this.pigmentImageSlideGalleryIntentProvider.get());
        injectCreateEventContentIntent(instance, this.eventContentIntentProvider.get());
    }

    /**
     * The field is written directly, so it must be non-private and visible within this package.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity.createEventContentIntent")
    public static void injectCreateEventContentIntent(PigmentImageGalleryActivity instance,
                                                      ReviewWriteIntentFactory createEventContentIntent) {
        instance.createEventContentIntent = createEventContentIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity.createPigmentImageSlideGalleryIntent")
    public static void injectCreatePigmentImageSlideGalleryIntent(PigmentImageGalleryActivity instance,
                                                                  PigmentIntentFactory createPigmentImageSlideGalleryIntent) {
        instance.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
    }
}
