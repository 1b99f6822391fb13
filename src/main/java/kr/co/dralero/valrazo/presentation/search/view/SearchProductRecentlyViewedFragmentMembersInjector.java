/*
 * Sets three fields on a SearchProductRecentlyViewedFragment: the user DAO, the internal link
 * manager and the product-history intent factory. injectMembers fetches one value from each stored
 * provider and passes it to the static setter for that field, in that order. The setters can also
 * be used on their own, and create forwards to the constructor.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.db.dao.UserDao;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;
import dagger.MembersInjector;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import app.navigation.ProductHistoryIntentFactory;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class SearchProductRecentlyViewedFragmentMembersInjector implements MembersInjector<SearchProductRecentlyViewedFragment> {
    public final Provider<UserDao> userDaoProvider;

    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    public final Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider;

    /**
     * Providers are stored exactly as given. A null one is not rejected here and fails only when
     * injectMembers calls get on it.
     */
    public SearchProductRecentlyViewedFragmentMembersInjector(Provider<UserDao> userDaoProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider) {
        this.userDaoProvider = userDaoProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.createProductHistoryIntentProvider = createProductHistoryIntentProvider;
    }

    public static MembersInjector<SearchProductRecentlyViewedFragment> create(
            Provider<UserDao> userDaoProvider,
            Provider<InternalLinkManager> internalLinkManagerProvider,
            Provider<ProductHistoryIntentFactory> createProductHistoryIntentProvider) {
        return new SearchProductRecentlyViewedFragmentMembersInjector(userDaoProvider, internalLinkManagerProvider, createProductHistoryIntentProvider);
    }

    /**
     * Assigns directly to the field. Keep the field non-private and reachable from this package,
     * and keep the annotation's field name in step with any rename.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragment.userDao")
    public static void injectUserDao(SearchProductRecentlyViewedFragment instance,
            UserDao userDao) {
        instance.userDao = userDao;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragment.internalLinkManager")
    public static void injectInternalLinkManager(SearchProductRecentlyViewedFragment instance,
            InternalLinkManager internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.view.SearchProductRecentlyViewedFragment.createProductHistoryIntent")
    public static void injectCreateProductHistoryIntent(SearchProductRecentlyViewedFragment instance,
            ProductHistoryIntentFactory createProductHistoryIntent) {
        instance.createProductHistoryIntent = createProductHistoryIntent;
    }

    /**
     * Each call fetches from the providers again, so injecting the same fragment a second time
     * replaces all three fields with whatever the providers return at that point.
     */
    @Override
    public void injectMembers(SearchProductRecentlyViewedFragment instance) {
        injectUserDao(instance, userDaoProvider.get());
        injectInternalLinkManager(instance, internalLinkManagerProvider.get());
        injectCreateProductHistoryIntent(instance, createProductHistoryIntentProvider.get());
    }
}
