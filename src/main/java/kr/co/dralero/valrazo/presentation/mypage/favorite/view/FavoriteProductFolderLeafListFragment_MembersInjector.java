/*
 * Fills two fields of FavoriteProductFolderLeafListFragment, a UserDao and a
 * ProductDetailActivityIntentFactory, from providers supplied at construction or through create.
 * injectMembers pulls one value from each provider per call and hands it to a static per-field
 * setter, which a component can also call directly.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.db.dao.UserDao;

import app.navigation.ProductDetailActivityIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductFolderLeafListFragment_MembersInjector implements MembersInjector<FavoriteProductFolderLeafListFragment> {
    public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;
    public final Provider<UserDao> userDaoProvider;

    /**
     * The two providers have different types, so passing them in the wrong order fails to compile
     * instead of mixing up the fields.
     */
    public FavoriteProductFolderLeafListFragment_MembersInjector(Provider<UserDao> provider, Provider<ProductDetailActivityIntentFactory> provider2) {
        this.userDaoProvider = provider;
        this.createProductDetailIntentProvider = provider2;
    }

    @Override
    public void injectMembers(FavoriteProductFolderLeafListFragment favoriteProductFolderLeafListFragment) {
        // userDao is set before createProductDetailIntent; each get() call goes back to its
        // provider, and the provider's scope decides whether the value is shared or newly created.
        injectUserDao(favoriteProductFolderLeafListFragment, this.userDaoProvider.get());
        injectCreateProductDetailIntent(favoriteProductFolderLeafListFragment, this.createProductDetailIntentProvider.get());
    }

    public static MembersInjector<FavoriteProductFolderLeafListFragment> create(Provider<UserDao> provider, Provider<ProductDetailActivityIntentFactory> provider2) {
        return new FavoriteProductFolderLeafListFragment_MembersInjector(provider, provider2);
    }

    /**
     * Each static setter writes one field directly, so both target fields must be visible to this
     * package.
     */
    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragment.createProductDetailIntent")
    public static void injectCreateProductDetailIntent(FavoriteProductFolderLeafListFragment favoriteProductFolderLeafListFragment, ProductDetailActivityIntentFactory productListIntentFactory2) {
        favoriteProductFolderLeafListFragment.createProductDetailIntent = productListIntentFactory2;
    }

    @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductFolderLeafListFragment.userDao")
    public static void injectUserDao(FavoriteProductFolderLeafListFragment favoriteProductFolderLeafListFragment, UserDao userDao) {
        favoriteProductFolderLeafListFragment.userDao = userDao;
    }
}
