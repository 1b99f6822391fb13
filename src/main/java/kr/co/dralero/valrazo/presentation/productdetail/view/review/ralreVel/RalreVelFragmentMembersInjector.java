/*
 * Dagger's members injector for RalreVelFragment. It keeps one provider per field, and
 * injectMembers takes a value from each and writes it directly into the fragment's field. The
 * static inject methods let generated components set one field without building an injector, and
 * each InjectedFieldSignature names the field its method writes.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker;

import app.navigation.AddressIntentFactory;
import app.navigation.ProductReviewActivityIntentFactory;

/**
 * Assigns RalreVelFragment's three injected fields from their providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class RalreVelFragmentMembersInjector
    implements MembersInjector<RalreVelFragment>
{

    /**
     * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
     */
    public RalreVelFragmentMembersInjector(Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider, Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider, Provider<BrazeEventTracker> myBrazeProvider)
    {
        this.createModifyUserInformationActivityIntentProvider = createModifyUserInformationActivityIntentProvider;
        this.createProductReviewIntentProvider = createProductReviewIntentProvider;
        this.myBrazeProvider = myBrazeProvider;
    }

    /**
     * Static entry point used by generated code; it only forwards to the constructor.
     */
    public static MembersInjector<RalreVelFragment> create(Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider, Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider, Provider<BrazeEventTracker> myBrazeProvider)
    {
        return new RalreVelFragmentMembersInjector(createModifyUserInformationActivityIntentProvider, createProductReviewIntentProvider, myBrazeProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelFragment.createModifyUserInformationActivityIntent")
    public static void injectCreateModifyUserInformationActivityIntent(RalreVelFragment instance, AddressIntentFactory createModifyUserInformationActivityIntent)
    {
        // A plain field write with no null check, so a null argument leaves the field null.
        instance.createModifyUserInformationActivityIntent = createModifyUserInformationActivityIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelFragment.createProductReviewIntent")
    public static void injectCreateProductReviewIntent(RalreVelFragment instance, ProductReviewActivityIntentFactory createProductReviewIntent)
    {
        instance.createProductReviewIntent = createProductReviewIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelFragment.myBraze")
    public static void injectMyBraze(RalreVelFragment instance, BrazeEventTracker myBraze)
    {
        instance.myBraze = myBraze;
    }

    /**
     * Every provider is asked again on each call, so whether two fragments share an instance
     * depends on each binding's scope, not on this class.
     */
    @Override
    public void injectMembers(RalreVelFragment instance)
    {
        // Fields are written one after another. If a provider throws, the fields set before it
        // stay set and the later ones stay unset.
        injectCreateModifyUserInformationActivityIntent(instance, createModifyUserInformationActivityIntentProvider.get());
        injectCreateProductReviewIntent(instance, createProductReviewIntentProvider.get());
        injectMyBraze(instance, myBrazeProvider.get());
    }

    /**
     * Final and set once in the constructor.
     */
    public final Provider<AddressIntentFactory> createModifyUserInformationActivityIntentProvider;
    public final Provider<ProductReviewActivityIntentFactory> createProductReviewIntentProvider;
    public final Provider<BrazeEventTracker> myBrazeProvider;
}
