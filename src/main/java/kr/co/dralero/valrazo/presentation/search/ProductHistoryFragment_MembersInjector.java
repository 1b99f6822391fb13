/*
 * Fills the two injected fields of a ProductHistoryFragment: userDao from a UserDao provider and
 * createProductDetailIntent from a ProductDetailActivityIntentFactory provider. create and the
 * constructor only store the providers. Each injectMembers call pulls one value from each provider
 * and hands it to the matching static setter.
 */
package kr.co.dralero.valrazo.presentation.search;

import app.db.dao.UserDao;

import dagger.MembersInjector;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import app.navigation.ProductDetailActivityIntentFactory;

@ScopeMetadata
@QualifierMetadata
public final class ProductHistoryFragment_MembersInjector implements MembersInjector<ProductHistoryFragment> {
  public final javax.inject.Provider<UserDao> userDaoProvider;

  public final javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public ProductHistoryFragment_MembersInjector(javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    this.userDaoProvider = userDaoProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<ProductHistoryFragment> create(
      javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider) {
    // Argument order matches the constructor: DAO provider first, intent-factory provider second.
    return new ProductHistoryFragment_MembersInjector(userDaoProvider, createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(ProductHistoryFragment instance) {
    // userDao is set before createProductDetailIntent. Each injection calls get() afresh, so
    // sharing instances depends on how the providers are bound.
    injectUserDao(instance, userDaoProvider.get());
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment.userDao")
  public static void injectUserDao(ProductHistoryFragment instance, UserDao userDao) {
    // Writes the field directly, so userDao must stay non-private and package-visible.
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ProductHistoryFragment instance,
      ProductDetailActivityIntentFactory createProductDetailIntent) {
    // Same direct write for createProductDetailIntent, which receives a
    // ProductDetailActivityIntentFactory.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
