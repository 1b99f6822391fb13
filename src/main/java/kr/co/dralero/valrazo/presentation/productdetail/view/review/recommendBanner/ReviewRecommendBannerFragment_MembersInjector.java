/*
 * Fills the two injected fields of ReviewRecommendBannerFragment from providers held since
 * construction. injectMembers pulls one value from each provider on every call and writes it
 * through the static setters. The setters can also be called directly with ready values.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner;

import app.db.dao.UserDao;

import app.navigation.ProductDetailActivityIntentFactory;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
public final class ReviewRecommendBannerFragment_MembersInjector implements MembersInjector<ReviewRecommendBannerFragment> {
    /**
     * Both providers are consulted anew on each injectMembers call; whether they return the same
     * instance each time depends on their scoping.
     */
    public final Provider<UserDao> userDaoProvider;
    public final Provider<ProductDetailActivityIntentFactory> createProductInformationIntentProvider;

    public ReviewRecommendBannerFragment_MembersInjector(Provider<UserDao> userDaoProvider, Provider<ProductDetailActivityIntentFactory> createProductInformationIntentProvider) {
        this.userDaoProvider = userDaoProvider;
        this.createProductInformationIntentProvider = createProductInformationIntentProvider;
    }

    /**
     * Static factory that only forwards to the constructor, so callers need not use new.
     */
    public static MembersInjector<ReviewRecommendBannerFragment> create(Provider<UserDao> userDaoProvider, Provider<ProductDetailActivityIntentFactory> createProductInformationIntentProvider) {
        return new ReviewRecommendBannerFragment_MembersInjector(userDaoProvider, createProductInformationIntentProvider);
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment.createProductInformationIntent")
    public static void injectCreateProductInformationIntent(ReviewRecommendBannerFragment instance, ProductDetailActivityIntentFactory createProductInformationIntent) {
        // Writes the field directly, so the field must be reachable from this package.
        instance.createProductInformationIntent = createProductInformationIntent;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment.userDao")
    public static void injectUserDao(ReviewRecommendBannerFragment instance, UserDao userDao) {
        instance.userDao = userDao;
    }

    @Override
    public void injectMembers(ReviewRecommendBannerFragment instance) {
        // The user DAO is set before the intent factory; each get may build its value at this
        // point, so a provider failure leaves later fields unset.
        injectUserDao(instance, this.userDaoProvider.get());
        injectCreateProductInformationIntent(instance, this.createProductInformationIntentProvider.get());
    }
}
