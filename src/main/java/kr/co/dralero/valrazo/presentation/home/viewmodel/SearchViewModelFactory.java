/*
 * Builds a KeywordTopBarViewModel from five dependencies: a user name use case, the concrete
 * search repository, factories for search keyword and product detail intents, and the internal
 * link manager. The constructor and create store the providers. get() resolves all five in that
 * order on every call and passes them to newInstance, which calls the view model constructor in
 * the same order. Since nothing is cached, each get() yields a separate view model.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.navigation.ProductDetailActivityIntentFactory;
import app.navigation.SearchKeywordIntentFactory;

import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SearchViewModelFactory implements Factory<KeywordTopBarViewModel> {
  /**
   * This holds a GetUserNameUseCase provider, and its value is the first view model argument.
   */
  public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

  /**
   * This provider is bound as the concrete SearchRepositoryImpl, so the graph must be able to
   * provide that class itself.
   */
  public final Provider<SearchRepositoryImpl> searchRepositoryProvider;

  /**
   * The two intent factories are the third and fourth arguments: the keyword factory first, then
   * the product detail factory. Both providers are read on every get().
   */
  public final Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider;

  public final Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public SearchViewModelFactory(Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<SearchRepositoryImpl> searchRepositoryProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.createSearchEntranceIntentProvider = createSearchEntranceIntentProvider;
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  @Override
  public KeywordTopBarViewModel get() {
    // The argument order must match newInstance exactly. The two intent factory parameters sit
    // side by side and only their types keep them apart.
    return newInstance(getUserIdUseCaseProvider.get(), searchRepositoryProvider.get(), createSearchEntranceIntentProvider.get(), createProductDetailIntentProvider.get(), internalLinkManagerProvider.get());
  }

  public static SearchViewModelFactory create(
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<SearchRepositoryImpl> searchRepositoryProvider,
      Provider<SearchKeywordIntentFactory> createSearchEntranceIntentProvider,
      Provider<ProductDetailActivityIntentFactory> createProductDetailIntentProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new SearchViewModelFactory(getUserIdUseCaseProvider, searchRepositoryProvider, createSearchEntranceIntentProvider, createProductDetailIntentProvider, internalLinkManagerProvider);
  }

  public static KeywordTopBarViewModel newInstance(GetUserNameUseCase getUserIdUseCase,
      SearchRepositoryImpl searchRepository, SearchKeywordIntentFactory createSearchEntranceIntent,
      ProductDetailActivityIntentFactory createProductDetailIntent, InternalLinkManager internalLinkManager) {
    return new KeywordTopBarViewModel(getUserIdUseCase, searchRepository, createSearchEntranceIntent, createProductDetailIntent, internalLinkManager);
  }
}
