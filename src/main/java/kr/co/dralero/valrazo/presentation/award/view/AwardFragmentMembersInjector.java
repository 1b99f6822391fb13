/*
 * Sets five fields of an AwardFragment from Dagger Providers. injectMembers calls get() on each
 * provider in declaration order and routes each value through a static setter that assigns one
 * field, so a provider that throws leaves the later fields unset. The constructor and create only
 * store the providers. Provider names follow the target fields, not the supplied types: for
 * example, the createAwardDetailActivityIntent field receives a ScrapIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.navigation.AwardProductListIntentFactory;
import app.navigation.AwardBefore2023IntentFactory;
import app.navigation.IngredientListIntentFactory;
import app.navigation.ScrapIntentFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AwardFragmentMembersInjector implements MembersInjector<AwardFragment> {
    /**
     * Supplies the AwardBefore2023IntentFactory that becomes createAwardBefore2023ActivityIntent;
     * it is the first value pulled in injectMembers.
     */
    public final Provider<AwardBefore2023IntentFactory> createAwardBefore2023ActivityIntentProvider;

    /**
     * Supplies a ScrapIntentFactory, which injectCreateAwardDetailActivityIntent stores in
     * createAwardDetailActivityIntent.
     */
    public final Provider<ScrapIntentFactory> createAwardDetailActivityIntentProvider;

    /**
     * Supplies an IngredientListIntentFactory, stored in createAwardBannerContentIntent.
     */
    public final Provider<IngredientListIntentFactory> createAwardBannerContentIntentProvider;

    public final Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider;

    /**
     * RankingInfo has no import, so it resolves to a type in this package. The value goes to the
     * fragment's awardCacheStrategy field.
     */
    public final Provider<RankingInfo> awardCacheStrategyProvider;

    public AwardFragmentMembersInjector(
            Provider<AwardBefore2023IntentFactory> createAwardBefore2023ActivityIntentProvider,
            Provider<ScrapIntentFactory> createAwardDetailActivityIntentProvider,
            Provider<IngredientListIntentFactory> createAwardBannerContentIntentProvider,
            Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider,
            Provider<RankingInfo> awardCacheStrategyProvider) {
        this.createAwardBefore2023ActivityIntentProvider = createAwardBefore2023ActivityIntentProvider;
        this.createAwardDetailActivityIntentProvider = createAwardDetailActivityIntentProvider;
        this.createAwardBannerContentIntentProvider = createAwardBannerContentIntentProvider;
        this.createAwardProductListIntentProvider = createAwardProductListIntentProvider;
        this.awardCacheStrategyProvider = awardCacheStrategyProvider;
    }

    /**
     * Same parameter order as the constructor. Because the five provider types all differ, a
     * misordered call is a compile error rather than a wrong field.
     */
    public static MembersInjector<AwardFragment> create(
            Provider<AwardBefore2023IntentFactory> createAwardBefore2023ActivityIntentProvider,
            Provider<ScrapIntentFactory> createAwardDetailActivityIntentProvider,
            Provider<IngredientListIntentFactory> createAwardBannerContentIntentProvider,
            Provider<AwardProductListIntentFactory> createAwardProductListIntentProvider,
            Provider<RankingInfo> awardCacheStrategyProvider) {
        return new AwardFragmentMembersInjector(createAwardBefore2023ActivityIntentProvider, createAwardDetailActivityIntentProvider, createAwardBannerContentIntentProvider, createAwardProductListIntentProvider, awardCacheStrategyProvider);
    }

    @Override
    public void injectMembers(AwardFragment instance) {
        // Each get() happens here, at injection time, so an unscoped binding yields a fresh object
        // for every fragment instance.
        injectCreateAwardBefore2023ActivityIntent(instance, createAwardBefore2023ActivityIntentProvider.get());
        injectCreateAwardDetailActivityIntent(instance, createAwardDetailActivityIntentProvider.get());
        injectCreateAwardBannerContentIntent(instance, createAwardBannerContentIntentProvider.get());
        injectCreateAwardProductListIntent(instance, createAwardProductListIntentProvider.get());
        injectAwardCacheStrategy(instance, awardCacheStrategyProvider.get());
    }

    /**
     * Each setter writes one field directly, and the annotation records that field's fully
     * qualified name. The target fields on AwardFragment must therefore be non-private, non-final
     * and visible to this package.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardFragment.createAwardBefore2023ActivityIntent")
    public static void injectCreateAwardBefore2023ActivityIntent(AwardFragment instance,
                                                                 AwardBefore2023IntentFactory createAwardBefore2023ActivityIntent) {
        instance.createAwardBefore2023ActivityIntent = createAwardBefore2023ActivityIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardFragment.createAwardDetailActivityIntent")
    public static void injectCreateAwardDetailActivityIntent(AwardFragment instance,
                                                             ScrapIntentFactory createAwardDetailActivityIntent) {
        instance.createAwardDetailActivityIntent = createAwardDetailActivityIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardFragment.createAwardBannerContentIntent")
    public static void injectCreateAwardBannerContentIntent(AwardFragment instance,
                                                            IngredientListIntentFactory createAwardBannerContentIntent) {
        instance.createAwardBannerContentIntent = createAwardBannerContentIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardFragment.createAwardProductListIntent")
    public static void injectCreateAwardProductListIntent(AwardFragment instance,
                                                          AwardProductListIntentFactory createAwardProductListIntent) {
        instance.createAwardProductListIntent = createAwardProductListIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.award.view.AwardFragment.awardCacheStrategy")
    public static void injectAwardCacheStrategy(AwardFragment instance,
                                                RankingInfo awardCacheStrategy) {
        // This field is assigned last in injectMembers, after the four intent factories.
        instance.awardCacheStrategy = awardCacheStrategy;
    }
}
