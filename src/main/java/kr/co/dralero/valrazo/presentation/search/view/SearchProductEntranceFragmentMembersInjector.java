/*
 * Sets the six injected fields of a SearchProductEntranceFragment: the user DAO, four intent
 * factories and the internal link manager. Each field has its own provider held in a final field.
 * injectMembers pulls one value from each provider and assigns it through the matching static
 * setter, in declaration order. The setters are public and static, so a single field can be set
 * without the providers, and create simply forwards to the constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.db.dao.UserDao;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import dagger.MembersInjector;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import app.navigation.ShoppingPromotionIntentFactory;
import app.navigation.MainTabIntentFactory;
import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.ReportIntentFactory;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class SearchProductEntranceFragmentMembersInjector implements MembersInjector<SearchProductEntranceFragment> {
    /**
     * Source of the UserDao stored in the fragment's userDao field.
     */
    public final Provider<UserDao> userDaoProvider;

    public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

    public final Provider<MainTabIntentFactory> createMainIntentProvider;

    /**
     * Supplies a ShoppingPromotionIntentFactory, which is stored in dealEventIntent.
     */
    public final Provider<ShoppingPromotionIntentFactory> dealEventIntentProvider;

    /**
     * Supplies a ReportIntentFactory, which is stored in createSearchSuggestionsIntent. The
     * field's type, not its name, decides which factory arrives there.
     */
    public final Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider;

    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    /**
     * Arguments must come in the same order as the fields: DAO, product detail, main tab, deal
     * event, search suggestions, link manager. create passes them through unchanged, and nothing
     * checks them for null here.
     */
    public SearchProductEntranceFragmentMembersInjector(Provider<UserDao> userDaoProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<MainTabIntentFactory> createMainIntentProvider,
            Provider<ShoppingPromotionIntentFactory> dealEventIntentProvider,
            Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider) {
        this.userDaoProvider = userDaoProvider;
        this.createProductDetailIntentProvider = createProductDetailIntentProvider;
        this.createMainIntentProvider = createMainIntentProvider;
        this.dealEventIntentProvider = dealEventIntentProvider;
        this.createSearchSuggestionsIntentProvider = createSearchSuggestionsIntentProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
    }

    public static MembersInjector<SearchProductEntranceFragment> create(
            Provider<UserDao> userDaoProvider,
            Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
            Provider<MainTabIntentFactory> createMainIntentProvider,
            Provider<ShoppingPromotionIntentFactory> dealEventIntentProvider,
            Provider<ReportIntentFactory> createSearchSuggestionsIntentProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider) {
        return new SearchProductEntranceFragmentMembersInjector(userDaoProvider, createProductDetailIntentProvider, createMainIntentProvider, dealEventIntentProvider, createSearchSuggestionsIntentProvider, internalLinkManagerProvider);
    }

    /**
     * Each setter writes straight into the target's field. These fields must therefore remain
     * accessible from this package, and each annotation string must match its field's full name.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment.userDao")
    public static void injectUserDao(SearchProductEntranceFragment instance, UserDao userDao) {
        instance.userDao = userDao;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(SearchProductEntranceFragment instance,
            ProductDetailActivityIntentFactory createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment.createMainIntent")
    public static void injectCreateMainIntent(SearchProductEntranceFragment instance,
            MainTabIntentFactory createMainIntent) {
        instance.createMainIntent = createMainIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment.dealEventIntent")
    public static void injectDealEventIntent(SearchProductEntranceFragment instance,
            ShoppingPromotionIntentFactory dealEventIntent) {
        instance.dealEventIntent = dealEventIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment.createSearchSuggestionsIntent")
    public static void injectCreateSearchSuggestionsIntent(SearchProductEntranceFragment instance,
            ReportIntentFactory createSearchSuggestionsIntent) {
        instance.createSearchSuggestionsIntent = createSearchSuggestionsIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment.internalLinkManager")
    public static void injectInternalLinkManager(SearchProductEntranceFragment instance,
            InternalLinkManager internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    /**
     * Six provider calls per injection, and a provider that throws stops the sequence. For
     * example, if the main-tab provider fails, userDao and createProductDetailIntent already hold
     * values, but dealEventIntent, createSearchSuggestionsIntent and internalLinkManager are left
     * as they were.
     */
    @Override
    public void injectMembers(SearchProductEntranceFragment instance) {
        injectUserDao(instance, userDaoProvider.get());
        injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
        injectCreateMainIntent(instance, createMainIntentProvider.get());
        injectDealEventIntent(instance, dealEventIntentProvider.get());
        injectCreateSearchSuggestionsIntent(instance, createSearchSuggestionsIntentProvider.get());
        injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    }
}
