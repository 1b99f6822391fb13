/*
 * Injects the single AwardProductListIntentFactory field of an AnnualAwardBefore2023Fragment. The
 * constructor and create only keep the Provider. injectMembers calls get() once per fragment and
 * passes the result to the static setter, which can also be used on its own.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.AwardProductListIntentFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnnualAwardBefore2023FragmentMembersInjector implements MembersInjector<AnnualAwardBefore2023Fragment> {
    public final Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider;

    public AnnualAwardBefore2023FragmentMembersInjector(
            Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider) {
        this.createAwardProductListIntentProvider = createAwardProductListIntentProvider;
    }

    public static MembersInjector<AnnualAwardBefore2023Fragment> create(
            Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider) {
        return new AnnualAwardBefore2023FragmentMembersInjector(createAwardProductListIntentProvider);
    }

    @Override
    public void injectMembers(AnnualAwardBefore2023Fragment instance) {
        injectCreateAwardProductListIntent(instance, createAwardProductListIntentProvider.get());
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AnnualAwardBefore2023Fragment.createAwardProductListIntent")
    public static void injectCreateAwardProductListIntent(AnnualAwardBefore2023Fragment instance,
                                                          AwardProductListIntentFactory createAwardProductListIntent) {
        // This is a direct field write, so createAwardProductListIntent on the fragment must be
        // non-private, non-final and reachable from this package. The annotation names that field
        // by its fully qualified path.
        instance.createAwardProductListIntent = createAwardProductListIntent;
    }
}
